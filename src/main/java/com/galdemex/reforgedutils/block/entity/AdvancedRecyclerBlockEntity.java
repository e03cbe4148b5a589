/*
 * Runs three independent recycling chains, each pairing an even input slot with the odd output
 * slot after it, in one six-slot handler. tick calls processSlot for each chain; it counts ticks
 * while hasRecipeFor holds and calls craft when the count reaches maxProgress, using
 * ModConfig.advancedRecyclerRecipes. The per-chain counters and maxProgress reach the menu through
 * data and are saved to NBT, apart from maxProgress. Capabilities expose the inputs from above,
 * the outputs from below and all slots for a null side.
 */
package com.galdemex.reforgedutils.block.entity;

import com.galdemex.reforgedutils.config.ModConfig;
import com.galdemex.reforgedutils.screen.AdvancedRecyclerMenu;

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
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.minecraftforge.items.wrapper.RangedWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdvancedRecyclerBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Slot layout follows the constants below: slots 0, 2 and 4 are inputs and slots 1, 3 and 5
     * are their outputs.
     */
    private final CustomItemStackHandler itemHandler = new CustomItemStackHandler(6);

    //define each pair of input/output slots
    public static final int INPUT_SLOT_1 = 0;
    public static final int OUTPUT_SLOT_1 = 1;
    public static final int INPUT_SLOT_2 = 2;
    public static final int OUTPUT_SLOT_2 = 3;
    public static final int INPUT_SLOT_3 = 4;
    public static final int OUTPUT_SLOT_3 = 5;

    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    /**
     * Built in onLoad; until then these and lazyItemHandler are empty, so getCapability offers
     * nothing.
     */
    private LazyOptional<IItemHandler> handlerTop = LazyOptional.empty();
    private LazyOptional<IItemHandler> handlerBottom = LazyOptional.empty();

    /**
     * Index 0 to 2 are the three chain counters and index 3 is maxProgress, the order the menu
     * reads them in.
     */
    protected final ContainerData data;
    private int progress1 = 0;
    private int progress2 = 0;
    private int progress3 = 0;
    /**
     * Static, so a single value is shared by every advanced recycler. It is reset from
     * ModConfig.ADVANCED_RECYCLER_SPEED in the constructor and in onLoad, and data index 3 can
     * overwrite it.
     */
    public static int maxProgress;

    public AdvancedRecyclerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.ADVANCED_RECYCLER_BE.get(), pPos, pBlockState);
        maxProgress = ModConfig.ADVANCED_RECYCLER_SPEED.get();

        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                return switch (pIndex) {
                    case 0 -> AdvancedRecyclerBlockEntity.this.progress1;
                    case 1 -> AdvancedRecyclerBlockEntity.this.progress2;
                    case 2 -> AdvancedRecyclerBlockEntity.this.progress3;
                    case 3 -> maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 -> AdvancedRecyclerBlockEntity.this.progress1 = pValue;
                    case 1 -> AdvancedRecyclerBlockEntity.this.progress2 = pValue;
                    case 2 -> AdvancedRecyclerBlockEntity.this.progress3 = pValue;
                    case 3 -> maxProgress = pValue;
                }
            }

            // Four values: the three counters and maxProgress.
            @Override
            public int m_6499_() {
                return 4;
            }
        };
    }
    @Override
    public void onLoad() {
        super.onLoad();
        maxProgress = ModConfig.ADVANCED_RECYCLER_SPEED.get();

        // Gives unsided access to all six slots.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);

        // Top handler: only insertion into slots 0, 2, 4 (inputs of each chain, even indices)
        handlerTop = LazyOptional.of(() -> new CombinedInvWrapper(
                new RangedWrapper(itemHandler, 0, 1),
                new RangedWrapper(itemHandler, 2, 3),
                new RangedWrapper(itemHandler, 4, 5)
        ));

        // Bottom handler: extraction slots 1, 3, 5 (outputs of each chain, odd indices)
        handlerBottom = LazyOptional.of(() -> new CombinedInvWrapper(
                new RangedWrapper(itemHandler, 1, 2),
                new RangedWrapper(itemHandler, 3, 4),
                new RangedWrapper(itemHandler, 5, 6)
        ));
    }

    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            // Other sides get no item handler at all, so only the top, the bottom and null-side
            // callers can move items.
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
     * Invalidated LazyOptionals cannot be reused, so onLoad is called again to build fresh ones.
     */
    @Override
    public void reviveCaps() {
        super.reviveCaps();
        onLoad();
    }


    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // maxProgress is not written here; after loading it comes from the config again.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("adv_recycler.p1", progress1);
        tag.m_128405_("adv_recycler.p2", progress2);
        tag.m_128405_("adv_recycler.p3", progress3);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        progress1 = tag.m_128451_("adv_recycler.p1");
        progress2 = tag.m_128451_("adv_recycler.p2");
        progress3 = tag.m_128451_("adv_recycler.p3");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
        return new AdvancedRecyclerMenu(id, inv, this, data);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.reforgedutils.advanced_recycler");
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        boolean changed = false;
        // `|=` rather than `||` makes all three chains advance every tick even when an earlier one
        // already reported a change.
        changed |= processSlot(INPUT_SLOT_1, OUTPUT_SLOT_1);
        changed |= processSlot(INPUT_SLOT_2, OUTPUT_SLOT_2);
        changed |= processSlot(INPUT_SLOT_3, OUTPUT_SLOT_3);

        // changed is true whenever any chain has a valid recipe, even on ticks where nothing is
        // crafted, so m_155232_ and the particle run on every working tick.
        if(changed) {
            m_155232_(level, pos, state);
            if(level instanceof ServerLevel serverLevel) {
                double x = pos.m_123341_() + 0.5;
                double y = pos.m_123342_() + 1.0;
                double z = pos.m_123343_() + 0.5;
                // One particle at the center of the top face, with zero spread and zero speed.
                serverLevel.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0, 0, 0, 0);
            }
        }
    }

    /**
     * Reads the chain's counter, updates it and writes it back, because the three counters are
     * separate fields. Example: with maxProgress 100, the counter reaches 100 on the 100th tick
     * with a valid recipe, craft runs and the counter returns to 0. With maxProgress 1 or lower, a
     * chain crafts every tick.
     */
    private boolean processSlot(int in, int out) {
        int prog = switch (in) {
            case INPUT_SLOT_1 -> progress1;
            case INPUT_SLOT_2 -> progress2;
            // Any slot other than 0 or 2 maps to the third counter.
            default -> progress3;
        };

        boolean has = hasRecipeFor(in, out);
        if(has) {
            if(++prog >= maxProgress) {
                craft(in, out);
                prog = 0;
            }
        } else {
            // Losing the recipe, by an empty input or a full output, drops all progress for that
            // chain.
            prog = 0;
        }
        switch (in) {
            case INPUT_SLOT_1 -> progress1 = prog;
            case INPUT_SLOT_2 -> progress2 = prog;
            default -> progress3 = prog;
        }
        // Reports whether the chain had a recipe this tick, not whether it crafted.
        return has;
    }

    /**
     * Has no checks of its own: processSlot calls it only after hasRecipeFor confirmed on the same
     * tick that the input has a map entry and the output can take the result.
     */
    private void craft(int in, int out) {
        ItemStack inp = itemHandler.extractItem(in, 1, false);
        Item item = inp.m_41720_();
        // The output gets the stack produced by m_41777_ from the map entry rather than the entry
        // itself.
        ItemStack res = ModConfig.advancedRecyclerRecipes.get(item).m_41777_();
        ItemStack prev = itemHandler.getStackInSlot(out);
        // setStackInSlot and growing the existing stack bypass isItemValid, which is how results
        // reach odd slots that refuse outside insertion.
        if(prev.m_41619_()) {
            itemHandler.setStackInSlot(out, res);
        } else {
            prev.m_41769_(res.m_41613_());
        }
    }

    /**
     * True when the input item has a configured result and the output is either empty or holds the
     * same item with room for the whole result. Example: 60 in the output plus a result of 4 with
     * a limit of 64 fits; 61 plus 4 does not, so the chain stalls.
     */
    private boolean hasRecipeFor(int in, int out) {
        ItemStack inp = itemHandler.getStackInSlot(in);
        Item item = inp.m_41720_();
        if(!ModConfig.advancedRecyclerRecipes.containsKey(item)) return false;
        ItemStack res = ModConfig.advancedRecyclerRecipes.get(item);
        ItemStack prev = itemHandler.getStackInSlot(out);
        return prev.m_41619_() ||
                (prev.m_41720_() == res.m_41720_() && prev.m_41613_() + res.m_41613_() <= prev.m_41741_());
    }

    /**
     * Copies every slot, outputs included, into a SimpleContainer and passes it with this block's
     * level and position to Containers.m_19002_.
     */
    public void drops() {
        SimpleContainer inv = new SimpleContainer(itemHandler.getSlots());
        for(int i = 0; i < itemHandler.getSlots(); i++) {
            inv.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inv);
    }

    private static class CustomItemStackHandler extends ItemStackHandler {
        public CustomItemStackHandler(int size) {
            super(size);
        }
        /**
         * Outside insertion into the odd output slots is refused, but the crafting code writes to
         * them directly.
         */
        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // odd slots are outputs and accept no insertion
            return slot % 2 == 0 && super.isItemValid(slot, stack);
        }
    }

}
