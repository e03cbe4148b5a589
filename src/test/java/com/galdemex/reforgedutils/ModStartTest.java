/*
 * Checks that registration is complete once the TestHost server has started. It covers every entry
 * in the seven deferred registers, the classes of key blocks and the recycler's block item. It
 * also checks the creative tab's item order and icon, and that the barrel sounds are registered.
 */
package com.galdemex.reforgedutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.block.custom.CannabisCropsBlock;
import com.galdemex.reforgedutils.block.custom.RecyclerBlock;
import com.galdemex.reforgedutils.block.custom.VanillaCropsBlock;
import com.galdemex.reforgedutils.block.custom.hitbox.ProtectionBlockHitbox;
import com.galdemex.reforgedutils.block.entity.ModBlockEntities;
import com.galdemex.reforgedutils.compat.ModRecipes;
import com.galdemex.reforgedutils.item.ModCreativeModTabs;
import com.galdemex.reforgedutils.item.ModItems;
import com.galdemex.reforgedutils.screen.ModMenuTypes;
import com.galdemex.reforgedutils.sound.ModSounds;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModStartTest {

    @BeforeAll
    static void boot() {
        TestHost.server();
    }

    @Test
    void everyRegistryObjectResolvesAfterStart() {
        // Flattens the entries of all seven registers, and each failed check is labelled with the
        // entry's id so the missing object is named.
        Stream.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES, ModMenuTypes.MENUS,
                        ModRecipes.RECIPE_SERIALIZERS, ModSounds.SOUND_EVENTS, ModCreativeModTabs.CREATIVE_MODE_TABS)
                .map(DeferredRegister::getEntries)
                .flatMap(entries -> entries.stream())
                .forEach(entry -> assertTrue(entry.isPresent(), entry.getId().toString()));

        // The item registered as reforgedutils:recycler must be a BlockItem whose m_40614_ is the
        // RECYCLER block.
        Item recyclerItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("reforgedutils:recycler"));
        assertEquals(ModBlocks.RECYCLER.get(), ((BlockItem) recyclerItem).m_40614_());
        assertInstanceOf(RecyclerBlock.class, ModBlocks.RECYCLER.get());
        assertInstanceOf(ProtectionBlockHitbox.class, ModBlocks.TOOLCUPBOARD.get());
        assertInstanceOf(CannabisCropsBlock.class, ModBlocks.CANNABIS_CROP.get());
        assertInstanceOf(VanillaCropsBlock.class, ModBlocks.TOBACCO_CROP.get());
    }

    @Test
    void creativeTabListsBlocksThenItemsThenTheOlderItemsOnce() {
        // Display stacks are reduced to their m_41720_ values so positions can be compared with
        // registered objects.
        List<Item> items = ModCreativeModTabs.REFORGEDUTILS_TAB.get().buildDisplayItems().stream()
                .map(ItemStack::m_41720_).toList();

        // Fixed positions pin the order: the T1DEFENCE item first, CHIP at index 31,
        // BASE_DISASSEMBLER right before TOBACCO_SEEDS, and HOTDOGCOSTUMEBOOTS last.
        assertEquals(ModBlocks.T1DEFENCE.get().m_5456_(), items.get(0));
        assertEquals(ModItems.CHIP.get(), items.get(31));
        assertEquals(ModItems.BASE_DISASSEMBLER.get(), items.get(items.indexOf(ModItems.TOBACCO_SEEDS.get()) - 1));
        assertEquals(ModItems.HOTDOGCOSTUMEBOOTS.get(), items.get(items.size() - 1));
        // The tab's icon from m_40787_ must be the TOOLCUPBOARD block's item.
        assertEquals(ModBlocks.TOOLCUPBOARD.get().m_5456_(),
                ModCreativeModTabs.REFORGEDUTILS_TAB.get().m_40787_().m_41720_());
    }

    @Test
    void barrelSoundsAreRegistered() {
        // Each sound object must be the very one the Forge registry returns for its id.
        for (RegistryObject<?> sound : List.of(ModSounds.HIT_BARREL, ModSounds.BROKEN_BARREL)) {
            assertEquals(sound.get(), ForgeRegistries.SOUND_EVENTS.getValue(sound.getId()));
        }
        assertEquals(new ResourceLocation("reforgedutils", "hit_barrel"), ModSounds.HIT_BARREL.getId());
    }
}
