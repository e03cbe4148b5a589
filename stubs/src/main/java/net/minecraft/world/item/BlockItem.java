// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    /** getBlock */
    public Block m_40614_() {
        return block;
    }

    /**
     * useOn: places the block where the context says (the clicked block when replaceable, else its
     * neighbour on the clicked face), if the state for placement can survive there; Forge's
     * EntityPlaceEvent can cancel, which puts the old block back. The stack shrinks unless creative.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext ctx = new BlockPlaceContext(context);
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        if (!ctx.m_7059_()) {
            return InteractionResult.FAIL;
        }
        BlockState state = block.m_5573_(ctx);
        if (state == null || !state.m_60710_(level, pos)) {
            return InteractionResult.FAIL;
        }
        BlockState old = level.m_8055_(pos);
        BlockState against = level.m_8055_(context.m_8083_());
        level.m_7731_(pos, state, 11);
        Player player = ctx.m_43723_();
        if (player != null && MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, against, player))) {
            level.m_7731_(pos, old, 11);
            return InteractionResult.FAIL;
        }
        if (player == null || !player.m_150110_().f_35937_) {
            ctx.m_43722_().m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
