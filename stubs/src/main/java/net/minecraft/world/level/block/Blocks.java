// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_());
    /** STONE */
    public static final Block f_50069_ = new Block(Properties.m_284310_().m_60999_().m_60913_(1.5F, 6.0F));
    /** DIRT */
    public static final Block f_50493_ = new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56740_));
    /** FARMLAND */
    public static final Block f_50093_ = new Block(Properties.m_284310_().m_60977_().m_60978_(0.6F).m_60918_(SoundType.f_56740_));
    /** IRON_BLOCK */
    public static final Block f_50075_ = new Block(Properties.m_284310_().m_60999_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_));
}
