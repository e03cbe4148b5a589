/*
 * Tests the tool cupboard on the shared test server, using only player placement, item use and
 * ticks. The first test places a cupboard while a stone block is set at pos.m_7918_(1, 1, 0), then
 * places it again after that block is replaced. It then tries a defence block beside the cupboard
 * and on top of it, and checks the message the player was shown. The second test starts a
 * disassembler on a cupboard and calls m_21253_ after 300 ticks; a new use must then run 1200
 * ticks before m_60795_ holds at pos and the destruction message appears. Each test works at its
 * own x (60 and 70) because both share one server and level.
 */
package com.galdemex.reforgedutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolCupboardTest {

    /**
     * Runs once, before either test, so both tests share the server that TestHost.server() boots
     * and caches.
     */
    @BeforeAll
    static void boot() {
        TestHost.server();
    }

    @Test
    void cupboardNeedsAClearAreaAndProtectsItsSurroundings() {
        BlockPos pos = new BlockPos(60, 64, 0);
        // TestHost.place puts the block item into the main hand for each placement, then puts back
        // the stack this player was given here.
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(0, 0, 3), ItemStack.f_41583_);
        TestHost.level().m_7731_(pos.m_7918_(1, 1, 0), Blocks.f_50069_.m_49966_(), 3);
        TestHost.place(player, pos, ModBlocks.TOOLCUPBOARD.get());
        assertTrue(TestHost.level().m_8055_(pos).m_60795_());

        TestHost.level().m_7731_(pos.m_7918_(1, 1, 0), Blocks.f_50016_.m_49966_(), 3);
        TestHost.place(player, pos, ModBlocks.TOOLCUPBOARD.get());
        assertEquals(ModBlocks.TOOLCUPBOARD.get(), TestHost.level().m_8055_(pos).m_60734_());

        TestHost.place(player, pos.m_7918_(1, 0, 0), ModBlocks.T1DEFENCE.get());
        assertTrue(TestHost.level().m_8055_(pos.m_7918_(1, 0, 0)).m_60795_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModBlocks.T1DEFENCE.get()));
        player.useItemOn(pos, Direction.UP);
        assertTrue(TestHost.level().m_8055_(pos.m_7918_(0, 1, 0)).m_60795_());
        // get(0) is safe because this player is created in this test, so its message list starts
        // with what this test caused.
        assertEquals("You cannot place anything that close to a Protection Block!", player.shownMessages().get(0));
    }

    @Test
    void disassemblerTearsDownTheCupboardUnlessStoppedEarly() {
        BlockPos pos = new BlockPos(70, 64, 0);
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(1, 0, 0), new ItemStack(ModItems.BASE_DISASSEMBLER.get()));
        TestHost.place(player, pos, ModBlocks.TOOLCUPBOARD.get());

        player.useItemOn(pos, Direction.EAST);
        TestHost.tick(300);
        assertEquals(1, player.bossBars().size());
        player.m_21253_();
        TestHost.tick(1);
        assertTrue(player.bossBars().isEmpty());

        // Progress starts again from zero: 300 + 900 ticks would have been enough otherwise.
        player.useItemOn(pos, Direction.EAST);
        // 1199 + 1 gives 1200 ticks after the second use. One tick short, the cupboard is still
        // there; on the next tick it is gone. So the count restarts from zero after the earlier
        // stop.
        TestHost.tick(1199);
        assertEquals(ModBlocks.TOOLCUPBOARD.get(), TestHost.level().m_8055_(pos).m_60734_());
        assertTrue(player.bossBars().get(0).m_142717_() > 0.99f);
        TestHost.tick(1);
        assertTrue(TestHost.level().m_8055_(pos).m_60795_());
        assertTrue(player.bossBars().isEmpty());
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
        assertTrue(player.shownMessages().contains(
                "You have destroyed the Tool Cupboard. This area is no longer protected!"));
    }
}
