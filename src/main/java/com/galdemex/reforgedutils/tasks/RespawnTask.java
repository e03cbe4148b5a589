/*
 * Puts a saved block state back at a position after a delay, driven by RespawnTaskManager's
 * single-thread scheduler. run is called off the server thread and hands the placement to the
 * server thread. There it force-loads the chunk, places the block, drops itself from the manager
 * and releases the chunk. serialize and deserialize turn a task into an NBT tag and back, so
 * pending respawns survive a restart, and getRemainingTime tells the scheduler how long to wait.
 */
package com.galdemex.reforgedutils.tasks;

import com.galdemex.reforgedutils.config.ModConfig;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

public class RespawnTask implements Runnable {
    private final BlockPos pos;
    private final ServerLevel world;
    private final BlockState blockState;
    private final long startTime;
    private long duration;

    public RespawnTask(BlockPos pos, ServerLevel world, BlockState blockState, long startTime) {
        this.pos = pos;
        this.world = world;
        this.blockState = blockState;
        this.startTime = startTime;
        // At 50 ms per tick, a setting of 1200 ticks gives 60000 ms.
        this.duration = ModConfig.BARREL_RESPAWN_TICKS.get() * 50L; // Convert ticks to milliseconds
    }

    @Override
    public void run() {
        if (this.world == null) {
            return; // Skip if world is null
        }
        
        MinecraftServer server = world.m_7654_();
        if (server != null) {
            // Schedule the task on the server thread
            server.execute(() -> {
                ChunkPos chunkPos = new ChunkPos(pos);
                // Force chunk load before placing block
                try {
                    world.m_8602_(chunkPos.f_45578_, chunkPos.f_45579_, true); // Force load the chunk

                    // Verify chunk is loaded
                    LevelChunk chunk = world.m_7726_().m_62227_(chunkPos.f_45578_, chunkPos.f_45579_, true);
                    // A null chunk, or any exception below, leads to a new task that starts now
                    // with the configured duration, so it waits the full delay again before
                    // retrying.
                    if (chunk != null) {
                        world.m_7731_(pos, this.blockState, 3);
                        // Removing the task also rewrites the manager's save file, so this respawn
                        // is not replayed on the next load.
                        RespawnTaskManager.getInstance().removeTask(this);

                        // Release chunk after placing
                        world.m_8602_(chunkPos.f_45578_, chunkPos.f_45579_, false);
                    } else {
                        // If chunk isn't loaded, reschedule
                        RespawnTaskManager.getInstance().scheduleTask(
                            new RespawnTask(pos, world, blockState, System.currentTimeMillis()));
                    }
                } catch (Exception e) {
                    // If anything goes wrong, reschedule
                    RespawnTaskManager.getInstance().scheduleTask(
                        new RespawnTask(pos, world, blockState, System.currentTimeMillis()));
                }});
        }
    }

    public CompoundTag serialize() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("posX", pos.m_123341_());
        tag.m_128405_("posY", pos.m_123342_());
        tag.m_128405_("posZ", pos.m_123343_());
        // orElseThrow fails the whole save if the state cannot be encoded. The dimension string
        // written below is what the manager uses to find the world on load.
        tag.m_128365_("blockState", BlockState.f_61039_.encodeStart(NbtOps.f_128958_, blockState).get().left().orElseThrow());
        tag.m_128356_("startTime", startTime);
        tag.m_128356_("duration", duration);
        tag.m_128359_("dimension", world.m_46472_().m_135782_().toString()); // Store the dimension ID
        return tag;
    }

    /**
     * The world is supplied by the caller, not read from the tag. A block state that will not
     * parse raises IllegalStateException.
     */
    public static RespawnTask deserialize(ServerLevel world, CompoundTag tag) {
        BlockPos pos = new BlockPos(tag.m_128451_("posX"), tag.m_128451_("posY"), tag.m_128451_("posZ"));
        Optional<BlockState> blockStateOptional =
                BlockState.f_61039_.parse(NbtOps.f_128958_, tag.m_128469_("blockState")).result();
        if (blockStateOptional.isEmpty()) {
            throw new IllegalStateException("Failed to deserialize BlockState");
        }
        BlockState blockState = blockStateOptional.get();
        long startTime = tag.m_128454_("startTime");
        RespawnTask task = new RespawnTask(pos, world, blockState, startTime);
        // The saved duration stands, whatever the config says now.
        task.duration = tag.m_128454_("duration");
        return task;
    }

    /**
     * With duration 60000 and 45000 ms since startTime, this gives 15000. Once the delay has
     * passed it returns 0, so the scheduler runs the task at once.
     */
    public long getRemainingTime() {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - startTime;
        long remainingTime = duration - elapsedTime;
        return Math.max(0, remainingTime);
    }
}
