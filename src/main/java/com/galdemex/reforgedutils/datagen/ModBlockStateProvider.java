/*
 * Generates blockstate and item model files for the mod's blocks during data generation.
 * registerStatesAndModels sends each block down one of three paths: blockWithItem for plain cubes,
 * directionalBlockWithItem for hand-made models rotated by facing, and makeCannabisCrop for the
 * crop, which gets one cross model per growth value. Every path ends in Forge's variant builder,
 * where forAllStates calls the given function once for each state so that no state is left without
 * a model.
 */
package com.galdemex.reforgedutils.datagen;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.block.custom.CannabisCropsBlock;

import java.util.function.Function;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {

        // The namespace "reforgedutils" is what modLoc prefixes, so "block/recycler" resolves to
        // reforgedutils:block/recycler.
        super (output, "reforgedutils", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {

        // cubeAll puts one texture on all six faces, taken from reforgedutils:block/ plus the
        // block's registry path.
        blockWithItem(ModBlocks.T1DEFENCE);
        blockWithItem(ModBlocks.T2DEFENCE);
        blockWithItem(ModBlocks.T3DEFENCE);
        blockWithItem(ModBlocks.T4DEFENCE);
        blockWithItem(ModBlocks.T5DEFENCE);


        // Unlike the rows below, the tool cupboard gets one unrotated model for every state.
        // UncheckedModelFile skips Forge's existence check, so each referenced model JSON here and
        // below must already be in the mod's resources.
        simpleBlockWithItem(ModBlocks.TOOLCUPBOARD.get(), new ModelFile.UncheckedModelFile(modLoc("block/toolcupboard")));
        // Each block in this list must have the direction property that registerDirectionalBlock
        // reads from its states.
        directionalBlockWithItem(ModBlocks.RECYCLER, new ModelFile.UncheckedModelFile(modLoc("block/recycler")));
        directionalBlockWithItem(ModBlocks.ADVANCED_RECYCLER, new ModelFile.UncheckedModelFile(modLoc("block/advanced_recycler")));
        directionalBlockWithItem(ModBlocks.CLASSIC, new ModelFile.UncheckedModelFile(modLoc("block/classic")));
        directionalBlockWithItem(ModBlocks.BLACKJACK, new ModelFile.UncheckedModelFile(modLoc("block/blackjack")));
        directionalBlockWithItem(ModBlocks.CRASH, new ModelFile.UncheckedModelFile(modLoc("block/crash")));
        directionalBlockWithItem(ModBlocks.DARTS, new ModelFile.UncheckedModelFile(modLoc("block/darts")));
        directionalBlockWithItem(ModBlocks.DEADMANSCHEST, new ModelFile.UncheckedModelFile(modLoc("block/deadmanschest")));
        directionalBlockWithItem(ModBlocks.DICE, new ModelFile.UncheckedModelFile(modLoc("block/dice")));
        directionalBlockWithItem(ModBlocks.DRUMS, new ModelFile.UncheckedModelFile(modLoc("block/drums")));
        directionalBlockWithItem(ModBlocks.LOTTERY, new ModelFile.UncheckedModelFile(modLoc("block/lottery")));
        directionalBlockWithItem(ModBlocks.POKER, new ModelFile.UncheckedModelFile(modLoc("block/poker")));
        directionalBlockWithItem(ModBlocks.PYRAMID, new ModelFile.UncheckedModelFile(modLoc("block/pyramid")));
        directionalBlockWithItem(ModBlocks.RACES, new ModelFile.UncheckedModelFile(modLoc("block/races")));
        directionalBlockWithItem(ModBlocks.ROCKPAPERSCISSORS, new ModelFile.UncheckedModelFile(modLoc("block/rockpaperscissors")));
        directionalBlockWithItem(ModBlocks.ROULETTE, new ModelFile.UncheckedModelFile(modLoc("block/roulette")));
        directionalBlockWithItem(ModBlocks.STAIRS, new ModelFile.UncheckedModelFile(modLoc("block/stairs")));
        directionalBlockWithItem(ModBlocks.TICTACTOE, new ModelFile.UncheckedModelFile(modLoc("block/tictactoe")));
        directionalBlockWithItem(ModBlocks.AIRDROP, new ModelFile.UncheckedModelFile(modLoc("block/airdrop")));
        directionalBlockWithItem(ModBlocks.MCRATE, new ModelFile.UncheckedModelFile(modLoc("block/mcrate")));
        directionalBlockWithItem(ModBlocks.BARREL1, new ModelFile.UncheckedModelFile(modLoc("block/barrel1")));
        directionalBlockWithItem(ModBlocks.BARREL2, new ModelFile.UncheckedModelFile(modLoc("block/barrel2")));
        directionalBlockWithItem(ModBlocks.BOXCRATE1, new ModelFile.UncheckedModelFile(modLoc("block/boxcrate1")));
        directionalBlockWithItem(ModBlocks.RESEARCHTABLE, new ModelFile.UncheckedModelFile(modLoc("block/researchtable")));
        directionalBlockWithItem(ModBlocks.WORKBENCH1, new ModelFile.UncheckedModelFile(modLoc("block/workbench1")));
        directionalBlockWithItem(ModBlocks.WORKBENCH2, new ModelFile.UncheckedModelFile(modLoc("block/workbench2")));
        // The CropBlock cast only fits makeCannabisCrop's signature, because cannabisStates casts
        // again to CannabisCropsBlock. Model and texture prefixes are the same string, so stage n
        // gets a model and a texture that share one name.
        makeCannabisCrop((CropBlock) ModBlocks.CANNABIS_CROP.get(), "cannabis_stage", "cannabis_stage");

    }

    public void makeCannabisCrop(CropBlock block, String modelName, String textureName ) {
        // modelName and textureName are prefixes; each state's growth value is appended to both.
        Function<BlockState, ConfiguredModel[]> function = state -> cannabisStates(state, block, modelName, textureName);
        getVariantBuilder(block).forAllStates(function);
    }

    // One cross model per growth stage, named and textured by the age value
    private ConfiguredModel[] cannabisStates (BlockState state, CropBlock block, String modelName, String textureName) {
        // A single-element array gives each state exactly one model, with no random choice. The
        // property comes from the block's m_7959_. For value 3 the model is cannabis_stage3,
        // textured by reforgedutils:block/cannabis_stage3. The cutout render type keeps
        // transparent texture pixels see-through.
        ConfiguredModel[] models = new ConfiguredModel[1];
        models[0] = new ConfiguredModel(models().cross(modelName + state.m_61143_(((CannabisCropsBlock) block).m_7959_()), new ResourceLocation("reforgedutils", "block/" + textureName + state.m_61143_(((CannabisCropsBlock) block).m_7959_()))).renderType("cutout"));

        return models;

    }


    private void blockWithItem (RegistryObject<? extends Block> blockRegistryObject) {
        // simpleBlockWithItem uses the cube model for every block state and also as the parent of
        // the block's item model.
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll (blockRegistryObject.get()));
    }

    private void directionalBlockWithItem(RegistryObject<? extends Block> blockRegistryObject, ModelFile modelFile) {
        // The blockstate gets rotated variants. The item model below uses the same file without
        // rotation, so it matches the NORTH variant, which also has rotation 0.
        registerDirectionalBlock(blockRegistryObject.get(), modelFile);

        itemModels().getBuilder(blockRegistryObject.getId().m_135815_())
                .parent(modelFile);
    }

    private void registerDirectionalBlock(Block block, ModelFile modelFile) {
        getVariantBuilder(block)
                .forAllStates(state -> {
                    // The Direction is the state's value for BlockStateProperties.f_61374_.
                    Direction dir = state.m_61143_(BlockStateProperties.f_61374_);
                    // For example, a state facing EAST turns the model 90 degrees about Y. NORTH,
                    // and any direction not listed, falls to 0.
                    int yRot = switch (dir) {
                        case SOUTH -> 180;
                        case WEST -> 270;
                        case EAST -> 90;
                        default -> 0;
                    };

                    return ConfiguredModel.builder()
                            .modelFile(modelFile)
                            .rotationY(yRot)
                            .build();
                });
    }
}
