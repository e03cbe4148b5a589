// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.level.block.state;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    /** CODEC: NBT {Name: "ns:block", Properties: {name: value}} through NbtOps */
    public static final Codec<BlockState> f_61039_ = new Codec<>() {
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encode(BlockState state, DynamicOps<T> ops, T prefix) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.owner);
            // Only NbtOps is accepted here, and any other ops gives an error result; the game's
            // codec encodes and decodes through any DynamicOps, JSON included.
            if (!(ops instanceof NbtOps) || id == null) {
                return DataResult.error(() -> "Cannot encode " + state + " with " + ops);
            }
            CompoundTag tag = new CompoundTag();
            tag.m_128359_("Name", id.toString());
            if (!state.values.isEmpty()) {
                CompoundTag props = new CompoundTag();
                state.values.forEach((p, v) -> props.m_128359_(p.m_61708_(), nameOf(p, v)));
                tag.m_128365_("Properties", props);
            }
            return DataResult.success((T) tag);
        }

        public <T> DataResult<Pair<BlockState, T>> decode(DynamicOps<T> ops, T input) {
            if (!(input instanceof CompoundTag tag)) {
                return DataResult.error(() -> "Not a compound tag: " + input);
            }
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Name")));
            if (block == null) {
                return DataResult.error(() -> "Unknown block " + tag.m_128461_("Name"));
            }
            BlockState state = block.m_49966_();
            CompoundTag props = tag.m_128469_("Properties");
            for (String key : props.m_128431_()) {
                Property<?> property = block.m_49965_().property(key);
                state = property == null ? null : withParsed(state, property, props.m_128461_(key));
                if (state == null) {
                    return DataResult.error(() -> "Bad property " + key + " for " + block);
                }
            }
            return DataResult.success(Pair.of(state, input));
        }
    };

    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String nameOf(Property<T> property, Comparable<?> value) {
        return property.m_6940_((T) value);
    }

    private static <T extends Comparable<T>> BlockState withParsed(BlockState state, Property<T> property, String raw) {
        Optional<T> value = property.m_6215_(raw);
        return value.isPresent() ? state.m_61124_(property, value.get()) : null;
    }

    /** getBlock */
    public Block m_60734_() {
        return owner;
    }

    /** is */
    public boolean m_60713_(Block block) {
        return owner == block;
    }

    /** isAir */
    public boolean m_60795_() {
        // This compares with the single block f_50016_ only. The game reads a per-block air flag,
        // so cave air and void air also count as air there.
        return owner == Blocks.f_50016_;
    }

    /** getValue */
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return property.m_61709_().cast(value);
    }

    /** setValue: the state of the same block with that one value changed */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        Map<Property<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
        wanted.put(property, value);
        for (BlockState state : owner.m_49965_().m_61056_()) {
            if (state.values.equals(wanted)) {
                return state;
            }
        }
        throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
    }

    /** canSurvive */
    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return owner.m_7898_(this, level, pos);
    }

    /** canBeReplaced: only air here */
    public boolean m_60629_(BlockPlaceContext context) {
        // The game asks the block instead, so replaceable blocks such as tall grass or water also
        // return true there.
        return m_60795_();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(owner.toString());
        if (!values.isEmpty()) {
            sb.append('[');
            values.forEach((p, v) -> sb.append(sb.charAt(sb.length() - 1) == '[' ? "" : ",").append(p.m_61708_()).append('=').append(nameOf(p, v)));
            sb.append(']');
        }
        return sb.toString();
    }
}
