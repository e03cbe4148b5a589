// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Commands commands = new Commands();
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Path worldFolder;

    /** Stand-in: a server with only the overworld, its world in the folder "world". */
    public MinecraftServer() {
        this(Path.of("world"));
    }

    /** Stand-in: a server with only the overworld, its world in the given folder (made if missing). */
    public MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
        try {
            Files.createDirectories(worldFolder);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        addLevel(Level.f_46428_);
    }

    /** getWorldPath */
    public Path m_129843_(LevelResource resource) {
        return worldFolder.resolve(resource.m_78187_());
    }

    /** Stand-in: adds (or returns) the level of another dimension. */
    public ServerLevel addLevel(ResourceKey<Level> dimension) {
        return levels.computeIfAbsent(dimension, key -> new ServerLevel(this, key));
    }

    /** getLevel */
    public ServerLevel m_129880_(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    /** overworld */
    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    /** getAllLevels */
    public Iterable<ServerLevel> m_129785_() {
        return List.copyOf(levels.values());
    }

    /** getCommands */
    public Commands m_129892_() {
        return commands;
    }

    /** createCommandSourceStack: the console, permission level 4 */
    public CommandSourceStack m_129893_() {
        return new CommandSourceStack(this, m_129783_(), null, 4, "Server");
    }

    /** Runs the task on the server thread at the next tick; any thread may call this. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Stand-in: posts RegisterCommandsEvent, then ServerStartedEvent, on the Forge bus. */
    public void start() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(this));
    }

    /** Stand-in: posts ServerStoppedEvent on the Forge bus. */
    public void stop() {
        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent());
    }

    /** Stand-in: one tick: queued tasks, then every level, then every player and its open menu's data. */
    public void tick() {
        for (int n = tasks.size(); n > 0; n--) {
            Runnable task = tasks.poll();
            if (task != null) {
                task.run();
            }
        }
        for (ServerLevel level : m_129785_()) {
            level.tick();
        }
        for (ServerPlayer player : List.copyOf(players)) {
            player.m_8119_();
            if (player.f_36096_ != null && player.clientMenu() != null) {
                player.f_36096_.syncDataTo(player.clientMenu());
            }
        }
    }

    /** Stand-in: a survival player with full health at (0.5, 64, 0.5) in the overworld. */
    public ServerPlayer addPlayer(String name) {
        ServerPlayer player = new ServerPlayer(this, m_129783_(), name);
        player.m_6034_(0.5, 64, 0.5);
        players.add(player);
        return player;
    }

    /** Stand-in: the players on this server. */
    public List<ServerPlayer> players() {
        return Collections.unmodifiableList(players);
    }
}
