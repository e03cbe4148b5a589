/*
 * Checks the mod's consumable and armor items on the shared TestHost server. Consumables are used
 * by fresh players at AT, and the world is ticked 32 times to finish the use. The tests then
 * assert effects, stack counts, cooldowns and the consumedItems record. Armor values are read
 * straight from the item objects against their material.
 */
package com.galdemex.reforgedutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdemex.reforgedutils.item.ModArmorMaterial;
import com.galdemex.reforgedutils.item.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OlderItemsTest {
    private static final BlockPos AT = new BlockPos(0, 64, 80);

    @BeforeAll
    static void boot() {
        TestHost.server();
    }

    @Test
    void smokablesGiveTheirEffectsAfterUse() {
        // Maps each smokable to the effects it has to give; Map.of has no fixed iteration order,
        // so each entry builds its own player and does not depend on another.
        Map<Item, List<MobEffect>> effects = Map.of(
                ModItems.CIGARETTE.get(), List.of(MobEffects.f_19611_),
                ModItems.CIGARUSE.get(), List.of(MobEffects.f_19616_),
                ModItems.JOINT.get(), List.of(MobEffects.f_19605_),
                ModItems.CRACKPIPE.get(), List.of(MobEffects.f_19596_, MobEffects.f_19598_),
                ModItems.COCAINEPOWDER.get(), List.of(MobEffects.f_19596_, MobEffects.f_19598_));
        effects.forEach((item, given) -> {
            // Two items in the stack, so that one use leaves exactly 1.
            ServerPlayer player = TestHost.playerAt(AT, new ItemStack(item, 2));
            player.useItem(InteractionHand.MAIN_HAND);
            TestHost.tick(32);
            given.forEach(effect -> assertTrue(player.m_21023_(effect), item + " gives " + effect));
            assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
            assertTrue(player.m_36335_().m_41519_(item));
            // Being a new player, the first consumed record has to be this item.
            assertEquals(item, player.consumedItems().get(0).m_41720_());
        });
    }

    @Test
    void smokablesAreKeptInCreativeAndCoolDownForTwoHundredTicks() {
        ServerPlayer player = TestHost.playerAt(AT, new ItemStack(ModItems.JOINT.get()));
        // With f_35937_ set, the single joint is not consumed, and its effect has amplifier 1.
        player.m_150110_().f_35937_ = true;
        player.useItem(InteractionHand.MAIN_HAND);
        TestHost.tick(32);
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertEquals(1, player.m_21124_(MobEffects.f_19605_).m_19564_());
        // The tick that finished the use is the first of the 200.
        TestHost.tick(198);
        assertTrue(player.m_36335_().m_41519_(ModItems.JOINT.get()));
        // After 1 + 198 = 199 cooldown ticks the item is still cooling; this tick makes 200 and
        // clears it.
        TestHost.tick(1);
        assertFalse(player.m_36335_().m_41519_(ModItems.JOINT.get()));
    }

    @Test
    void weedBrownieFeedsAndGivesFireResistance() {
        ServerPlayer player = TestHost.playerAt(AT, new ItemStack(ModItems.WEEDBROWNIE.get()));
        // Starting the m_38702_ reading at 10 lets the gain be measured: it ends at 11, and
        // f_19607_ has amplifier 2.
        player.m_36324_().m_38705_(10);
        player.useItem(InteractionHand.MAIN_HAND);
        TestHost.tick(32);
        assertEquals(11, player.m_36324_().m_38702_());
        assertEquals(2, player.m_21124_(MobEffects.f_19607_).m_19564_());
    }

    @Test
    void armorTakesItsStatsFromItsMaterial() {
        ArmorItem helmet = (ArmorItem) ModItems.POLICEBASICHELM.get();
        ArmorItem shirt = (ArmorItem) ModItems.POLICECHIEFSHIRT.get();
        ArmorItem shoes = (ArmorItem) ModItems.HOTDOGCOSTUMEBOOTS.get();
        // Expected values per piece: the helmet 77 and 1, the shirt 112 and 3, and the boots 91
        // with m_6473_ of 15 and sound f_11675_.
        assertEquals(ModArmorMaterial.POLICEBASIC, helmet.m_40401_());
        assertEquals(77, helmet.m_41462_());
        assertEquals(1, helmet.m_40404_());
        assertEquals(112, shirt.m_41462_());
        assertEquals(3, shirt.m_40404_());
        assertEquals(91, shoes.m_41462_());
        assertEquals(15, shoes.m_6473_());
        assertEquals(SoundEvents.f_11675_, shoes.m_150681_());
        // m_6832_ accepts CANNABIS when paired with the boots.
        assertTrue(shoes.m_6832_(new ItemStack(shoes), new ItemStack(ModItems.CANNABIS.get())));
    }
}
