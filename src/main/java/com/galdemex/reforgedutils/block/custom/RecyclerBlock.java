/*
 * Drives a block entity from the block. The ticker forwards each server tick to the protected tick
 * hook. Use opens the entity's menu and sends the position to the client. Removal passes the old
 * entity to the drops hook. Subclasses swap the created entity and override the two hooks, so the
 * ticker, use and removal code stay shared.
 */
package com.galdemex.reforgedutils.block.custom;

import com.galdemex.reforgedutils.block.entity.ModBlockEntities;
import com.galdemex.reforgedutils.block.entity.RecyclerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * Faces the player, holds a RecyclerBlockEntity, ticks it on the server only and opens its menu on
 * use. Its contents drop when the block is replaced by another block.
 */
public class RecyclerBlock extends FacingBlock implements EntityBlock {

    public RecyclerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new RecyclerBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pType) {
        // No ticker exists on the client side. The lambda calls the overridable tick rather than
        // the entity, which is how AdvancedRecyclerBlock routes ticks to its own entity type.
        return pLevel.f_46443_ ? null : (level, pos, state, blockEntity) -> tick(blockEntity, level, pos, state);
    }

    protected void tick(BlockEntity blockEntity, Level level, BlockPos pos, BlockState state) {
        if (blockEntity instanceof RecyclerBlockEntity recycler) {
            recycler.tick(level, pos, state);
        }
    }

    protected void drops(BlockEntity blockEntity) {
        if (blockEntity instanceof RecyclerBlockEntity recycler) {
            recycler.drops();
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // A menu opens only if the entity at the position provides one. Passing pPos writes the
        // position into the buffer that RecyclerMenu's client constructor reads back.
        if (!pLevel.f_46443_ && pLevel.m_7702_(pPos) instanceof MenuProvider provider) {
            NetworkHooks.openScreen((ServerPlayer) pPlayer, provider, pPos);
        }
        // The result is chosen from the side flag alone, not from whether a menu was found.
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Contents drop only when the block itself changes, so a state change of the same block,
        // such as a new facing, keeps them. Dropping before the super call reads the entity while
        // it is still at the position.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            drops(pLevel.m_7702_(pPos));
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }
}
