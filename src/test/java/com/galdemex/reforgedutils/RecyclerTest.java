/*
 * Places each recycler in the TestHost level, opens it and then drives it only through its
 * side-specific item handlers. Items go in at the top and come out at the bottom, while a null
 * side reaches every slot. After maxProgress ticks the output is checked, and the block entity is
 * reloaded to show that its contents persist. Finally the block is broken to see which items drop
 * at its position.
 */
package com.galdemex.reforgedutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.block.entity.AdvancedRecyclerBlockEntity;
import com.galdemex.reforgedutils.block.entity.RecyclerBlockEntity;
import com.galdemex.reforgedutils.item.ModItems;
import com.galdemex.reforgedutils.screen.AdvancedRecyclerMenu;
import com.galdemex.reforgedutils.screen.RecyclerMenu;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RecyclerTest {

    @BeforeAll
    static void boot() {
        TestHost.server();
    }

    /**
     * Throws if no item handler is offered on that side; null asks for the unsided handler.
     */
    static IItemHandler handler(BlockEntity entity, Direction side) {
        return entity.getCapability(ForgeCapabilities.ITEM_HANDLER, side).resolve().orElseThrow();
    }

    /**
     * Collects the items of item entities standing exactly at pos, in the level's entity order.
     */
    static List<Item> droppedItems(BlockPos pos) {
        return TestHost.level().entities().stream()
                .filter(e -> e instanceof ItemEntity && e.m_20183_().equals(pos))
                .map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }

    @Test
    void recyclerTurnsInputIntoConfiguredOutput() {
        BlockPos pos = new BlockPos(20, 64, 0);
        // The player stands at z + 1 with m_146922_(90), and the block placed from there must face
        // EAST.
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(0, 0, 1), ItemStack.f_41583_);
        player.m_146922_(90);
        TestHost.place(player, pos, ModBlocks.RECYCLER.get());
        assertEquals(Direction.EAST, TestHost.level().m_8055_(pos).m_61143_(HorizontalDirectionalBlock.f_54117_));

        // Using the block from its south face opens a RecyclerMenu.
        player.useItemOn(pos, Direction.SOUTH);
        assertInstanceOf(RecyclerMenu.class, player.f_36096_);

        RecyclerBlockEntity recycler = (RecyclerBlockEntity) TestHost.level().m_7702_(pos);
        IItemHandler top = handler(recycler, Direction.UP);
        IItemHandler bottom = handler(recycler, Direction.DOWN);
        // The north side offers no handler at all.
        assertFalse(recycler.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.NORTH).isPresent());
        // An empty remainder means both cans were accepted.
        assertTrue(top.insertItem(0, new ItemStack(ModItems.EMPTY_CAN.get(), 2), false).m_41619_());

        // One tick short of maxProgress the output is still empty; the last tick gives 2 scrap
        // metal and uses one can, leaving 1 on top.
        TestHost.tick(RecyclerBlockEntity.maxProgress - 1);
        assertTrue(bottom.getStackInSlot(0).m_41619_());
        TestHost.tick(1);
        assertEquals(ModItems.SCRAP_METAL.get(), bottom.getStackInSlot(0).m_41720_());
        assertEquals(2, bottom.getStackInSlot(0).m_41613_());

        // Outputs take nothing from outside; a different item in the output stalls the recycler.
        ItemStack battery = new ItemStack(ModItems.BATTERY.get());
        assertEquals(battery, bottom.insertItem(0, battery, false));
        ((IItemHandlerModifiable) handler(recycler, null)).setStackInSlot(1, new ItemStack(ModItems.CHIP.get()));
        // Putting a chip into slot 1 through the unsided handler blocks the scrap, so a full
        // further run leaves the remaining can untouched.
        TestHost.tick(RecyclerBlockEntity.maxProgress);
        assertEquals(1, top.getStackInSlot(0).m_41613_());

        // A block entity rebuilt from saved data still holds the chip.
        RecyclerBlockEntity reloaded = (RecyclerBlockEntity) TestHost.level().reloadBlockEntity(pos);
        assertEquals(ModItems.CHIP.get(), handler(reloaded, Direction.DOWN).getStackInSlot(0).m_41720_());

        player.destroyBlock(pos);
        // Breaking the block drops the can and then the chip.
        assertEquals(List.of(ModItems.EMPTY_CAN.get(), ModItems.CHIP.get()), droppedItems(pos));
    }

    @Test
    void advancedRecyclerRunsThreePairs() {
        BlockPos pos = new BlockPos(24, 64, 0);
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(0, 0, 1), ItemStack.f_41583_);
        TestHost.place(player, pos, ModBlocks.ADVANCED_RECYCLER.get());
        player.useItemOn(pos, Direction.SOUTH);
        assertInstanceOf(AdvancedRecyclerMenu.class, player.f_36096_);

        AdvancedRecyclerBlockEntity recycler = (AdvancedRecyclerBlockEntity) TestHost.level().m_7702_(pos);
        IItemHandler top = handler(recycler, Direction.UP);
        // A can goes into slot 0 and a battery into slot 2, with slot 1 left empty.
        top.insertItem(0, new ItemStack(ModItems.EMPTY_CAN.get()), false);
        top.insertItem(2, new ItemStack(ModItems.BATTERY.get()), false);
        // The west side offers no handler.
        assertFalse(recycler.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.WEST).isPresent());

        // One maxProgress run finishes both filled slots together: slot 0 gets 4 scrap, slot 1
        // stays empty and slot 2 gets redstone wires.
        TestHost.tick(AdvancedRecyclerBlockEntity.maxProgress);
        IItemHandler bottom = handler(recycler, Direction.DOWN);
        assertEquals(4, bottom.getStackInSlot(0).m_41613_());
        assertTrue(bottom.getStackInSlot(1).m_41619_());
        assertEquals(ModItems.REDSTONE_WIRES.get(), bottom.getStackInSlot(2).m_41720_());
        // Extracting up to 64 takes all 8 wires, so only the scrap is left for the reload and the
        // drop list to find.
        assertEquals(8, bottom.extractItem(2, 64, false).m_41613_());

        AdvancedRecyclerBlockEntity reloaded = (AdvancedRecyclerBlockEntity) TestHost.level().reloadBlockEntity(pos);
        assertEquals(ModItems.SCRAP_METAL.get(), handler(reloaded, Direction.DOWN).getStackInSlot(0).m_41720_());

        player.destroyBlock(pos);
        assertEquals(List.of(ModItems.SCRAP_METAL.get()), droppedItems(pos));
    }
}
