// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerChunkCache {
    private final ServerLevel level;
    private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();

    public ServerChunkCache(ServerLevel level) {
        this.level = level;
    }

    /** getChunk: loads (makes) the chunk when asked to */
    public synchronized LevelChunk m_62227_(int x, int z, boolean load) {
        ChunkPos pos = new ChunkPos(x, z);
        return load ? chunks.computeIfAbsent(pos, p -> new LevelChunk(level, p)) : chunks.get(pos);
    }
}
