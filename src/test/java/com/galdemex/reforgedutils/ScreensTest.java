/*
 * Renders both recycler screens after their machine has run for half of maxProgress, and checks
 * the exact blits drawn. render places and opens the machine, feeds it one empty can and ticks it.
 * It then builds the screen for player.clientMenu() through MenuScreens and draws it into a
 * GuiGraphics that records each blit. The half-way tick count sets the progress that the arrow
 * blit reflects.
 */
package com.galdemex.reforgedutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.block.entity.AdvancedRecyclerBlockEntity;
import com.galdemex.reforgedutils.block.entity.RecyclerBlockEntity;
import com.galdemex.reforgedutils.item.ModItems;
import com.galdemex.reforgedutils.screen.AdvancedRecyclerScreen;
import com.galdemex.reforgedutils.screen.RecyclerMenu;
import com.galdemex.reforgedutils.screen.RecyclerScreen;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScreensTest {

    @BeforeAll
    static void boot() {
        TestHost.server();
    }

    /** Places the machine, opens it, starts it on one empty can, runs it for ticks and builds the client's screen. */
    static List<GuiGraphics.Blit> render(BlockPos pos, Block machine, int ticks, Class<?> screenClass) {
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(0, 0, 1), ItemStack.f_41583_);
        TestHost.place(player, pos, machine);
        player.useItemOn(pos, Direction.SOUTH);
        TestHost.level().m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve()
                .orElseThrow().insertItem(0, new ItemStack(ModItems.EMPTY_CAN.get()), false);
        TestHost.tick(ticks);
        // The client menu has to refer to the same block entity the level holds, or the screen
        // would not see the machine's progress.
        assertSame(TestHost.level().m_7702_(pos), ((RecyclerMenu) player.clientMenu()).blockEntity);

        Screen screen = MenuScreens.create(player.clientMenu(), player.m_150109_(), Component.m_237113_("Recycler"));
        assertInstanceOf(screenClass, screen);
        // For a 427 by 240 screen and a 176 by 166 background, (427 - 176) / 2 = 125 and (240 -
        // 166) / 2 = 37, matching the first blit's position.
        screen.initScreen(427, 240);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics.blits();
    }

    @Test
    void recyclerScreenDrawsItsArrowScaledFromProgress() {
        List<GuiGraphics.Blit> blits = render(new BlockPos(90, 64, 0), ModBlocks.RECYCLER.get(),
                RecyclerBlockEntity.maxProgress / 2, RecyclerScreen.class);
        assertEquals(2, blits.size());
        // The first blit is the whole background; the second is the arrow, 8 by 13 from u 176,
        // drawn at 210, 67.
        assertEquals(new GuiGraphics.Blit(blits.get(0).texture(), 125, 37, 0, 0, 176, 166), blits.get(0));
        assertEquals(new GuiGraphics.Blit(blits.get(0).texture(), 210, 67, 176, 0, 8, 13), blits.get(1));
    }

    @Test
    void advancedRecyclerScreenDrawsAnArrowPerRunningPair() {
        List<GuiGraphics.Blit> blits = render(new BlockPos(94, 64, 0), ModBlocks.ADVANCED_RECYCLER.get(),
                AdvancedRecyclerBlockEntity.maxProgress / 2, AdvancedRecyclerScreen.class);
        // With a single can, one arrow follows the background, drawn at 170, 67.
        assertEquals(2, blits.size());
        assertEquals(new GuiGraphics.Blit(blits.get(0).texture(), 170, 67, 176, 0, 8, 13), blits.get(1));
    }
}
