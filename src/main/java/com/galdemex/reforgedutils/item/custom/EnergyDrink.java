/*
 * Drinkable item that shows a yellow progress boss bar to the user while it is held in use. When
 * use finishes on the server it applies every valid effect entry from
 * ModConfig.ENERGY_DRINK_EFFECTS and starts a cooldown. m_5929_ drives the bar through
 * BossBarTracker on each use tick. m_5922_, m_5551_ and onStopUsing each remove the bar, so it
 * lasts only for one use. The effect strings are parsed again on every drink.
 */
package com.galdemex.reforgedutils.item.custom;

import com.galdemex.reforgedutils.config.ModConfig;
import com.galdemex.reforgedutils.util.BossBarTracker;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EnergyDrink extends Item {

    /**
     * Use time in ticks; it is also the divisor for bar progress, so the bar fills exactly as use
     * ends.
     */
    public static final int USE_DURATION = 32;

    private static final Component BAR_TITLE = Component.m_237113_("Consuming Energy Drink...");
    private static final BossEvent.BossBarColor BAR_COLOR = BossEvent.BossBarColor.YELLOW;
    private static final BossEvent.BossBarOverlay BAR_OVERLAY = BossEvent.BossBarOverlay.PROGRESS;

    public EnergyDrink(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return USE_DURATION;
    }

    @Override
    public void m_5929_(Level world, LivingEntity entity, ItemStack stack, int remainingUseTicks) {
        // Check if the entity using the item is a ServerPlayer
        if (entity instanceof ServerPlayer serverPlayer) {

            ServerBossEvent bar = BossBarTracker.getOrCreateBossBar(
                serverPlayer,
                BAR_TITLE,
                BAR_COLOR,
                BAR_OVERLAY
            );

            // Fraction of the use completed: with 8 of 32 ticks left, progress is 1 - 0.25 = 0.75,
            // and it reaches 1.0 at zero.
            float progress = 1.0f - (remainingUseTicks / (float) USE_DURATION);
            bar.m_142711_(progress);

            // The bar is fetched every tick, so the player is added only when missing, which
            // avoids adding them twice.
            if (!bar.m_8324_().contains(serverPlayer)) {
                bar.m_6543_(serverPlayer);
            }

            // At zero remaining ticks the player is taken off the bar here, ahead of the tracker
            // removal in m_5922_.
            if (remainingUseTicks <= 0) {
                bar.m_6539_(serverPlayer);
            }
        }
    }
    
    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        // Effects, stack change and cooldown happen only for a Player and only when f_46443_ is
        // false.
        if (pLivingEntity instanceof Player player && !pLevel.f_46443_) {
            for (String effectEntry : ModConfig.ENERGY_DRINK_EFFECTS.get()) {

                // Each entry has the form id,duration,amplifier; for example,
                // minecraft:speed,200,1 gives speed for 200 ticks at amplifier 1. Entries with any
                // other number of parts are skipped.
                String[] parts = effectEntry.split(",");
                if (parts.length != 3) continue;

                // Bad numbers and any other exception, such as one from an invalid id string, are
                // swallowed so that one malformed entry doesn't stop the rest.
                try {
                    ResourceLocation effectID = new ResourceLocation(parts[0].trim());
                    MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(effectID);
                    
                    // Ids missing from the effect registry return null and are skipped without a
                    // message.
                    if (effect != null) {
                        int duration = Integer.parseInt(parts[1].trim());
                        int amplifier = Integer.parseInt(parts[2].trim());
                        
                        player.m_7292_(new MobEffectInstance(effect, duration, amplifier));
                    }
                } catch (NumberFormatException e) {
                } catch (Exception e) {
                }
            }
            
            // The stack shrinks only when f_35937_ is false.
            if (!player.m_150110_().f_35937_) {
                pStack.m_41774_(1);
            }

            // ENERGY_DRINK_CD is read on each drink, so a config change applies to the next one.
            player.m_36335_().m_41524_(this, ModConfig.ENERGY_DRINK_CD.get());
            if (player instanceof ServerPlayer serverPlayer) {
                BossBarTracker.removeBossBar(serverPlayer);
            }
        }
        
        return pStack;
    }

    /**
     * Both release and stop-using drop the bar, so a use cut short doesn't leave it on screen.
     */
    @Override
    public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int remainingUseTicks) {
        if (entity instanceof ServerPlayer serverPlayer) {
            BossBarTracker.removeBossBar(serverPlayer);
        }
    }

    @Override
    public void onStopUsing(ItemStack stack, LivingEntity entity, int remainingUseTicks) {
        if (entity instanceof ServerPlayer serverPlayer) {
            BossBarTracker.removeBossBar(serverPlayer);
        }
        super.onStopUsing(stack, entity, remainingUseTicks);
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Starting use is handed to ItemUtils.m_150959_; unlike the other consumables, this method
        // does no cooldown check of its own.
        return ItemUtils.m_150959_(pLevel, pPlayer, pUsedHand);
    }
}
