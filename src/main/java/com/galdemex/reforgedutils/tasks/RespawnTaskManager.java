package com.galdemex.reforgedutils.tasks;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

public class RespawnTaskManager {
    private static final RespawnTaskManager INSTANCE = new RespawnTaskManager();
    /**
     * One thread, so due tasks run one after another and always off the server thread. It is a
     * daemon, so it never keeps the game from exiting.
     */
    private static final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "ReforgedUtils barrel respawns");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * RespawnTask doesn't override equals, so membership is by instance.
     */
    private final Set<RespawnTask> tasks = new HashSet<>();
    private File dataFile;

    public static RespawnTaskManager getInstance() {
        return INSTANCE;
    }

    private RespawnTaskManager() {
        // Relative path, resolved against the process's working directory until a server starts.
        this.dataFile = new File("respawn_tasks.dat");
    }

    /**
     * Each world keeps its tasks in its own folder, so another world opened later in the same
     * session reads none of them.
     */
    public void initialize(MinecraftServer server) {
        this.dataFile = server.m_129843_(LevelResource.f_78182_).resolve("respawn_tasks.dat").toFile();
        loadTasks(server);
    }

    /**
     * Drops the pending tasks of a stopping server. Its file keeps them, and they are scheduled
     * again when that world starts next.
     */
    public void stop() {
        tasks.clear();
        scheduler.getQueue().clear();
    }

    public void scheduleTask(RespawnTask task) {
        tasks.add(task);
        scheduler.schedule(task, task.getRemainingTime(), TimeUnit.MILLISECONDS);
        // Save after scheduling so the file matches the in-memory set.
        saveTasks();
    }

    public void removeTask(RespawnTask task) {
        tasks.remove(task);
        saveTasks();
    }

    /**
     * Rewrites the whole file each time; keys run from task_0 upward without gaps because loading
     * stops at the first missing index.
     */
    private void saveTasks() {
        try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(dataFile))) {
            CompoundTag tag = new CompoundTag();
            int i = 0;
            for (RespawnTask task : tasks) {
                tag.m_128365_("task_" + i++, task.serialize());
            }
            NbtIo.m_128947_(tag, dos);
        } catch (IOException e) {
            System.err.println("Failed to save respawn tasks: " + e.getMessage());
        }
    }

    private void loadTasks(MinecraftServer server) {
        // A missing or empty file means nothing is pending.
        if (!dataFile.exists() || dataFile.length() == 0) return;

        try (DataInputStream dis = new DataInputStream(new FileInputStream(dataFile))) {
            CompoundTag tag = NbtIo.m_128939_(dis);
            int i = 0;
            while (tag.m_128441_("task_" + i)) {
                CompoundTag taskTag = tag.m_128469_("task_" + i++);
                String dimensionStr = taskTag.m_128461_("dimension");
                ResourceKey<Level> dimensionKey = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimensionStr));
                ServerLevel world = server.m_129880_(dimensionKey);
                // Tasks for an unknown dimension are skipped, so they drop out of the file on the
                // next save.
                if (world != null) {
                    RespawnTask task = RespawnTask.deserialize(world, taskTag);
                    tasks.add(task);
                    scheduler.schedule(task, task.getRemainingTime(), TimeUnit.MILLISECONDS);
                }
            }
        } catch (IOException e) {
            System.err.println("Failed to load respawn tasks: " + e.getMessage());
        }
    }
}
