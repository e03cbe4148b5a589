/*
 * Registers a server command, reforgedutilsreload, which only sources that pass the level-2 check
 * may run. Running it re-reads reforgedutils-common.toml from the Forge config directory into
 * ModConfig.SPEC, then sends a confirmation line back to the source.
 */
package com.galdemex.reforgedutils.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.galdemex.reforgedutils.config.ModConfig;

import java.nio.file.Path;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.fml.loading.FMLPaths;

public class ReloadCmd {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The command has no arguments, so the executes block runs as soon as the literal is typed
        // and the permission check passes.
        dispatcher.register(Commands.m_82127_("reforgedutilsreload")
                .requires(source -> source.m_6761_(2)) // Require OP permissions
                .executes(context -> {
                    // Load the config file path
                    Path configPath = FMLPaths.CONFIGDIR.get().resolve("reforgedutils-common.toml");

                    // Reload the config
                    ModConfig.loadConfig(ModConfig.SPEC, configPath);

                    context.getSource().m_288197_(() -> Component.m_237113_("ReforgedUtils reloaded"), true);
                    // Brigadier takes the returned value as the command's result; 1 means one
                    // success.
                    return 1;
                }));
    }
}
