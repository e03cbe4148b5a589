/*
 * Wires the mod into the loader when it is constructed. It registers each deferred registry on the
 * mod bus, registers the common config spec, adds a client setup listener on the mod bus and
 * subscribes this instance to the game bus. The game-bus handlers then register the reload command
 * when commands are gathered. They start the respawn task manager once a server has started and
 * stop it once that server has stopped, so the shared manager follows one server run at a time.
 */
package com.galdemex.reforgedutils;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.block.entity.ModBlockEntities;
import com.galdemex.reforgedutils.commands.ReloadCmd;
import com.galdemex.reforgedutils.compat.ModRecipes;
import com.galdemex.reforgedutils.item.ModCreativeModTabs;
import com.galdemex.reforgedutils.item.ModItems;
import com.galdemex.reforgedutils.screen.AdvancedRecyclerScreen;
import com.galdemex.reforgedutils.screen.ModMenuTypes;
import com.galdemex.reforgedutils.screen.RecyclerScreen;
import com.galdemex.reforgedutils.sound.ModSounds;
import com.galdemex.reforgedutils.tasks.RespawnTaskManager;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. Every DeferredRegister is attached to the mod bus here; the common config
 * is registered under the file name that ReloadCmd and ModConfig.onLoad read.
 */
@Mod("reforgedutils")
public class ReforgedUtils {

    public ReforgedUtils() {
        // All the registrations below share this one mod bus. They must be attached here, during
        // construction, before the registry events fire; otherwise the RegistryObjects never get
        // filled.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModCreativeModTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModSounds.register(modEventBus);

        // The config spec's class is written out in full because the imported ModConfig is the
        // loader's class, which is used here only for its Type enum.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON,
                com.galdemex.reforgedutils.config.ModConfig.SPEC, "reforgedutils-common.toml");

        // clientSetup is private and takes a mod lifecycle event, so it is added here by method
        // reference. The register call below adds only the @SubscribeEvent methods, and it adds
        // them to the game bus.
        modEventBus.addListener(this::clientSetup);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // Both get() calls rely on ModMenuTypes.MENUS having been attached in the constructor and
        // its registration having run before client setup.
        MenuScreens.m_96206_(ModMenuTypes.RECYCLER_MENU.get(), RecyclerScreen::new);
        MenuScreens.m_96206_(ModMenuTypes.ADVANCED_RECYCLER_MENU.get(), AdvancedRecyclerScreen::new);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        ReloadCmd.register(event.getDispatcher());
    }

    /**
     * Barrel respawns still pending from the last run are read back and scheduled again.
     */
    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        RespawnTaskManager.getInstance().initialize(event.getServer());
    }

    @SubscribeEvent
    public void onServerStopped(ServerStoppedEvent event) {
        // This is paired with initialize above on the same singleton, so every server started in
        // this process gets its own initialize and stop.
        RespawnTaskManager.getInstance().stop();
    }
}
