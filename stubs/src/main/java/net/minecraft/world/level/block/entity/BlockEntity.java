// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BlockEntity implements ICapabilityProvider {
    private final BlockEntityType<?> type;
    /** level */
    protected Level f_58857_;
    /** worldPosition */
    protected final BlockPos f_58858_;
    /** remove */
    protected boolean f_58859_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    /** setLevel */
    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    /** getBlockPos */
    public BlockPos m_58899_() {
        return f_58858_;
    }

    /** getBlockState */
    public BlockState m_58900_() {
        return blockState;
    }

    /** setBlockState */
    public void m_155250_(BlockState state) {
        this.blockState = state;
    }

    /** getType */
    public BlockEntityType<?> m_58903_() {
        return type;
    }

    /** load */
    public void m_142466_(CompoundTag tag) {
    }

    /** saveAdditional */
    protected void m_183515_(CompoundTag tag) {
    }

    /** saveWithoutMetadata */
    public final CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** setChanged */
    public void m_6596_() {
        if (f_58857_ != null) {
            m_155232_(f_58857_, f_58858_, blockState);
        }
    }

    /** setChanged(level, pos, state): the chunk is kept in memory here, so there is nothing to mark */
    protected static void m_155232_(Level level, BlockPos pos, BlockState state) {
    }

    /** isRemoved */
    public boolean m_58901_() {
        return f_58859_;
    }

    /** setRemoved */
    public void m_7651_() {
        f_58859_ = true;
        invalidateCaps();
    }

    /** Forge: called when the block entity is added to a level */
    public void onLoad() {
    }

    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        return LazyOptional.empty();
    }

    /** Forge: invalidates the capabilities this block entity handed out */
    public void invalidateCaps() {
    }

    /** Forge: makes capabilities available again after invalidateCaps */
    public void reviveCaps() {
    }
}
