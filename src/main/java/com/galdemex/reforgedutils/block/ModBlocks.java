/*
 * Declares the mod's blocks in a Forge DeferredRegister under the "reforgedutils" namespace, each
 * held as a RegistryObject that resolves only after the block registry has been filled. The three
 * crops go straight into BLOCKS with no item. Every other block goes through registerBlock, which
 * also queues a same-named BlockItem in ModItems.ITEMS. Each constructor sits in a supplier, so
 * nothing is built while the class initializes, and the crops and their seed items can refer to
 * each other across the two classes.
 */
package com.galdemex.reforgedutils.block;

import com.galdemex.reforgedutils.block.custom.AdvancedRecyclerBlock;
import com.galdemex.reforgedutils.block.custom.CannabisCropsBlock;
import com.galdemex.reforgedutils.block.custom.FacingBlock;
import com.galdemex.reforgedutils.block.custom.RecyclerBlock;
import com.galdemex.reforgedutils.block.custom.VanillaCropsBlock;
import com.galdemex.reforgedutils.block.custom.hitbox.ProtectionBlockHitbox;
import com.galdemex.reforgedutils.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {
    /**
     * Entries added here are kept as suppliers and built only when Forge fires the block
     * registration event; registering a name a second time throws rather than replacing the first
     * entry.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "reforgedutils");

    //FARMING BLOCKS
    public static final RegistryObject<Block> CANNABIS_CROP = BLOCKS.register("cannabis_crop",
            () -> new CannabisCropsBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_()
                    .m_60966_().m_60918_(SoundType.f_56758_)));

    /**
     * VanillaCropsBlock fixes its own properties, so none are passed here. The inner supplier
     * hands over the seed item unresolved, because ModItems.TOBACCO_SEEDS is filled only at item
     * registration, which Forge runs after blocks.
     */
    public static final RegistryObject<Block> TOBACCO_CROP = BLOCKS.register("tobacco_crop",
            () -> new VanillaCropsBlock(() -> ModItems.TOBACCO_SEEDS.get()));

    public static final RegistryObject<Block> COCA_CROP = BLOCKS.register("coca_crop",
            () -> new VanillaCropsBlock(() -> ModItems.COCA_SEEDS.get()));

    //1.20.1 BLOCKS: each also gets a same-named BlockItem
    public static final RegistryObject<Block> T1DEFENCE = registerBlock("t1defence", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    /**
     * The five defence tiers are plain Block instances with identical properties, so nothing in
     * the code sets one tier apart from another.
     */
    public static final RegistryObject<Block> T2DEFENCE = registerBlock("t2defence", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> T3DEFENCE = registerBlock("t3defence", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> T4DEFENCE = registerBlock("t4defence", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> T5DEFENCE = registerBlock("t5defence", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    /**
     * ProtectionBlockHitbox is used by this entry alone; like every registerBlock item, its item
     * lands in ModItems.ITEMS.
     */
    public static final RegistryObject<Block> TOOLCUPBOARD = registerBlock("toolcupboard", () -> new ProtectionBlockHitbox(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> RECYCLER = registerBlock("recycler", () -> new RecyclerBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> ADVANCED_RECYCLER = registerBlock("advanced_recycler", () -> new AdvancedRecyclerBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * From here to the end of the list, each entry is a FacingBlock with default properties, told
     * apart only by its name. Adding one needs a single line, because registerBlock also creates
     * the item.
     */
    public static final RegistryObject<Block> CLASSIC = registerBlock("classic", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> BLACKJACK = registerBlock("blackjack", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> CRASH = registerBlock("crash", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> DARTS = registerBlock("darts", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> DEADMANSCHEST = registerBlock("deadmanschest", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> DICE = registerBlock("dice", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> DRUMS = registerBlock("drums", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> LOTTERY = registerBlock("lottery", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> POKER = registerBlock("poker", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> PYRAMID = registerBlock("pyramid", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> RACES = registerBlock("races", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> ROCKPAPERSCISSORS = registerBlock("rockpaperscissors", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> ROULETTE = registerBlock("roulette", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> STAIRS = registerBlock("stairs", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> TICTACTOE = registerBlock("tictactoe", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> AIRDROP = registerBlock("airdrop", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> MCRATE = registerBlock("mcrate", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> BARREL1 = registerBlock("barrel1", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> BARREL2 = registerBlock("barrel2", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> BOXCRATE1 = registerBlock("boxcrate1", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> RESEARCHTABLE = registerBlock("researchtable", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> WORKBENCH1 = registerBlock("workbench1", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> WORKBENCH2 = registerBlock("workbench2", () -> new FacingBlock(BlockBehaviour.Properties.m_284310_()));

    /**
     * Returns the block's handle typed as T so a subclass needs no cast, although the fields above
     * store it as RegistryObject<Block>.
     */
    private static <T extends Block>RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item is queued while this class initializes, so its name must not collide with any
        // name that ModItems registers itself.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> void registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() stays inside the supplier so it runs at item registration, after the block
        // registry is filled; calling it here would fail because the block does not exist yet.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(),
                new Item.Properties()));
    }

    /**
     * Until this runs, the block suppliers are never called; calling it also loads this class,
     * which queues the block items into ModItems.ITEMS.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
