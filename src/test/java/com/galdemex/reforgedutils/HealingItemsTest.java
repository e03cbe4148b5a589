/*
 * Drives the mod's healing items on the shared TestHost server and checks their timing, boss bars,
 * cooldowns, stack counts and refusal messages. Each test makes fresh players at AT with
 * TestHost.playerAt and acts through useItem, interactOn or m_21253_. It then advances the shared
 * world with TestHost.tick before asserting. The boot step has to run before any test, since every
 * test needs the server that TestHost.server() prepares.
 */
package com.galdemex.reforgedutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdemex.reforgedutils.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HealingItemsTest {
    /**
     * Shared position for every player this class creates.
     */
    private static final BlockPos AT = new BlockPos(0, 64, 40);

    @BeforeAll
    static void boot() {
        // Called only for its side effect; the returned server is not kept.
        TestHost.server();
    }

    /**
     * Scans every inventory slot from 0 up to m_6643_() and compares only m_41720_() with that of
     * wanted, so counts and other stack data are ignored; it returns false when no slot matches.
     */
    static boolean holds(ServerPlayer player, ItemStack wanted) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            if (player.m_150109_().m_8020_(i).m_41720_() == wanted.m_41720_()) {
                return true;
            }
        }
        return false;
    }

    @Test
    void medkitHealsAfterSixtyTicksThenCoolsDown() {
        // Two medkits in hand, so that after one completed use the stack can be expected to hold
        // 1.
        ServerPlayer player = TestHost.playerAt(AT, new ItemStack(ModItems.MEDKIT.get(), 2));
        player.m_21153_(10);

        player.useItem(InteractionHand.MAIN_HAND);
        // One tick short of completion, the reading from m_21223_ is still 10 and a single bar
        // shows, with m_142717_() above 0.95.
        TestHost.tick(59);
        assertEquals(10, player.m_21223_());
        assertEquals(1, player.bossBars().size());
        assertTrue(player.bossBars().get(0).m_142717_() > 0.95f);

        // The 60th tick completes the use: the reading goes from 10 to 16, the stack from 2 to 1,
        // the bar is removed and the item is on cooldown.
        TestHost.tick(1);
        assertEquals(16, player.m_21223_());
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertTrue(player.bossBars().isEmpty());
        assertTrue(player.m_36335_().m_41519_(ModItems.MEDKIT.get()));

        // A second use during the cooldown must not start, so m_6117_() stays false.
        player.useItem(InteractionHand.MAIN_HAND);
        assertFalse(player.m_6117_());
    }

    @Test
    void releasingPainkillersEarlyHealsNothingAndDropsTheBar() {
        ServerPlayer player = TestHost.playerAt(AT, new ItemStack(ModItems.PAINKILLERS.get()));
        player.m_21153_(10);
        player.useItem(InteractionHand.MAIN_HAND);
        TestHost.tick(20);
        assertEquals(1, player.bossBars().size());

        // The use is cut off after 20 ticks, and 60 more ticks cover the full use time; the
        // reading stays 10, the bar is gone and no cooldown starts.
        player.m_21253_();
        TestHost.tick(60);
        assertEquals(10, player.m_21223_());
        assertTrue(player.bossBars().isEmpty());
        assertFalse(player.m_36335_().m_41519_(ModItems.PAINKILLERS.get()));
    }

    @Test
    void energyDrinkGivesConfiguredEffectsAndIsKeptInCreative() {
        ServerPlayer player = TestHost.playerAt(AT, new ItemStack(ModItems.ENERGY_DRINK.get(), 2));
        player.useItem(InteractionHand.MAIN_HAND);
        // After 32 ticks the drink is consumed: f_19596_ has amplifier 0, f_19598_ has amplifier
        // 1, the stack drops from 2 to 1 and no bar remains.
        TestHost.tick(32);
        assertEquals(0, player.m_21124_(MobEffects.f_19596_).m_19564_());
        assertEquals(1, player.m_21124_(MobEffects.f_19598_).m_19564_());
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertTrue(player.m_36335_().m_41519_(ModItems.ENERGY_DRINK.get()));
        assertTrue(player.bossBars().isEmpty());

        ServerPlayer creative = TestHost.playerAt(AT, new ItemStack(ModItems.ENERGY_DRINK.get()));
        // With f_35937_ set true, the single drink still gives its effect and the stack keeps its
        // 1 item.
        creative.m_150110_().f_35937_ = true;
        creative.useItem(InteractionHand.MAIN_HAND);
        TestHost.tick(32);
        assertTrue(creative.m_21023_(MobEffects.f_19596_));
        assertEquals(1, creative.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
    }

    @Test
    void emptyBloodBagFillsFromAnotherPlayerOrOneself() {
        // Three empty bags, so each successful fill lowers the count by one.
        ServerPlayer user = TestHost.playerAt(AT, new ItemStack(ModItems.EMPTY_BLOODBAG.get(), 3));
        ServerPlayer target = TestHost.playerAt(AT, ItemStack.f_41583_);

        // Filling from target lowers its reading from 20 to 14 and gives it f_19610_; the user's
        // empty bags go from 3 to 2, and a full bag lands in some slot, which is why holds scans
        // all slots.
        user.interactOn(target, InteractionHand.MAIN_HAND);
        assertEquals(14, target.m_21223_());
        assertTrue(target.m_21023_(MobEffects.f_19610_));
        assertEquals(2, user.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertTrue(holds(user, new ItemStack(ModItems.FULL_BLOODBAG.get())));

        // An immediate retry is refused with a 29 second wait in the latest message, and target
        // stays at 14.
        user.interactOn(target, InteractionHand.MAIN_HAND);
        assertTrue(user.shownMessages().get(user.shownMessages().size() - 1).contains("You must wait 29 seconds"));
        assertEquals(14, target.m_21223_());

        ServerPlayer weakUser = TestHost.playerAt(AT, new ItemStack(ModItems.EMPTY_BLOODBAG.get()));
        // A different user trying the already drained target, now at 14, is refused for lack of
        // health.
        weakUser.interactOn(target, InteractionHand.MAIN_HAND);
        assertTrue(weakUser.shownMessages().get(0).contains("does not have enough health"));

        ServerPlayer self = TestHost.playerAt(AT, new ItemStack(ModItems.EMPTY_BLOODBAG.get()));
        // With m_20260_(true) set, useItem fills the bag from the user itself, dropping it from 20
        // to 14 with the same effect.
        self.m_20260_(true);
        self.useItem(InteractionHand.MAIN_HAND);
        assertEquals(14, self.m_21223_());
        assertTrue(self.m_21023_(MobEffects.f_19610_));
        assertTrue(holds(self, new ItemStack(ModItems.FULL_BLOODBAG.get())));
    }

    @Test
    void bloodBagsCannotBeFilledInSpawn() {
        // Adds a level keyed minecraft:spawn, which is where the fill below is attempted.
        ServerLevel spawn = TestHost.server().addLevel(
                ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "spawn")));
        ServerPlayer user = TestHost.playerAt(AT, new ItemStack(ModItems.EMPTY_BLOODBAG.get()));
        user.m_8999_(spawn, 0.5, 64, 0.5, 0, 0);
        user.m_20260_(true);

        // The self-fill is refused there: the reading stays at 20, and the first message is the
        // spawn refusal.
        user.useItem(InteractionHand.MAIN_HAND);
        assertEquals(20, user.m_21223_());
        assertTrue(user.shownMessages().get(0).contains("You cannot fill blood bags in spawn!"));
    }
}
