// Stand-in for Forge 47 (not the real Forge): only what ReforgedUtils calls.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    private final Map<ResourceLocation, JsonArray> tags = new LinkedHashMap<>();

    /**
     * The helper is ignored.
     */
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected IntrinsicTagAppender m_206424_(TagKey<Block> tag) {
        return new IntrinsicTagAppender(tags.computeIfAbsent(tag.f_203868_(), k -> new JsonArray()));
    }

    /**
     * Tags are written without checking that their entries exist, while Forge fails the run on a
     * missing reference; save futures are dropped rather than awaited.
     */
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return lookupProvider.thenAccept(provider -> {
            tags.clear();
            m_6577_(provider);
            tags.forEach((id, values) -> {
                JsonObject json = new JsonObject();
                json.add("values", values);
                DataProvider.m_253162_(cache, json, output.json("data", "tags/blocks", id));
            });
        });
    }

    public String m_6055_() {
        return "Block Tags: " + modId;
    }

    public static class IntrinsicTagAppender {
        private final JsonArray values;

        IntrinsicTagAppender(JsonArray values) {
            this.values = values;
        }

        public IntrinsicTagAppender m_255179_(Block... blocks) {
            for (Block block : blocks) values.add(String.valueOf(ForgeRegistries.BLOCKS.getKey(block)));
            return this;
        }
    }
}
