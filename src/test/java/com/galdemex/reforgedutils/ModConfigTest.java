/*
 * Checks how the mod's config file is written on boot, parsed, validated entry by entry and
 * reloaded by command. Parsed values land in static state: the ModConfig recipe maps and lists,
 * and the maxProgress fields of both recycler block entities. For that reason restore calls
 * TestHost.resetConfig after each test, so one test's settings cannot leak into the next.
 */
package com.galdemex.reforgedutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdemex.reforgedutils.block.entity.AdvancedRecyclerBlockEntity;
import com.galdemex.reforgedutils.block.entity.RecyclerBlockEntity;
import com.galdemex.reforgedutils.config.ModConfig;
import com.galdemex.reforgedutils.item.ModItems;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModConfigTest {

    @BeforeAll
    static void boot() {
        TestHost.server();
    }

    @AfterEach
    void restore() {
        TestHost.resetConfig();
    }

    @Test
    void defaultsAreWrittenAndLoaded() throws Exception {
        // After boot the file already holds a recycler section, and its defaults are loaded: an
        // empty can gives 2 scrap metal, a battery gives 8 in the advanced recycler, and the
        // speeds are 100 and 250.
        assertTrue(Files.readString(TestHost.CONFIG).contains("[recycler]"));
        ItemStack scrap = ModConfig.recyclerRecipes.get(ModItems.EMPTY_CAN.get());
        assertEquals(ModItems.SCRAP_METAL.get(), scrap.m_41720_());
        assertEquals(2, scrap.m_41613_());
        assertEquals(8, ModConfig.advancedRecyclerRecipes.get(ModItems.BATTERY.get()).m_41613_());
        assertEquals(100, RecyclerBlockEntity.maxProgress);
        assertEquals(250, AdvancedRecyclerBlockEntity.maxProgress);
    }

    @Test
    void entriesThatFailValidationAreNotUsed() {
        // Of the four recycler lines only the first, with three parts and a numeric count, is
        // kept; the others lack a count, name an unknown item or give x as the count.
        TestHost.setConfig(Map.of(
                "recycler.inputs", List.of(
                        "reforgedutils:chip,reforgedutils:cpu,3",
                        "reforgedutils:chip,reforgedutils:cpu",
                        "reforgedutils:nail,reforgedutils:no_such_item,1",
                        "reforgedutils:screw,reforgedutils:nail,x"),
                "recycler.crafting_speed", 5000,
                "advanced_recycler.crafting_speed", 40,
                "energy_drink.effects", List.of("minecraft:speed,100,0", "minecraft:no_such_effect,100,0",
                        "minecraft:haste,0,1", "minecraft:haste,abc,1"),
                "barrel.barrel1_drops", List.of("command,say hi,0.05", "command,say hi,0.5",
                        "minecraft:apple,1 - 3,0.5", "minecraft:apple,1-3,often")));

        assertEquals(1, ModConfig.recyclerRecipes.size());
        assertEquals(3, ModConfig.recyclerRecipes.get(ModItems.CHIP.get()).m_41613_());
        // A recycler speed of 5000 is rejected and the default 100 stays, while 40 is accepted for
        // the advanced recycler.
        assertEquals(100, RecyclerBlockEntity.maxProgress);
        assertEquals(40, AdvancedRecyclerBlockEntity.maxProgress);
        // Only the first effect line is kept; the others name an unknown effect, or have 0 or abc
        // as their second field.
        assertEquals(List.of("minecraft:speed,100,0"), ModConfig.ENERGY_DRINK_EFFECTS.get());
        // Only the 0.5 line is kept; 0.05, the spaced range "1 - 3" and the chance "often" are all
        // rejected.
        assertEquals(List.of("command,say hi,0.5"), ModConfig.BARREL1_DROPS.get());
    }

    @Test
    void reloadCommandIsForOperatorsOnly() throws Exception {
        ServerPlayer player = TestHost.playerAt(new BlockPos(0, 64, -40), ItemStack.f_41583_);
        // The file is changed on disk to a speed of 7, but nothing is applied until a reload
        // succeeds.
        Files.writeString(TestHost.CONFIG, Files.readString(TestHost.CONFIG)
                .replace("crafting_speed = 100", "crafting_speed = 7"));

        // Without permission the command changes nothing: maxProgress stays 100 and no reload
        // message is shown.
        TestHost.server().m_129892_().m_230957_(player.m_20203_(), "/reforgedutilsreload");
        assertEquals(100, RecyclerBlockEntity.maxProgress);
        assertFalse(player.shownMessages().contains("ReforgedUtils reloaded"));

        // At permission level 2 the same command rereads the file, giving 7, and reports the
        // reload.
        player.setPermissionLevel(2);
        TestHost.server().m_129892_().m_230957_(player.m_20203_(), "/reforgedutilsreload");
        assertEquals(7, RecyclerBlockEntity.maxProgress);
        assertTrue(player.shownMessages().contains("ReforgedUtils reloaded"));
    }
}
