// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.entity.player;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();
    /** containerMenu: the open menu, null when none */
    public AbstractContainerMenu f_36096_;

    protected Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    /** getInventory */
    public Inventory m_150109_() {
        return inventory;
    }

    /** getAbilities */
    public Abilities m_150110_() {
        return abilities;
    }

    /** getCooldowns */
    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** getFoodData */
    public FoodData m_36324_() {
        return foodData;
    }

    /** isCreative */
    public boolean m_7500_() {
        // Reads the instabuild flag, where the game asks the player's game mode.
        return abilities.f_35937_;
    }

    /** canEat */
    public boolean m_36391_(boolean canAlwaysEat) {
        return abilities.f_35934_ || canAlwaysEat || foodData.m_38721_();
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.f_35974_.set(inventory.f_35977_, stack);
        } else {
            inventory.f_35976_.set(0, stack);
        }
    }

    /** addItem */
    public boolean m_36356_(ItemStack stack) {
        return inventory.m_36054_(stack);
    }

    /** drop: throws the stack into the level as an item entity */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        // includeThrowerName is ignored, and the entity gets no pickup delay or throw motion,
        // unlike the game's.
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.32, m_20189_(), stack);
        m_9236_().m_7967_(entity);
        return entity;
    }

    /** displayClientMessage */
    public void m_5661_(Component message, boolean actionBar) {
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        // No eat statistic or burp sound here, unlike the game.
        foodData.m_38712_(stack.m_41720_(), stack);
        if (this instanceof ServerPlayer serverPlayer) {
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
        }
        return super.m_5584_(level, stack);
    }

    /** tick: PlayerTickEvent START, the living tick, cooldowns, then PlayerTickEvent END */
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.m_41518_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
