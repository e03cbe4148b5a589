package com.galdemex.reforgedutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.item.ModItems;
import com.galdemex.reforgedutils.sound.ModSounds;
import com.galdemex.reforgedutils.tasks.RespawnTaskManager;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BarrelTest {
    private static final Path TASKS = Path.of("respawn_tasks.dat");

    @BeforeAll
    static void boot() {
        TestHost.server();
    }

    @AfterEach
    void restore() {
        TestHost.resetConfig();
    }

    static boolean taskSaved() throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(TASKS.toFile()))) {
            return NbtIo.m_128939_(in).m_128441_("task_0");
        }
    }

    @Test
    void crowbarOpensABarrelForItsLoot() throws IOException {
        BlockPos pos = new BlockPos(40, 64, 0);
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(1, 0, 0), new ItemStack(ModItems.CROWBAR.get()));
        TestHost.place(player, pos, ModBlocks.BARREL1.get());

        player.useItemOn(pos, Direction.EAST);
        assertTrue(player.m_6117_());
        TestHost.tick(99);
        assertEquals(ModBlocks.BARREL1.get(), TestHost.level().m_8055_(pos).m_60734_());
        TestHost.tick(1);

        assertTrue(TestHost.level().m_8055_(pos).m_60795_());
        assertFalse(player.m_6117_());
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
        Set<Item> loot = Set.of(item("minecraft:apple"), item("minecraft:gold_ingot"));
        List<Item> dropped = TestHost.level().entities().stream()
                .filter(e -> e instanceof ItemEntity && e.m_20183_().equals(pos))
                .map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
        assertFalse(dropped.isEmpty());
        assertTrue(loot.containsAll(dropped));
        List<SoundEvent> sounds = TestHost.level().playedSounds().stream().map(Level.PlayedSound::sound).toList();
        assertTrue(sounds.contains(ModSounds.HIT_BARREL.get()));
        assertTrue(sounds.contains(ModSounds.BROKEN_BARREL.get()));
        assertTrue(taskSaved());
    }

    @Test
    void crowbarRefusesFromTooFarAway() {
        BlockPos pos = new BlockPos(44, 64, 0);
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(3, 0, 0), new ItemStack(ModItems.CROWBAR.get()));
        TestHost.place(player, pos, ModBlocks.BARREL2.get());

        player.useItemOn(pos, Direction.EAST);
        assertFalse(player.m_6117_());
        assertTrue(player.shownMessages().contains("You are too far away to open the barrel!"));
    }

    @Test
    void brokenBarrelComesBackAndPendingRespawnsSurviveARestart() throws Exception {
        TestHost.setConfig(Map.of("barrel.respawn_ticks", 20));
        BlockPos pos = new BlockPos(48, 64, 0);
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(1, 0, 0), ItemStack.f_41583_);
        player.m_146922_(90);
        TestHost.place(player, pos, ModBlocks.BARREL2.get());
        BlockState barrel = TestHost.level().m_8055_(pos);

        player.destroyBlock(pos);
        assertTrue(taskSaved());
        byte[] pending = Files.readAllBytes(TASKS);
        assertTrue(TestHost.level().m_8055_(pos).m_60795_());
        Thread.sleep(1300);
        TestHost.tick(1);
        assertEquals(barrel, TestHost.level().m_8055_(pos));

        // The saved task is scheduled again when a server starts.
        Files.write(TASKS, pending);
        MinecraftServer restarted = new MinecraftServer();
        RespawnTaskManager.getInstance().initialize(restarted);
        Thread.sleep(300);
        restarted.tick();
        assertEquals(barrel, restarted.m_129783_().m_8055_(pos));
    }

    @Test
    void barrelBrokenInCreativeDoesNotRespawn() throws IOException {
        BlockPos pos = new BlockPos(52, 64, 0);
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(1, 0, 0), ItemStack.f_41583_);
        TestHost.place(player, pos, ModBlocks.BARREL1.get());
        Files.deleteIfExists(TASKS);
        player.m_150110_().f_35937_ = true;

        player.destroyBlock(pos);
        assertTrue(TestHost.level().m_8055_(pos).m_60795_());
        assertFalse(Files.exists(TASKS));
    }

    static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }
}
