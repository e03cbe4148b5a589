// Stand-in for Minecraft 1.20.1 (not the real game): only what ReforgedUtils calls.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem extends LootPoolEntryContainer {
    /**
     * Returns a JSON-only builder; the game's item builder also takes weight and quality.
     */
    public static LootPoolEntryContainer.Builder<?> m_79579_(ItemLike item) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "minecraft:item");
        o.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_5456_())));
        return new Builder<>(o);
    }
}
