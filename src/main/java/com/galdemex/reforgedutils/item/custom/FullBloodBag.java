/*
 * Consumable that takes 60 ticks to apply and shows a red progress boss bar through BossBarTracker
 * while in use. On the server it then heals by FULL_BLOOD_BAG_HEAL_AMT and starts
 * FULL_BLOOD_BAG_CD. m_7203_ starts use only when the item is not on cooldown. Completion, release
 * and stop-using each remove the bar. Its stacks are created by EmptyBloodBag's fill handlers.
 */
package com.galdemex.reforgedutils.item.custom;

import com.galdemex.reforgedutils.config.ModConfig;
import com.galdemex.reforgedutils.util.BossBarTracker;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class FullBloodBag extends Item {
    /**
     * Ticks of use; also the divisor that scales the bar.
     */
    public static final int USE_DURATION = 60;

    private static final Component BAR_TITLE = Component.m_237113_("Applying Blood Bag...");
    private static final BossEvent.BossBarColor BAR_COLOR = BossEvent.BossBarColor.RED;
    private static final BossEvent.BossBarOverlay BAR_OVERLAY = BossEvent.BossBarOverlay.PROGRESS;

    public FullBloodBag(Item.Properties properties) {
        super(properties);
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
            
            // With 15 of 60 ticks left, progress is 1 - 0.25 = 0.75.
            float progress = 1.0f - (remainingUseTicks / (float) USE_DURATION);
            bar.m_142711_(progress);

            // Added only when absent, since the bar is looked up on every tick.
            if (!bar.m_8324_().contains(serverPlayer)) {
                bar.m_6543_(serverPlayer);
            }

            if (remainingUseTicks <= 0) {
                bar.m_6539_(serverPlayer);
            }
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        if (pLivingEntity instanceof Player player && !pLevel.f_46443_) {
            // The configured amount is read as a double and passed to m_5634_ as a float.
            player.m_5634_(ModConfig.FULL_BLOOD_BAG_HEAL_AMT.get().floatValue());
            // One bag is removed on every completed server-side use, with no f_35937_ exception as
            // EnergyDrink has.
            pStack.m_41774_(1);
            player.m_36335_().m_41524_(this, ModConfig.FULL_BLOOD_BAG_CD.get());
            if (player instanceof ServerPlayer serverPlayer) {
                BossBarTracker.removeBossBar(serverPlayer);
            }
        }
        return pStack;
    }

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
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // While m_41519_ reports this item on cooldown, m_19100_ is returned and use never starts,
        // so no bar appears.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(itemstack);
        } else {
            // Otherwise use starts on this hand and m_19096_ is returned with the same stack.
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(itemstack);
        }
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }
}
