/*
 * Builds the block loot tables at data-generation time. Thirty-one blocks are each handed to
 * m_245724_ on their own. The cannabis crop gets a two-pool table built by hand, and tobacco and
 * coca share the plain crop pattern in cropDrops. Every table is registered from m_245660_ through
 * base-class calls, and getKnownBlocks reports every entry of ModBlocks.BLOCKS as the blocks this
 * provider covers. Both cannabis pools share one fully-grown condition, so breaking the crop
 * before max age yields nothing from either pool.
 */
package com.galdemex.reforgedutils.datagen.loot;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.block.custom.CannabisCropsBlock;
import com.galdemex.reforgedutils.item.ModItems;

import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no fields of its own; all output goes through the base class's registration calls made
 * inside m_245660_.
 */
public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    protected void m_245660_() {
        // Each of these 31 blocks gets its table from a single call with the block alone, so no
        // drop rule differs between them; the same 31 blocks, as a set, are the block entries of
        // the creative tab in ModCreativeModTabs.
        this.m_245724_(ModBlocks.T1DEFENCE.get());
        this.m_245724_(ModBlocks.T2DEFENCE.get());
        this.m_245724_(ModBlocks.T3DEFENCE.get());
        this.m_245724_(ModBlocks.T4DEFENCE.get());
        this.m_245724_(ModBlocks.T5DEFENCE.get());
        this.m_245724_(ModBlocks.RECYCLER.get());
        this.m_245724_(ModBlocks.ADVANCED_RECYCLER.get());
        this.m_245724_(ModBlocks.CLASSIC.get());
        this.m_245724_(ModBlocks.BLACKJACK.get());
        this.m_245724_(ModBlocks.CRASH.get());
        this.m_245724_(ModBlocks.DARTS.get());
        this.m_245724_(ModBlocks.DEADMANSCHEST.get());
        this.m_245724_(ModBlocks.DICE.get());
        this.m_245724_(ModBlocks.DRUMS.get());
        this.m_245724_(ModBlocks.LOTTERY.get());
        this.m_245724_(ModBlocks.POKER.get());
        this.m_245724_(ModBlocks.PYRAMID.get());
        this.m_245724_(ModBlocks.RACES.get());
        this.m_245724_(ModBlocks.ROULETTE.get());
        this.m_245724_(ModBlocks.ROCKPAPERSCISSORS.get());
        this.m_245724_(ModBlocks.STAIRS.get());
        this.m_245724_(ModBlocks.TICTACTOE.get());
        this.m_245724_(ModBlocks.AIRDROP.get());
        this.m_245724_(ModBlocks.MCRATE.get());
        this.m_245724_(ModBlocks.BARREL1.get());
        this.m_245724_(ModBlocks.BARREL2.get());
        this.m_245724_(ModBlocks.BOXCRATE1.get());
        this.m_245724_(ModBlocks.RESEARCHTABLE.get());
        this.m_245724_(ModBlocks.TOOLCUPBOARD.get());
        this.m_245724_(ModBlocks.WORKBENCH1.get());
        this.m_245724_(ModBlocks.WORKBENCH2.get());

        // Matches only a cannabis crop state whose AGE equals MAX_AGE; this one builder is
        // attached to both pools below, so bud drops and seed drops hang on the same full-growth
        // check.
        LootItemCondition.Builder fullyGrown = LootItemBlockStatePropertyCondition
                .m_81769_(ModBlocks.CANNABIS_CROP.get())
                .m_81784_(StatePropertiesPredicate.Builder.m_67693_()
                        .m_67694_(CannabisCropsBlock.AGE, CannabisCropsBlock.MAX_AGE));

        // The constant 1.0F roll count means one entry out of the six added below is picked per
        // break of a fully grown crop.
        LootPool.Builder budPool = LootPool.m_79043_()
                .m_79080_(fullyGrown)
                .m_165133_(ConstantValue.m_165692_(1.0F));

        // One high-quality entry against two medium and three low: with the entries left at equal
        // weight a roll picks high 1 in 6, medium 2 in 6 (1 in 3) and low 3 in 6 (1 in 2), and
        // whichever wins drops 1 to 3 buds.
        budPool.m_79076_(LootItem.m_79579_(ModItems.DRUG_HIGH_QUALITY_CANNABIS.get())
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));

        // Lower qualities are added as repeated entries so the single roll favours them
        for (int i = 0; i < 2; i++) {
            budPool.m_79076_(LootItem.m_79579_(ModItems.DRUG_MEDIUM_QUALITY_CANNABIS.get())
                    .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        }

        // Changing either loop bound shifts the odds; for example three medium and three low
        // entries would make high 1 in 7 and low 3 in 7.
        for (int i = 0; i < 3; i++) {
            budPool.m_79076_(LootItem.m_79579_(ModItems.DRUG_LOW_QUALITY_CANNABIS.get())
                    .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        }

        // Needs both full growth and a 0.5 random chance, so a mature crop gives seeds on about
        // half of its breaks; the uniform 0 to 2 count can come out as 0, 1 or 2 before the bonus
        // from Enchantments.f_44987_ is applied, so even a passing roll can start from zero seeds.
        LootPool.Builder seedPool = LootPool.m_79043_()
                .m_79080_(fullyGrown)
                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5F))
                .m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(LootItem.m_79579_(ModItems.DRUG_CANNABIS_SEEDS.get())
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 2.0F)))
                        .m_79078_(ApplyBonusCount.m_79939_(Enchantments.f_44987_)));

        // Both pools go into one table and resolve independently, so a single break of a grown
        // crop can yield buds and seeds together.
        this.m_247577_(ModBlocks.CANNABIS_CROP.get(), LootTable.m_79147_()
                .m_79161_(budPool)
                .m_79161_(seedPool));

        // Tobacco and coca use the plain pattern below; their crop items and seeds also appear in
        // the creative tab.
        cropDrops(ModBlocks.TOBACCO_CROP.get(), ModItems.TOBACCO.get(), ModItems.TOBACCO_SEEDS.get());
        cropDrops(ModBlocks.COCA_CROP.get(), ModItems.COCA.get(), ModItems.COCA_SEEDS.get());
    }

    /**
     * The usual crop table: the crop item once AGE reaches 7, and the seeds at any age.
     */
    private void cropDrops(Block crop, Item cropItem, Item seeds) {
        // The age is tested on CropBlock.f_52244_ against the fixed value 7 rather than the crop's
        // own constants, so the grown pool only matches crops that expose that property and reach
        // 7.
        LootItemCondition.Builder grown = LootItemBlockStatePropertyCondition.m_81769_(crop)
                .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(CropBlock.f_52244_, 7));
        // The first pool gives one cropItem only when grown; the second has no condition, so one
        // seeds item drops at any age, including alongside the crop item on a grown break.
        this.m_247577_(crop, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_79080_(grown).m_79076_(LootItem.m_79579_(cropItem)))
                .m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(seeds))));
    }

    protected Iterable<Block> getKnownBlocks() {
        // Every block in ModBlocks.BLOCKS is resolved and reported, whether or not m_245660_ gives
        // it a table; the returned Iterable wraps one stream bound through a method reference, so
        // it supports a single iteration and a second call to iterator() throws
        // IllegalStateException.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
