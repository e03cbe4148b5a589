/*
 * Runs data generation once for the class into the generated folder. It boots the host first so
 * the mod's registries exist. The tests then parse the written JSON and check block state variants
 * and rotations, model parents and textures, the two tags for the five defence tiers, and the loot
 * tables of a plain block and the two crops.
 */
package com.galdemex.reforgedutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.data.event.StandInDatagen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DatagenTest {
    /**
     * A relative folder under the working directory, the same default that RunData uses.
     */
    private static final Path OUT = Path.of("generated");

    @BeforeAll
    static void generate() throws Exception {
        TestHost.server();
        StandInDatagen.run(OUT);
    }

    static JsonObject json(String path) throws IOException {
        // Reads a file by its path inside OUT. A missing file throws IOException, which fails the
        // test.
        return JsonParser.parseString(Files.readString(OUT.resolve(path))).getAsJsonObject();
    }

    @Test
    void blockStatesAndModelsAreWritten() throws IOException {
        JsonObject recycler = json("assets/reforgedutils/blockstates/recycler.json").getAsJsonObject("variants");
        // Four variants, one per horizontal facing. North has no y rotation, and each step
        // clockwise adds 90: east 90, south 180, west 270.
        assertEquals(4, recycler.size());
        assertFalse(recycler.getAsJsonObject("facing=north").has("y"));
        assertEquals(90, recycler.getAsJsonObject("facing=east").get("y").getAsInt());
        assertEquals(180, recycler.getAsJsonObject("facing=south").get("y").getAsInt());
        assertEquals(270, recycler.getAsJsonObject("facing=west").get("y").getAsInt());
        // The item model only names the block model as its parent.
        assertEquals("reforgedutils:block/recycler",
                json("assets/reforgedutils/models/item/recycler.json").get("parent").getAsString());

        JsonObject crop = json("assets/reforgedutils/blockstates/cannabis_crop.json").getAsJsonObject("variants");
        // Six variants, for ages 0 to 5, the same top age that CropsTest checks. Age 5 uses the
        // cannabis_stage5 model, whose cross texture has the same name.
        assertEquals(6, crop.size());
        assertEquals("reforgedutils:block/cannabis_stage5",
                crop.getAsJsonObject("age=5").get("model").getAsString());
        assertEquals("reforgedutils:block/cannabis_stage5", json("assets/reforgedutils/models/block/cannabis_stage5.json")
                .getAsJsonObject("textures").get("cross").getAsString());

        // A block model with one texture for every face, and an item model with one layer.
        assertEquals("reforgedutils:block/t1defence", json("assets/reforgedutils/models/block/t1defence.json")
                .getAsJsonObject("textures").get("all").getAsString());
        assertEquals("reforgedutils:item/chip", json("assets/reforgedutils/models/item/chip.json")
                .getAsJsonObject("textures").get("layer0").getAsString());
    }

    @Test
    void defenceTiersStandInBothTags() throws IOException {
        // Each tag must list all five tiers, t1defence to t5defence. The match is on the array's
        // text, so it checks only that they are present.
        for (String tag : new String[] {"mineable/pickaxe", "needs_diamond_tool"}) {
            JsonArray values = json("data/minecraft/tags/blocks/" + tag + ".json").getAsJsonArray("values");
            for (int tier = 1; tier <= 5; tier++) {
                assertTrue(values.toString().contains("reforgedutils:t" + tier + "defence"), tag);
            }
        }
    }

    @Test
    void lootTablesCoverEveryBlockAndTheCrops() throws IOException {
        // For this plain block, only the file's existence is checked.
        assertTrue(Files.exists(OUT.resolve("data/reforgedutils/loot_tables/blocks/workbench2.json")));

        JsonArray cannabis = json("data/reforgedutils/loot_tables/blocks/cannabis_crop.json").getAsJsonArray("pools");
        // Cannabis has two pools. The first has six entries, and the second gives seeds under a
        // random_chance condition.
        assertEquals(2, cannabis.size());
        assertEquals(6, cannabis.get(0).getAsJsonObject().getAsJsonArray("entries").size());
        assertTrue(cannabis.get(1).toString().contains("reforgedutils:drug_cannabis_seeds"));
        assertTrue(cannabis.get(1).toString().contains("minecraft:random_chance"));

        JsonArray tobacco = json("data/reforgedutils/loot_tables/blocks/tobacco_crop.json").getAsJsonArray("pools");
        // The closing quote keeps reforgedutils:tobacco_seeds from matching as tobacco. The first
        // pool must also carry the age 7 condition.
        assertTrue(tobacco.get(0).toString().contains("reforgedutils:tobacco\""));
        assertTrue(tobacco.get(0).toString().contains("\"age\":\"7\""));
        assertTrue(tobacco.get(1).toString().contains("reforgedutils:tobacco_seeds"));
    }
}
