/*
 * Listens on the Forge event bus for block breaks and, in a server level only, turns a break of
 * either of two mod barrel blocks into a respawn task scheduled on the shared manager instance.
 * Each task carries the position, the level, the block state and the wall-clock break time in
 * milliseconds.
 */
package com.galdemex.reforgedutils.util;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.tasks.RespawnTask;
import com.galdemex.reforgedutils.tasks.RespawnTaskManager;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "reforgedutils", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BarrelEvents {

    @SubscribeEvent
    public static void onBarrelBreak(BlockEvent.BreakEvent event) {
        // Any level that is not a ServerLevel returns here; the pattern binding also supplies the
        // level the task stores.
        if (!(event.getLevel() instanceof ServerLevel world)) return;

        Player player = event.getPlayer();

        // Nur respawnen, wenn der Spieler NICHT im Kreativ-Modus ist
        if (player.m_7500_()) return;

        BlockPos pos = event.getPos();
        BlockState state = event.getState();

        Block block = state.m_60734_();
        // Reference comparison works because each registry object yields a single block instance.
        if (block == ModBlocks.BARREL1.get() || block == ModBlocks.BARREL2.get()) {
            RespawnTask task = new RespawnTask(
                    pos,
                    world,
                    state,
                    System.currentTimeMillis()
            );
            RespawnTaskManager.getInstance().scheduleTask(task);
        }
    }
}
