// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.entity;

import com.mojang.datafixers.util.Pair;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(Level level) {
        super(level);
    }

    /** getItemInHand */
    public abstract ItemStack m_21120_(InteractionHand hand);

    /** setItemInHand */
    public abstract void m_21008_(InteractionHand hand, ItemStack stack);

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth: kept between 0 and the maximum */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    /** getMaxHealth: 20, plus 4 per level of health boost */
    public float m_21233_() {
        MobEffectInstance boost = effects.get(MobEffects.f_19616_);
        return 20.0F + (boost == null ? 0 : 4 * (boost.m_19564_() + 1));
    }

    /** heal */
    public void m_5634_(float amount) {
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    /** addEffect: an existing effect of the same kind is replaced */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    /** startUsingItem: only for a stack with a use duration, and not while already using one */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            int duration = stack.m_41720_().m_8105_(stack);
            if (duration > 0) {
                useItem = stack;
                useItemRemaining = duration;
                usedHand = hand;
            }
        }
    }

    /** isUsingItem */
    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    /** getUseItem */
    public ItemStack m_21211_() {
        return useItem;
    }

    /** getUsedItemHand */
    public InteractionHand m_7655_() {
        return usedHand;
    }

    /** stopUsingItem: Forge's onStopUsing, then nothing is in use */
    public void m_5810_() {
        if (!useItem.m_41619_()) {
            useItem.m_41720_().onStopUsing(useItem, this, useItemRemaining);
        }
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    /** releaseUsingItem */
    public void m_21253_() {
        if (!useItem.m_41619_()) {
            useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
        }
        m_5810_();
    }

    /** broadcastBreakEvent: only a client effect in the game */
    public void m_21190_(InteractionHand hand) {
    }

    /** eat: the food's effects by their chances, then one item is used up unless creative */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (stack.m_41720_().m_41472_()) {
            for (Pair<MobEffectInstance, Float> effect : stack.m_41720_().m_41473_().m_38749_()) {
                if (effect.getFirst() != null && level.f_46441_.m_188501_() < effect.getSecond()) {
                    m_7292_(effect.getFirst());
                }
            }
            if (!(this instanceof Player p && p.m_150110_().f_35937_)) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    /** tick: effects run down, then the item in use advances */
    @Override
    public void m_8119_() {
        effects.values().removeIf(e -> !e.tickDown());
        if (!m_6117_()) {
            return;
        }
        ItemStack inHand = m_21120_(usedHand);
        if (inHand.m_41720_() != useItem.m_41720_()) {
            m_5810_();
            return;
        }
        useItem = inHand;
        if (useItemRemaining > 0) {
            useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
        }
        if (m_6117_() && --useItemRemaining == 0 && !m_9236_().f_46443_) {
            completeUsingItem();
        }
    }

    private void completeUsingItem() {
        if (useItem != m_21120_(usedHand)) {
            m_21253_();
            return;
        }
        ItemStack result = useItem.m_41720_().m_5922_(useItem, m_9236_(), this);
        if (result != useItem) {
            m_21008_(usedHand, result);
        }
        m_5810_();
    }
}
