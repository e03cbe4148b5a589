/*
 * Keeps one server boss bar per player in a static map keyed by the player's UUID and shared by
 * all callers. A bar is created on the first request and reused after that; removal drops it from
 * the map and then calls m_7706_ on it.
 */
package com.galdemex.reforgedutils.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;

public class BossBarTracker {
    private static final Map<UUID, ServerBossEvent> playerBars = new HashMap<>();

    public static ServerBossEvent getOrCreateBossBar(ServerPlayer player, Component title,
                                                     BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
        UUID id = player.m_20148_();
        // Once a bar exists, the title, color and overlay passed on later calls are ignored.
        if (playerBars.containsKey(id)) {
            return playerBars.get(id);
        }
        ServerBossEvent bar = new ServerBossEvent(title, color, overlay);
        bar.m_142711_(0f);
        playerBars.put(id, bar);
        return bar;
    }

    public static void removeBossBar(ServerPlayer player) {
        UUID id = player.m_20148_();
        ServerBossEvent bar = playerBars.remove(id);
        if (bar != null) {
            bar.m_7706_();
        }
    }
}
