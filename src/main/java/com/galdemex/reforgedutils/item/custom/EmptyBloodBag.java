/*
 * Fills empty blood bags on the server through two Forge event handlers: clicking another player
 * with the bag takes from that target, and right-clicking with the bag while m_6144_ is true takes
 * from the user. Both handlers first refuse in the spawn dimension, then check a 30-second
 * cooldown kept in one static map that both handlers and every player share. On success the donor
 * loses 6 from m_21223_ and gets the f_19610_ effect, one empty bag is swapped for a FULL_BLOODBAG
 * stack, and the cooldown is stamped. Success and a low-health refusal both cancel the event.
 */
package com.galdemex.reforgedutils.item.custom;

import com.galdemex.reforgedutils.item.ModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "reforgedutils")
public class EmptyBloodBag extends Item {
    /**
     * Compared with the location of the level's dimension key, so only a level whose id is exactly
     * minecraft:spawn is blocked.
     */
    private static final ResourceLocation SPAWN_DIMENSION = new ResourceLocation("minecraft", "spawn");
    /**
     * Time of the last successful fill in epoch milliseconds, keyed by player UUID; only
     * successful fills write to it, and nothing in this class removes entries.
     */
    private static final Map<UUID, Long> cooldownMap = new HashMap<>();
    /**
     * Milliseconds, so 30 seconds, because it is compared with differences of
     * System.currentTimeMillis().
     */
    private static final long COOLDOWN = 30000; 

    public EmptyBloodBag(Item.Properties properties) {
        super(properties);
    }

    /**
     * Only server-side players holding an EmptyBloodBag get past the first checks; any other
     * interaction returns without touching the event.
     */
    @SubscribeEvent
    public static void onPlayerInteract(PlayerInteractEvent.EntityInteractSpecific event) {

        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        
        ItemStack itemStack = event.getItemStack();
        if (!(itemStack.m_41720_() instanceof EmptyBloodBag)) return;
        // Only a plain click on another player fills a bag here; anything else passes on untouched.
        if (!(event.getTarget() instanceof ServerPlayer) || player.m_6144_()) return;
        
        Level world = player.m_9236_();
        UUID playerUUID = player.m_20148_();
        long currentTime = System.currentTimeMillis();
        
        // Spawn is checked before the cooldown, so a blocked attempt neither reads nor changes
        // cooldownMap.
        if (world.m_46472_().m_135782_().equals(SPAWN_DIMENSION)) {
            player.m_5661_(Component.m_237113_("§cYou cannot fill blood bags in spawn!"), true);
            event.setCancellationResult(InteractionResult.FAIL);
            event.setCanceled(true);
            return;
        }
        
        if (cooldownMap.containsKey(playerUUID)) {
            long lastUsageTime = cooldownMap.get(playerUUID);
            // Example: a fill 12,500 ms ago gives (30000 - 12500) / 1000 = 17, since long division
            // drops the .5; in the final second the message shows 0.
            if (currentTime - lastUsageTime < COOLDOWN) {
                long remainingTime = (COOLDOWN - (currentTime - lastUsageTime)) / 1000;
                player.m_5661_(Component.m_237113_("§cYou must wait " + remainingTime + " seconds before filling another blood bag!"), true);
                event.setCancellationResult(InteractionResult.FAIL);
                event.setCanceled(true);
                return;
            }
        }
        
        if (event.getTarget() instanceof ServerPlayer targetPlayer) {
            if (!player.m_6144_()) {
                // The target needs more than 14 so that it keeps more than 8 after losing 6; at
                // exactly 14 the fill is refused.
                if (targetPlayer.m_21223_() > 14) {
                    targetPlayer.m_21153_(targetPlayer.m_21223_() - 6);
                    
                    // Effect lasts 60 ticks, about 3 seconds at the usual 20 ticks per second, at
                    // amplifier 0.
                    targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0));

                    ItemStack fullBloodBag = new ItemStack(ModItems.FULL_BLOODBAG.get());
                    
                    // One empty bag is consumed first; if m_36356_ returns false, the same full
                    // stack is passed to m_36176_ instead.
                    itemStack.m_41774_(1);

                    if (!player.m_36356_(fullBloodBag)) {
                        player.m_36176_(fullBloodBag, false);
                    }

                    // The cooldown starts only after a successful fill, so a player refused for
                    // the target's low health can try again at once.
                    cooldownMap.put(playerUUID, currentTime);
                    
                    player.m_5661_(Component.m_237113_("§cYou filled a blood bag from " + targetPlayer.m_7755_().getString() + "."), true);
                } else {
                    player.m_5661_(Component.m_237113_("§c" + targetPlayer.m_7755_().getString() + " does not have enough health to fill a blood bag!"), true);
                }
                
                // The event is cancelled after a fill and after a refusal, with a result built
                // from the held stack, so other handlers don't also act on this click.
                event.setCancellationResult(InteractionResultHolder.m_19090_(itemStack).m_19089_());
                event.setCanceled(true);
            }
        }
    }
    
    /**
     * Self-fill path. The spawn and cooldown refusals fire before the m_6144_ check, so they also
     * show on a plain right-click with the bag.
     */
    @SubscribeEvent
    public static void onPlayerRightClick(PlayerInteractEvent.RightClickItem event) {

        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        
        ItemStack itemStack = event.getItemStack();
        if (!(itemStack.m_41720_() instanceof EmptyBloodBag)) return;
        
        Level world = player.m_9236_();
        UUID playerUUID = player.m_20148_();
        long currentTime = System.currentTimeMillis();

        if (world.m_46472_().m_135782_().equals(SPAWN_DIMENSION)) {
            player.m_5661_(Component.m_237113_("§cYou cannot fill blood bags in spawn!"), true);
            event.setCancellationResult(InteractionResult.FAIL);
            event.setCanceled(true);
            return;
        }
        
        if (cooldownMap.containsKey(playerUUID)) {
            long lastUsageTime = cooldownMap.get(playerUUID);
            if (currentTime - lastUsageTime < COOLDOWN) {
                long remainingTime = (COOLDOWN - (currentTime - lastUsageTime)) / 1000;
                player.m_5661_(Component.m_237113_("§cYou must wait " + remainingTime + " seconds before filling another blood bag!"), true);
                event.setCancellationResult(InteractionResult.FAIL);
                event.setCanceled(true);
                return;
            }
        }
        
        if (player.m_6144_()) {
            // The user needs more than 8 so that they keep more than 2 after losing 6.
            if (player.m_21223_() > 8) {
                player.m_21153_(player.m_21223_() - 6);

                // 200 ticks, about 10 seconds, which is longer than the 60 ticks given when
                // filling from another player.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0));

                ItemStack fullBloodBag = new ItemStack(ModItems.FULL_BLOODBAG.get());

                itemStack.m_41774_(1);
                
                if (!player.m_36356_(fullBloodBag)) {
                    player.m_36176_(fullBloodBag, false);
                }
                
                cooldownMap.put(playerUUID, currentTime);
                
                player.m_5661_(Component.m_237113_("§cYou have filled a blood bag."), true);
            } else {
                player.m_5661_(Component.m_237113_("§cYou don't have enough health to fill a blood bag!"), true);
            }
            
            // Only reached when m_6144_ is true; otherwise the event is left uncancelled.
            event.setCancellationResult(InteractionResultHolder.m_19090_(itemStack).m_19089_());
            event.setCanceled(true);
        }
    }
}
