// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor {
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<PlayedSound> playedSounds = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    /** dimension */
    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    /** getServer */
    public abstract MinecraftServer m_7654_();

    /** getBlockState: air where nothing was set */
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    /**
     * setBlock: the old block's onRemove runs once the new state is in (it drops the old block
     * entity unless the block stays the same); a new EntityBlock gets its block entity.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity kept = blockEntities.get(pos);
        if (kept != null) {
            kept.m_155250_(state);
        } else if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity created = entityBlock.m_142194_(pos, state);
            if (created != null) {
                m_151523_(created);
            }
        }
        return true;
    }

    /** removeBlock */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** getBlockEntity */
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** setBlockEntity: joins this level, then Forge's onLoad */
    public void m_151523_(BlockEntity blockEntity) {
        BlockEntity previous = blockEntities.put(blockEntity.m_58899_(), blockEntity);
        if (previous != null && previous != blockEntity) {
            previous.m_7651_();
        }
        blockEntity.m_142339_(this);
        blockEntity.onLoad();
    }

    /** removeBlockEntity: setRemoved, which invalidates its capabilities */
    public void m_46747_(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.m_7651_();
        }
    }

    /** addFreshEntity */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    /** playSound */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    /** Stand-in: entities added to this level, in order. */
    public List<Entity> entities() {
        return entities;
    }

    /** Stand-in: sounds played in this level, in order. */
    public List<PlayedSound> playedSounds() {
        return playedSounds;
    }

    /** Stand-in: block entities in this level. */
    public List<BlockEntity> blockEntities() {
        return Collections.unmodifiableList(new ArrayList<>(blockEntities.values()));
    }

    /**
     * Stand-in for a chunk unload and reload: saves the block entity, drops it, makes a fresh one
     * from its block, loads the saved data into it and adds it back (onLoad runs).
     */
    public BlockEntity reloadBlockEntity(BlockPos pos) {
        BlockEntity old = blockEntities.remove(pos);
        BlockState state = m_8055_(pos);
        if (old == null || !(state.m_60734_() instanceof EntityBlock entityBlock)) {
            return null;
        }
        CompoundTag saved = old.m_187480_();
        old.m_7651_();
        BlockEntity fresh = entityBlock.m_142194_(pos, state);
        fresh.m_142466_(saved);
        m_151523_(fresh);
        return fresh;
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }
}
