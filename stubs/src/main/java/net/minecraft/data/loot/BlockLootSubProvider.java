// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Set<Item> explosionResistant;
    protected final Map<ResourceLocation, LootTable.Builder> f_244441_ = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    // Every known block must have a table, and every table must belong to a known block.
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        f_244441_.clear();
        m_245660_();
        // Every registered block needs a table here; the game skips blocks outside enabled
        // features, blocks without a loot table and repeated ids.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = tableId(block);
            LootTable.Builder table = f_244441_.remove(id);
            if (table == null) throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
            output.accept(id, table);
        }
        if (!f_244441_.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + f_244441_.keySet());
    }

    protected void m_247577_(Block block, LootTable.Builder table) {
        f_244441_.put(tableId(block), table);
    }

    protected void m_245724_(Block block) {
        LootPool.Builder pool = LootPool.m_79043_().m_79076_(LootItem.m_79579_(block));
        if (!explosionResistant.contains(block.m_5456_())) pool.m_79080_(() -> json("condition", "minecraft:survives_explosion"));
        m_247577_(block, LootTable.m_79147_().m_79161_(pool));
    }

    /**
     * Built from the registry name; the game uses the block's own loot table id, which may point
     * at another block's table.
     */
    private static ResourceLocation tableId(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
    }

    private static JsonObject json(String key, String type) {
        JsonObject o = new JsonObject();
        o.addProperty(key, type);
        return o;
    }
}
