/*
 * Builds the container menu shared by both recyclers. The protected constructor adds the player's
 * slots, then an input and an output slot from the block entity's item handler for each column
 * given, and last the container data so progress values reach the client. The public constructors
 * differ only in menu type, columns and data size. Shift-click and the validity check depend on
 * that slot order and on the stored block entity.
 */
package com.galdemex.reforgedutils.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Slots 0 to 35 are the player's inventory and hotbar; the machine's slots follow in
 * input/output pairs, inputs at y 11 above their outputs at y 59, the same layout the JEI
 * categories draw.
 */
public class RecyclerMenu extends AbstractContainerMenu {
    /**
     * This is the boundary between the player's slot indices and the machine's, and shift-click
     * splits its two target ranges on it.
     */
    private static final int PLAYER_SLOTS = 36;
    /**
     * The full arrow height in pixels. scaled reaches it when progress equals the maximum.
     */
    private static final int ARROW_SIZE = 26;

    public final BlockEntity blockEntity;
    private final Level level;
    /**
     * Protected so subclasses can read their own progress indices.
     */
    protected final ContainerData data;

    // Client side: the block position is read from the buffer written when the server opened it.
    public RecyclerMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // Two values: progress at index 0 and the maximum at index 1, which are the indices that
        // isCrafting and getScaledProgress read.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public RecyclerMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        this(ModMenuTypes.RECYCLER_MENU.get(), pContainerId, inv, entity, data, 80);
    }

    protected RecyclerMenu(MenuType<?> pMenuType, int pContainerId, Inventory inv, BlockEntity entity,
                           ContainerData data, int... columns) {
        super(pMenuType, pContainerId);
        this.blockEntity = entity;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;

        // Main inventory indices 9 to 35, in three rows of nine. For example, i = 10 gives
        // inventory slot 19 at x 8 + 1 * 18 = 26 and y 84 + 1 * 18 = 102.
        for (int i = 0; i < 27; i++) {
            this.m_38897_(new Slot(inv, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
        }
        // The hotbar holds inventory indices 0 to 8. It is added after the rows, so it fills menu
        // slots 27 to 35.
        for (int i = 0; i < 9; i++) {
            this.m_38897_(new Slot(inv, i, 8 + i * 18, 142));
        }
        // If the entity has no item handler, only the 36 player slots exist, and a shift-click
        // from the player finds no target range.
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            for (int i = 0; i < columns.length; i++) {
                // Handler slot 2i is the input and 2i + 1 its output, so column i takes menu slots
                // 36 + 2i and 37 + 2i. With columns 40, 77 and 114, the last output is handler
                // slot 5, which is menu slot 41.
                this.m_38897_(new SlotItemHandler(handler, 2 * i, columns[i], 11));
                this.m_38897_(new SlotItemHandler(handler, 2 * i + 1, columns[i], 59));
            }
        });
        this.m_38884_(data);
    }

    public boolean isCrafting() {
        // Only index 0 is read, so any positive progress counts as crafting.
        return data.m_6413_(0) > 0;
    }

    public int getScaledProgress() {
        return scaled(0, 1);
    }

    /**
     * Arrow height in pixels: the progress at progressIndex over the maximum at maxIndex.
     */
    protected int scaled(int progressIndex, int maxIndex) {
        int progress = data.m_6413_(progressIndex);
        int maxProgress = data.m_6413_(maxIndex);
        // Returns 0 when either value is 0, which also avoids dividing by zero. The integer
        // division rounds down, so progress 1 of 100 gives 26 / 100 = 0.
        return maxProgress != 0 && progress != 0 ? progress * ARROW_SIZE / maxProgress : 0;
    }

    /**
     * Shift-click: the player's slots move into the machine (outputs refuse items), the machine's
     * slots move into the player's inventory.
     */
    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        Slot sourceSlot = this.f_38839_.get(pIndex);
        if (!sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copy = sourceStack.m_41777_();
        // The final false makes each merge fill its range from the low index upward.
        boolean moved = pIndex < PLAYER_SLOTS
                ? this.m_38903_(sourceStack, PLAYER_SLOTS, this.f_38839_.size(), false)
                : this.m_38903_(sourceStack, 0, PLAYER_SLOTS, false);
        // An empty result means nothing changed hands.
        if (!moved) {
            return ItemStack.f_41583_;
        }
        // An emptied source slot is set to the empty stack; otherwise it keeps the reduced stack.
        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        sourceSlot.m_142406_(pPlayer, sourceStack);
        // The copy taken before the merge is returned, so the caller sees the stack as it was
        // before the move.
        return copy;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer,
                blockEntity.m_58900_().m_60734_());
    }
}
