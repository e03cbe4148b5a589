/*
 * Lays out the advanced recycler by passing three slot columns to RecyclerMenu's shared
 * constructor, which adds one input/output pair per column. The scaled getters divide each chain's
 * progress by the maximum at index 3, so each 26-pixel arrow fills as its own chain advances.
 */
package com.galdemex.reforgedutils.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Three input/output pairs in columns 40, 77 and 114. Data indices 0 to 2 are the three chains'
 * progress and index 3 the shared maximum.
 */
public class AdvancedRecyclerMenu extends RecyclerMenu {

    public AdvancedRecyclerMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // The client data holds four values to match indices 0 to 3. With fewer values, the reads
        // at index 3 would fall outside the data.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(4));
    }

    public AdvancedRecyclerMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.ADVANCED_RECYCLER_MENU.get(), pContainerId, inv, entity, data, 40, 77, 114);
    }

    public int getProgress1() {
        return data.m_6413_(0);
    }

    public int getProgress2() {
        return data.m_6413_(1);
    }

    public int getProgress3() {
        return data.m_6413_(2);
    }

    public int getScaledProgress1() {
        // Example: progress 50 at index 0 with a maximum of 100 at index 3 gives 50 * 26 / 100 =
        // 13 pixels.
        return scaled(0, 3);
    }

    public int getScaledProgress2() {
        return scaled(1, 3);
    }

    public int getScaledProgress3() {
        return scaled(2, 3);
    }
}
