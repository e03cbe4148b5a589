/*
 * Defines a crop block whose growth stage lives in the AGE property, with 5 as the top stage. The
 * overrides give CropBlock that property, that cap and the seeds item from ModItems. They also
 * give every state one fixed box shape.
 */
package com.galdemex.reforgedutils.block.custom;

import com.galdemex.reforgedutils.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CannabisCropsBlock extends CropBlock {

    public static final int MAX_AGE = 5;

    /**
     * Reused from BlockStateProperties rather than created here, and reported together with
     * MAX_AGE by the overrides below, so the two must describe the same stages.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61408_;
    /**
     * The box runs from 2 to 14 on x and z and from 0 to 16 on y, so it is inset 2 units on every
     * side and full height. It is built once and returned for every state.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2,0,2,14,16,14);

    public CannabisCropsBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    protected ItemLike m_6404_() {
        // The seeds item is read from its registry object at call time, so it must already be
        // registered when CropBlock asks for it.
        return ModItems.DRUG_CANNABIS_SEEDS.get();
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        return MAX_AGE;
    }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Adds AGE to the state definition; without it the block's states would hold no age value
        // for the overrides above to read or set.
        pBuilder.m_61104_(AGE);
    }

}
