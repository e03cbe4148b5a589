// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    /** getPlayers */
    public Collection<ServerPlayer> m_8324_() {
        return Collections.unmodifiableSet(players);
    }

    /** addPlayer */
    public void m_6543_(ServerPlayer player) {
        if (players.add(player)) {
            // Where the game sends the player a boss bar packet, this stub only records the bar in
            // the player's bossBars() list.
            player.bossBars().add(this);
        }
    }

    /** removePlayer */
    public void m_6539_(ServerPlayer player) {
        if (players.remove(player)) {
            player.bossBars().remove(this);
        }
    }

    /** removeAllPlayers */
    public void m_7706_() {
        for (ServerPlayer player : List.copyOf(players)) {
            m_6539_(player);
        }
    }
}
