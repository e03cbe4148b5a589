/*
 * Tests the barrels through the test host server. A crowbar used on a barrel for 100 ticks removes
 * it, drops loot, plays sounds, wears the crowbar and saves a respawn task. Reward commands from
 * the config run, and the crowbar refuses a barrel that is too far away or has been replaced.
 * Broken barrels return after the configured delay, and their pending tasks are saved per world
 * and read back when that world starts again. One server is booted for the class, and the config
 * is reset after each test so overrides don't carry over.
 */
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BarrelTest {
    /**
     * The host world's respawn tasks are saved to this file, and taskSaved reads it.
     */
    private static final Path TASKS = Path.of("world", "respawn_tasks.dat");

    @BeforeAll
    static void boot() {
        TestHost.server();
    }

    @AfterEach
    void restore() {
        TestHost.resetConfig();
    }

    static boolean taskSaved() throws IOException {
        // This overload looks only for the key task_0.
        return taskSaved(TASKS, "task_0");
    }

    static boolean taskSaved(Path file, String key) throws IOException {
        // A missing file throws IOException here rather than returning false.
        try (DataInputStream in = new DataInputStream(new FileInputStream(file.toFile()))) {
            return NbtIo.m_128939_(in).m_128441_(key);
        }
    }

    @Test
    void crowbarOpensABarrelForItsLoot() throws IOException {
        // Each test uses its own position so that blocks left by one test do not meet another in
        // the shared level.
        BlockPos pos = new BlockPos(40, 64, 0);
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(1, 0, 0), new ItemStack(ModItems.CROWBAR.get()));
        TestHost.place(player, pos, ModBlocks.BARREL1.get());

        player.useItemOn(pos, Direction.EAST);
        assertTrue(player.m_6117_());
        // After 99 ticks the barrel is still present. The one further tick makes 100, when the use
        // ends and the barrel is removed.
        TestHost.tick(99);
        assertEquals(ModBlocks.BARREL1.get(), TestHost.level().m_8055_(pos).m_60734_());
        TestHost.tick(1);

        assertTrue(TestHost.level().m_8055_(pos).m_60795_());
        assertFalse(player.m_6117_());
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
        // Every item dropped at the barrel's position must be an apple or a gold ingot, and at
        // least one must drop. Which of the two drop may vary.
        Set<Item> loot = Set.of(item("minecraft:apple"), item("minecraft:gold_ingot"));
        List<Item> dropped = TestHost.level().entities().stream()
                .filter(e -> e instanceof ItemEntity && e.m_20183_().equals(pos))
                .map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
        assertFalse(dropped.isEmpty());
        assertTrue(loot.containsAll(dropped));
        List<SoundEvent> sounds = TestHost.level().playedSounds().stream().map(Level.PlayedSound::sound).toList();
        assertTrue(sounds.contains(ModSounds.HIT_BARREL.get()));
        assertTrue(sounds.contains(ModSounds.BROKEN_BARREL.get()));
        // Opening a barrel with the crowbar also schedules its respawn, saved under task_0.
        assertTrue(taskSaved());
    }

    @Test
    void crowbarRewardCommandsRunForPlayersWhoAreNotOperators() {
        // The barrel's drop list is replaced by one command entry. The test passes when the reload
        // message reaches a player who was never made an operator.
        TestHost.setConfig(Map.of("barrel.barrel1_drops", List.of("command,reforgedutilsreload,1")));
        BlockPos pos = new BlockPos(40, 64, 20);
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(1, 0, 0), new ItemStack(ModItems.CROWBAR.get()));
        TestHost.place(player, pos, ModBlocks.BARREL1.get());

        player.useItemOn(pos, Direction.EAST);
        TestHost.tick(100);
        assertTrue(player.shownMessages().contains("ReforgedUtils reloaded"));
    }

    @Test
    void crowbarLeavesABlockThatTookTheBarrelsPlace() {
        BlockPos pos = new BlockPos(44, 64, 20);
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(1, 0, 0), new ItemStack(ModItems.CROWBAR.get()));
        TestHost.place(player, pos, ModBlocks.BARREL1.get());

        player.useItemOn(pos, Direction.EAST);
        // The barrel is replaced halfway through the 100 ticks. The crowbar must then leave the
        // new block, stay at 0 and stop being used.
        TestHost.tick(50);
        TestHost.level().m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        TestHost.tick(50);
        assertEquals(Blocks.f_50069_, TestHost.level().m_8055_(pos).m_60734_());
        assertEquals(0, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
        assertFalse(player.m_6117_());
    }

    @Test
    void crowbarRefusesFromTooFarAway() {
        BlockPos pos = new BlockPos(44, 64, 0);
        // Three blocks away is refused, while the other tests stand one block away.
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(3, 0, 0), new ItemStack(ModItems.CROWBAR.get()));
        TestHost.place(player, pos, ModBlocks.BARREL2.get());

        player.useItemOn(pos, Direction.EAST);
        assertFalse(player.m_6117_());
        assertTrue(player.shownMessages().contains("You are too far away to open the barrel!"));
    }

    @Test
    void brokenBarrelComesBackAndPendingRespawnsSurviveARestart() throws Exception {
        // 20 ticks is 1000 ms at 50 ms a tick. The sleeps below wait 1300 ms, which leaves a
        // margin, and the tick after each sleep lets the respawn show.
        TestHost.setConfig(Map.of("barrel.respawn_ticks", 20));
        BlockPos pos = new BlockPos(48, 64, 0);
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(1, 0, 0), ItemStack.f_41583_);
        player.m_146922_(90);
        TestHost.place(player, pos, ModBlocks.BARREL2.get());
        // The state captured after placement is the one the respawn must restore exactly.
        BlockState barrel = TestHost.level().m_8055_(pos);

        player.destroyBlock(pos);
        assertTrue(taskSaved());
        // The saved bytes are kept so they can be written back after the respawn has used the
        // task, which leaves a task pending for the restart.
        byte[] pending = Files.readAllBytes(TASKS);
        assertTrue(TestHost.level().m_8055_(pos).m_60795_());
        Thread.sleep(1300);
        TestHost.tick(1);
        assertEquals(barrel, TestHost.level().m_8055_(pos));

        // The saved task is scheduled again when a server starts.
        Files.write(TASKS, pending);
        MinecraftServer restarted = new MinecraftServer();
        RespawnTaskManager.getInstance().initialize(restarted);
        // Only 300 ms pass here, less than the full 1000 ms delay, so the assertion holds only if
        // the restored task keeps its original due time.
        Thread.sleep(300);
        restarted.tick();
        assertEquals(barrel, restarted.m_129783_().m_8055_(pos));
    }

    @Test
    void pendingRespawnsStayWithTheirWorldUntilItStartsAgain() throws Exception {
        TestHost.setConfig(Map.of("barrel.respawn_ticks", 20));
        // Each world saves its tasks in its own folder. Old files are removed first so earlier
        // runs leave no tasks behind.
        Path firstWorld = Path.of("first_world");
        Path secondWorld = Path.of("second_world");
        Files.deleteIfExists(firstWorld.resolve("respawn_tasks.dat"));
        Files.deleteIfExists(secondWorld.resolve("respawn_tasks.dat"));
        BlockPos pos = new BlockPos(64, 64, 0);
        try {
            MinecraftServer first = new MinecraftServer(firstWorld);
            first.start();
            first.m_129783_().m_7731_(pos, ModBlocks.BARREL1.get().m_49966_(), 3);
            BlockState barrel = first.m_129783_().m_8055_(pos);
            first.addPlayer("Breaker").destroyBlock(pos);
            first.stop();

            // Another world opened in the same session gets none of the first world's tasks.
            MinecraftServer second = new MinecraftServer(secondWorld);
            second.start();
            second.m_129783_().m_7731_(pos.m_7918_(2, 0, 0), ModBlocks.BARREL2.get().m_49966_(), 3);
            second.addPlayer("Other").destroyBlock(pos.m_7918_(2, 0, 0));
            // With only its own task pending, this file holds task_0 alone; a task_1 would mean
            // the first world's task came along.
            assertFalse(taskSaved(secondWorld.resolve("respawn_tasks.dat"), "task_1"));
            Thread.sleep(1300);
            second.tick();
            // The first world's position stays air in the second world even after the delay has
            // passed.
            assertTrue(second.m_129783_().m_8055_(pos).m_60795_());
            second.stop();

            MinecraftServer firstAgain = new MinecraftServer(firstWorld);
            firstAgain.start();
            // Reopening the first world reads its task back. Its due time has passed, so one tick
            // places the barrel.
            Thread.sleep(300);
            firstAgain.tick();
            assertEquals(barrel, firstAgain.m_129783_().m_8055_(pos));
        } finally {
            // The singleton is pointed back at the shared host server so later tests schedule
            // against it.
            RespawnTaskManager.getInstance().initialize(TestHost.server());
        }
    }

    @Test
    void barrelBrokenInCreativeDoesNotRespawn() throws IOException {
        BlockPos pos = new BlockPos(52, 64, 0);
        ServerPlayer player = TestHost.playerAt(pos.m_7918_(1, 0, 0), ItemStack.f_41583_);
        TestHost.place(player, pos, ModBlocks.BARREL1.get());
        // The file is deleted first so that its absence afterwards shows that no task was saved.
        Files.deleteIfExists(TASKS);
        // With this ability flag set, breaking the barrel must remove it without saving a respawn.
        player.m_150110_().f_35937_ = true;

        player.destroyBlock(pos);
        assertTrue(TestHost.level().m_8055_(pos).m_60795_());
        assertFalse(Files.exists(TASKS));
    }

    static Item item(String id) {
        // Looks up an item by id in the registry, for comparing against dropped stacks.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }
}
