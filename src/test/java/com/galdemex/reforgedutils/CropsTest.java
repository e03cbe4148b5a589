/*
 * Checks the two crops by planting their seeds on a chosen soil and forcing random ticks. Cannabis
 * must stop at age 5 and return its seeds for the crop. On the second soil its seeds must leave
 * air. Tobacco must reach age 7 and likewise return its seeds.
 */
package com.galdemex.reforgedutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.block.custom.CannabisCropsBlock;
import com.galdemex.reforgedutils.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CropsTest {

    @BeforeAll
    static void boot() {
        TestHost.server();
    }

    /** Plants seeds on the given soil at pos and gives the crop ten random ticks. */
    static BlockState plantAndGrow(BlockPos pos, Block soil, Item seeds) {
        // The soil goes below pos and the seeds are used on its top face, so a planted crop
        // appears at pos.
        TestHost.level().m_7731_(pos.m_7495_(), soil.m_49966_(), 3);
        // The player stands two blocks away along z, holding the seeds.
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(0, 0, 2), new ItemStack(seeds));
        player.useItemOn(pos.m_7495_(), Direction.UP);
        // Ten ticks are more than both ages asserted, 5 and 7, so the tests see where growth
        // stops.
        for (int i = 0; i < 10; i++) {
            TestHost.level().randomTick(pos);
        }
        return TestHost.level().m_8055_(pos);
    }

    @Test
    void cannabisSeedsPlantACropThatStopsAtAgeFive() {
        BlockPos pos = new BlockPos(80, 64, 0);
        BlockState crop = plantAndGrow(pos, Blocks.f_50093_, ModItems.DRUG_CANNABIS_SEEDS.get());
        assertEquals(ModBlocks.CANNABIS_CROP.get(), crop.m_60734_());
        // AGE is the cannabis block's own property. Age 5 is where it stops, while tobacco uses
        // the plain crop age and reaches 7.
        assertEquals(5, crop.m_61143_(CannabisCropsBlock.AGE));
        // The item the crop block returns for this state must be the seeds.
        assertEquals(ModItems.DRUG_CANNABIS_SEEDS.get(),
                crop.m_60734_().m_7397_(TestHost.level(), pos, crop).m_41720_());

        // Planting on this other soil leaves air at the crop position, so the seeds are not
        // accepted there.
        assertTrue(plantAndGrow(pos.m_7918_(2, 0, 0), Blocks.f_50069_, ModItems.DRUG_CANNABIS_SEEDS.get()).m_60795_());
    }

    @Test
    void tobaccoSeedsPlantACropThatGivesThemBack() {
        BlockPos pos = new BlockPos(84, 64, 0);
        BlockState crop = plantAndGrow(pos, Blocks.f_50093_, ModItems.TOBACCO_SEEDS.get());
        assertEquals(ModBlocks.TOBACCO_CROP.get(), crop.m_60734_());
        assertEquals(7, crop.m_61143_(CropBlock.f_52244_));
        assertEquals(ModItems.TOBACCO_SEEDS.get(), crop.m_60734_().m_7397_(TestHost.level(), pos, crop).m_41720_());
    }
}
