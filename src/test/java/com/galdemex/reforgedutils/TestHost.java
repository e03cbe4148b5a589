package com.galdemex.reforgedutils;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.galdemex.reforgedutils.config.ModConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInLoader;

/**
 * Boots the mod once per test run on the stand-in host, the way the start example does, in the
 * game directory target/game.
 */
public final class TestHost {
    public static final Path CONFIG = Path.of("config", "reforgedutils-common.toml");
    private static MinecraftServer server;
    private static int players;

    private TestHost() {
    }

    public static synchronized MinecraftServer server() {
        if (server == null) {
            try {
                Files.deleteIfExists(CONFIG);
                Files.deleteIfExists(Path.of("world", "respawn_tasks.dat"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            StandInLoader.load("com.galdemex.reforgedutils", Dist.CLIENT);
            server = new MinecraftServer();
            server.start();
        }
        return server;
    }

    public static ServerLevel level() {
        return server().m_129783_();
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server().tick();
        }
    }

    /** A new survival player standing at pos, holding stack. */
    public static ServerPlayer playerAt(BlockPos pos, ItemStack stack) {
        ServerPlayer player = server().addPlayer("Player" + ++players);
        player.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    /** Places block on a stone floor at pos the way a player does, facing them from the south. */
    public static void place(ServerPlayer player, BlockPos pos, ItemLike block) {
        level().m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(block));
        player.useItemOn(pos.m_7495_(), Direction.UP);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
    }

    /** Writes the given "table.key" values into the config file and loads it as the reload does. */
    public static void setConfig(Map<String, Object> values) {
        CommentedFileConfig file = CommentedFileConfig.of(CONFIG);
        file.load();
        values.forEach(file::set);
        file.save();
        file.close();
        ModConfig.loadConfig(ModConfig.SPEC, CONFIG);
    }

    /** Puts the config file back to its defaults. */
    public static void resetConfig() {
        try {
            Files.deleteIfExists(CONFIG);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ModConfig.loadConfig(ModConfig.SPEC, CONFIG);
    }
}
