/*
 * Holds the deferred registry for the two recycler menu types. Each type is built by the loader's
 * menu factory from a constructor that takes the container id, inventory and buffer. register
 * attaches the registry to the mod bus, and the RegistryObjects resolve only after that
 * registration has run.
 */
package com.galdemex.reforgedutils.screen;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "reforgedutils");

    /**
     * The client builds its menu from the block position the server writes into the buffer.
     */
    public static final RegistryObject<MenuType<RecyclerMenu>> RECYCLER_MENU =
            MENUS.register("recycler_menu", () -> IForgeMenuType.create(RecyclerMenu::new));
    /**
     * Uses the same buffer-reading constructor form as the basic menu, so both blocks open their
     * menus the same way.
     */
    public static final RegistryObject<MenuType<AdvancedRecyclerMenu>> ADVANCED_RECYCLER_MENU =
            MENUS.register("advanced_recycler_menu", () -> IForgeMenuType.create(AdvancedRecyclerMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
