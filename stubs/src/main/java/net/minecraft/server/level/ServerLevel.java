// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private final Set<ChunkPos> forcedChunks = new LinkedHashSet<>();
    private final List<SentParticles> sentParticles = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    /** getChunkSource */
    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    /** sendParticles */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // The game sends particle packets to nearby players and returns how many players got them;
        // this stub only records the call in sentParticles() and returns count, so nothing reaches
        // a client.
        sentParticles.add(new SentParticles(type, x, y, z, count, dx, dy, dz, speed));
        return count;
    }

    /** setChunkForced: true when the forced state changed */
    public synchronized boolean m_8602_(int x, int z, boolean forced) {
        ChunkPos pos = new ChunkPos(x, z);
        return forced ? forcedChunks.add(pos) : forcedChunks.remove(pos);
    }

    /** Stand-in: the chunks currently forced. */
    public synchronized Set<ChunkPos> forcedChunks() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(forcedChunks));
    }

    /** Stand-in: particles sent in this level, in order. */
    public List<SentParticles> sentParticles() {
        return sentParticles;
    }

    /** Stand-in: one random tick of the block at pos. */
    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        state.m_60734_().m_213898_(state, this, pos, f_46441_);
    }

    /** Stand-in: one level tick, running the ticker each block entity's block gives on the server. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        // Only block entity tickers run here, while the game's level tick also advances time,
        // weather, entities, chunks and scheduled block ticks.
        for (BlockEntity blockEntity : blockEntities()) {
            BlockState state = m_8055_(blockEntity.m_58899_());
            if (!blockEntity.m_58901_() && state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.m_142354_(this, state, (BlockEntityType) blockEntity.m_58903_());
                if (ticker != null) {
                    ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
                }
            }
        }
    }

    public record SentParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }
}
