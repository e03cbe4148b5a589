/*
 * Recycles one input slot into one output slot. tick checks hasRecipe against
 * ModConfig.recyclerRecipes, counts ticks in progress and calls craftItem once progress reaches
 * maxProgress, then resets. progress and the static maxProgress reach the menu through data, and
 * progress and the inventory are saved to NBT. Capabilities expose the input from above, the
 * output from below and both slots for a null side.
 */
package com.galdemex.reforgedutils.block.entity;

import com.galdemex.reforgedutils.config.ModConfig;
import com.galdemex.reforgedutils.screen.RecyclerMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RangedWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecyclerBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Two slots, indexed by INPUT_SLOT and OUTPUT_SLOT.
     */
    private final CustomItemStackHandler itemHandler = new CustomItemStackHandler(2);

    private static class CustomItemStackHandler extends ItemStackHandler {
        public CustomItemStackHandler(int size) {
            super(size);
        }
        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // slot 0 = INPUT, slot 1 = OUTPUT (must not accept external input)
            return slot != OUTPUT_SLOT && super.isItemValid(slot, stack);
        }
    }

    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    private LazyOptional<IItemHandler> handlerTop = LazyOptional.empty();
    private LazyOptional<IItemHandler> handlerBottom = LazyOptional.empty();

    protected final ContainerData data;
    private int progress = 0;
    /**
     * Static, so every recycler shares a single value. It is set from ModConfig.RECYCLER_SPEED
     * only in onLoad, so before that it keeps whatever value it last held, zero at first, and data
     * index 1 can overwrite it.
     */
    public static int maxProgress;

    public RecyclerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.RECYCLER_BE.get(), pPos, pBlockState);

        // Index 0 is this entity's progress and index 1 the shared maxProgress; the count of 2
        // limits the menu to these.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                return switch (pIndex) {
                    case 0 -> RecyclerBlockEntity.this.progress;
                    case 1 -> RecyclerBlockEntity.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 -> RecyclerBlockEntity.this.progress = pValue;
                    case 1 -> RecyclerBlockEntity.maxProgress = pValue;
                }
            }

            @Override
            public int m_6499_() {
                return 2;
            }
        };
    }

    @Override
    public void onLoad() {
        super.onLoad();
        maxProgress = ModConfig.RECYCLER_SPEED.get();

        // These three are empty until here, so getCapability offers nothing before onLoad runs.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
        // The top sees only slot 0 and the bottom only slot 1.
        handlerTop = LazyOptional.of(() -> new RangedWrapper(itemHandler, 0, 1));
        handlerBottom = LazyOptional.of(() -> new RangedWrapper(itemHandler, 1, 2));
    }

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            // Sides other than up and down get no item handler, and a null side gets both slots.
            if(side == Direction.UP)
                return handlerTop.cast();
            else if(side == Direction.DOWN)
                return handlerBottom.cast();
            else if(side == null)
                return lazyItemHandler.cast();
            else
                return LazyOptional.empty();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
        handlerTop.invalidate();
        handlerBottom.invalidate();
    }

    /**
     * Invalidated LazyOptionals cannot be reused, so onLoad rebuilds them and rereads the config
     * value.
     */
    @Override
    public void reviveCaps() {
        super.reviveCaps();
        onLoad();
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // maxProgress is not saved; it comes from the config when the entity loads.
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        pTag.m_128405_("recycler.progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
        progress = pTag.m_128451_("recycler.progress");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new RecyclerMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.reforgedutils.recycler");
    }

    /**
     * progress is incremented before the comparison, so with maxProgress 100 the item is crafted
     * on the 100th consecutive tick with a valid recipe. With maxProgress 1 or lower, it crafts
     * every tick.
     */
    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {

        if(hasRecipe()) {
            increaseCraftingProgress();
            // Marked changed on every tick with a recipe, not only on ticks that craft.
            m_6596_();

            // smoke particle above the block
            if (pLevel instanceof ServerLevel serverLevel) {
                double x = this.f_58858_.m_123341_() + 0.5;
                double y = this.f_58858_.m_123342_() + 1.0;
                double z = this.f_58858_.m_123343_() + 0.5;

                serverLevel.m_8767_(
                        ParticleTypes.f_123762_,
                        x, y, z,
                        1,      // particle count
                        0, 0, 0, 0 // spread x, y, z and speed
                );
            }

            if(progress >= maxProgress) {
                craftItem();
                resetProgress();
            }
        } else {
            // Taking out the input or filling the output drops all progress, so the next craft
            // starts from zero.
            resetProgress();
        }
    }

    private void resetProgress() {
        progress = 0;
    }

    /**
     * Assumes hasRecipe passed on the same tick, since it looks the recipe up with no containsKey
     * check and adds to the output with no room check.
     */
    private void craftItem() {
        ItemStack input = itemHandler.extractItem(INPUT_SLOT, 1, false);

        Item inItem = input.m_41720_();
        // The output gets the stack produced by m_41777_ from the map entry rather than the entry
        // itself.
        ItemStack result = ModConfig.recyclerRecipes.get(inItem).m_41777_();

        // Handle output slot
        ItemStack outStack = itemHandler.getStackInSlot(OUTPUT_SLOT);
        // setStackInSlot and growing the stack bypass isItemValid, which is how results reach the
        // output slot that refuses outside insertion.
        if (outStack.m_41619_()) {
            itemHandler.setStackInSlot(OUTPUT_SLOT, result);
        } else {
            outStack.m_41769_(result.m_41613_());
        }
    }

    /**
     * True when the input item has a configured result and the output is empty or holds the same
     * item with room for the whole result. Example: 62 in the output plus a result of 2 with a
     * limit of 64 fits, but 63 plus 2 does not, so progress is reset every tick until space is
     * made.
     */
    private boolean hasRecipe() {
        ItemStack input = itemHandler.getStackInSlot(INPUT_SLOT);

        Item item = input.m_41720_();

        if (!ModConfig.recyclerRecipes.containsKey(item)) {
            return false;
        }

        ItemStack result = ModConfig.recyclerRecipes.get(item);

        ItemStack out = itemHandler.getStackInSlot(OUTPUT_SLOT);
        return out.m_41619_() ||
                (out.m_41720_() == result.m_41720_() && out.m_41613_() + result.m_41613_() <= out.m_41741_());
    }

    private void increaseCraftingProgress() {
        progress ++;
    }


    /**
     * Copies both slots, output included, into a SimpleContainer and passes it with this block's
     * level and position to Containers.m_19002_.
     */
    public void drops() {
        SimpleContainer inv = new SimpleContainer(itemHandler.getSlots());
        for(int i = 0; i < itemHandler.getSlots(); i++) {
            inv.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inv);
    }

}
