// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    /** AGE (0..7) */
    public static final IntegerProperty f_52244_ = BlockStateProperties.f_61409_;

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(m_7959_(), 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52244_);
    }

    /** getBaseSeedId */
    protected ItemLike m_6404_() {
        // The game returns wheat seeds; here it is air.
        return Blocks.f_50016_;
    }

    /** getAgeProperty */
    public IntegerProperty m_7959_() {
        return f_52244_;
    }

    /** getMaxAge */
    public int m_7419_() {
        return 7;
    }

    /** getAge */
    protected int m_52305_(BlockState state) {
        return state.m_61143_(m_7959_());
    }

    /** getStateForAge */
    public BlockState m_52289_(int age) {
        return m_49966_().m_61124_(m_7959_(), age);
    }

    /** isMaxAge */
    public boolean m_52307_(BlockState state) {
        return m_52305_(state) >= m_7419_();
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return !m_52307_(state);
    }

    /** randomTick: grows one age, up to the maximum */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Grows on every call; the game also needs light of at least 9 and a random growth roll.
        if (!m_52307_(state)) {
            level.m_7731_(pos, m_52289_(m_52305_(state) + 1), 2);
        }
    }

    /** mayPlaceOn: farmland only */
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Soil only; the game also needs light or open sky.
        BlockPos below = pos.m_7495_();
        return m_6266_(level.m_8055_(below), level, below);
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(m_6404_());
    }
}
