/*
 * Keeps the recycler block's facing, menu opening, server-only ticker and removal handling. It
 * creates the advanced block entity instead, and its tick and drop hooks call that entity.
 */
package com.galdemex.reforgedutils.block.custom;

import com.galdemex.reforgedutils.block.entity.AdvancedRecyclerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The recycler block with an AdvancedRecyclerBlockEntity: three input/output pairs.
 */
public class AdvancedRecyclerBlock extends RecyclerBlock {

    public AdvancedRecyclerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new AdvancedRecyclerBlockEntity(pPos, pState);
    }

    /**
     * The parent's ticker passes a plain BlockEntity. The instanceof check means an entity of any
     * other type is skipped rather than cast.
     */
    @Override
    protected void tick(BlockEntity blockEntity, Level level, BlockPos pos, BlockState state) {
        if (blockEntity instanceof AdvancedRecyclerBlockEntity recycler) {
            recycler.tick(level, pos, state);
        }
    }

    @Override
    protected void drops(BlockEntity blockEntity) {
        if (blockEntity instanceof AdvancedRecyclerBlockEntity recycler) {
            recycler.drops();
        }
    }
}
