/*
 * Gives a block a box twice as tall as it is wide and keeps a 3 by 3 exclusion zone around it. The
 * placement check and the place-event handler share isAreaClear, which needs the 3 by 3 area at
 * the block's level and one level up to be empty apart from the block's own spot. The handler also
 * uses isNearProtectionBlock to cancel any player placement beside an existing protection block or
 * one level above it.
 */
package com.galdemex.reforgedutils.block.custom.hitbox;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "reforgedutils")
public class ProtectionBlockHitbox extends Block {

    /**
     * Spans 0 to 16 on x and z but 0 to 32 on y, so the shape reaches one full block height above
     * the block's own space.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 32, 16);

    public ProtectionBlockHitbox(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader worldIn, BlockPos pos) {
        // Placement is allowed only when isAreaClear finds the surrounding space empty.
        return isAreaClear(worldIn, pos);
    }

    /**
     * Walks offsets -1..1 on x and z and 0..1 on y, 18 positions in all. The first position that
     * fails m_60795_ and is not pos itself ends the scan with false. Example: anything at offset
     * (1, 1, 0) blocks placement, while positions below pos are never looked at.
     */
    private static boolean isAreaClear(LevelReader worldIn, BlockPos pos) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                for (int y = 0; y <= 1; y++) {
                    BlockPos checkPos = pos.m_7918_(x, y, z);
                    BlockState blockState = worldIn.m_8055_(checkPos);
                    // pos itself is skipped, so whatever occupies the placement spot does not
                    // count against it.
                    if (!blockState.m_60795_() && !checkPos.equals(pos)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    /**
     * Runs for entity block placements on the event bus this class subscribes to. Only placements
     * by a ServerPlayer are checked, so other placers are never cancelled here.
     */
    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        BlockPos pos = event.getPos();
        Level world =(Level) event.getLevel();
        BlockState state = event.getPlacedBlock();

        if (event.getEntity() instanceof ServerPlayer player) {
            // A protection block needs a clear area around it
            if (state.m_60734_() instanceof ProtectionBlockHitbox && !isAreaClear(world, pos)) {
                // A protection block without a clear area is cancelled with no message, and the
                // early return keeps the proximity check below from running for it.
                event.setCanceled(true);
                return;
            }
            // If placing near a protection block, block it
            if (isNearProtectionBlock(world, pos)) {
                // This applies to any placed block, including a protection block that passed
                // isAreaClear but has another one on the level just below it.
                event.setCanceled(true);
                player.m_5661_(Component.m_237113_("You cannot place anything that close to a Protection Block!"), true);
            }
        }
    }
    /**
     * Scans the 3 by 3 area at the placed level and the level below, 18 positions, skipping pos,
     * and returns true on the first protection block found. Example: a protection block at (0, 64,
     * 0) blocks placements anywhere in x -1..1, y 64..65, z -1..1 except its own spot.
     */
    private static boolean isNearProtectionBlock(Level world, BlockPos pos) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                for (int y = -1; y <= 0; y++) {
                    BlockPos checkPos = pos.m_7918_(x, y, z);
                    BlockState blockState = world.m_8055_(checkPos);
                    if (blockState.m_60734_() instanceof ProtectionBlockHitbox) {
                        // Skipping pos keeps the block just placed at that spot from matching
                        // itself.
                        if(!checkPos.equals(pos)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
