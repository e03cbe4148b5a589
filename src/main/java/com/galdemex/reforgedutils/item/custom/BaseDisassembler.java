package com.galdemex.reforgedutils.item.custom;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.item.ModItems;
import com.galdemex.reforgedutils.sound.ModSounds;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Event handlers are static. All progress state sits in static maps keyed by player UUID, so every
 * stack of this item shares it.
 */
@Mod.EventBusSubscriber(modid = "reforgedutils")
public class BaseDisassembler extends Item {
    private static final int REQUIRED_USE_DURATION = 1200; // 1 minute (1200 ticks) to destroy TC
    /**
     * This is compared with the squared distance to the block centre, so 4.0 allows up to 2.0
     * blocks without taking a square root.
     */
    private static final double MAX_DISTANCE_SQUARED = 4.0; // Maximum distance squared (2 blocks)
    private static final int PARTICLE_EFFECT_INTERVAL = 20; // Particle effect every 1 second (20 ticks)
    private static final int SOUND_EFFECT_INTERVAL = 20; // Sound effect every 1 second (20 ticks)

    /**
     * A click creates the three tick counters and the target position together. Completion,
     * release and stopping remove them together.
     */
    private static final Map<UUID, Integer> playerUseTicks = new HashMap<>();
    private static final Map<UUID, Integer> playerParticleTicks = new HashMap<>();
    private static final Map<UUID, BlockPos> playerTargetBlocks = new HashMap<>();
    private static final Map<UUID, Integer> playerSoundTicks = new HashMap<>();
    /**
     * These are wall-clock milliseconds, not ticks. Entries are only ever overwritten here, never
     * removed.
     */
    private static final Map<UUID, Long> playerMessageCooldown = new HashMap<>();
    /**
     * There is one bar per player, reused across clicks. It is detached and removed only on
     * completion or when onPlayerTick sees the item no longer in use.
     */
    private static final Map<UUID, ServerBossEvent> playerBossBars = new HashMap<>();
    private static final Map<UUID, Long> playerStartTimes = new HashMap<>();

    public BaseDisassembler(Properties properties) {
        super(properties);
    }

    /**
     * Starts a teardown when the disassembler is used on a tool cupboard. If the player is out of
     * range, the event fails with a message. Any non-ServerPlayer returns before cancelling, so
     * only the server tracks progress.
     */
    @SubscribeEvent
    public static void onPlayerRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        ItemStack heldItem = player.m_21120_(event.getHand());
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();

        // Check if the player is using the Base Disassembler on a Tool Cupboard
        if (heldItem.m_41720_() == ModItems.BASE_DISASSEMBLER.get() && block == ModBlocks.TOOLCUPBOARD.get()) {
            if (block == ModBlocks.TOOLCUPBOARD.get()) {
                // Adding 0.5 on each axis measures to the block's centre rather than its corner.
                double distanceSquared = player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
                if (distanceSquared > MAX_DISTANCE_SQUARED) {
                    if (!level.f_46443_) {
                        player.m_5661_(Component.m_237113_("You are too far away to destroy the Tool Cupboard!"), true);
                    }
                    event.setCanceled(true);
                    event.setCancellationResult(InteractionResult.FAIL);
                    return;
                }
            }

            // Only the server side starts the destruction process
            if (heldItem.m_41720_() == ModItems.BASE_DISASSEMBLER.get()) {
                if (!(player instanceof ServerPlayer)) return;
                ServerPlayer serverPlayer = (ServerPlayer) player;

                // Send the actionbar message at most every 500 ms
                long currentTime = System.currentTimeMillis();
                // The default of 0 means the first click always sends the message.
                long lastMessageTime = playerMessageCooldown.getOrDefault(player.m_20148_(), 0L);
                if (currentTime - lastMessageTime > 500) {
                    playerMessageCooldown.put(player.m_20148_(), currentTime);
                    player.m_5661_(Component.m_237113_("Destroying Tool Cupboard..."), true);
                }

                player.m_6672_(event.getHand());

                // Every accepted click restarts all counters from zero, so clicking again partway
                // through loses the progress made so far.
                playerUseTicks.put(player.m_20148_(), 0);
                playerParticleTicks.put(player.m_20148_(), 0); // Initialize particle timer
                playerSoundTicks.put(player.m_20148_(), 0);    // Initialize sound timer
                playerTargetBlocks.put(player.m_20148_(), pos); // Track the Tool Cupboard position

                // Initialize and update boss bar
                ServerBossEvent bossBar = playerBossBars.computeIfAbsent(player.m_20148_(), id -> {
                    ServerBossEvent bar = new ServerBossEvent(
                            Component.m_237113_("Destroying Tool Cupboard..."),
                            BossEvent.BossBarColor.RED,
                            BossEvent.BossBarOverlay.PROGRESS
                    );
                    bar.m_6543_(serverPlayer);
                    return bar;
                });
                // Reset here because a reused bar may still show progress from an earlier attempt.
                bossBar.m_142711_(0.0f);
                playerStartTimes.put(player.m_20148_(), currentTime);

                event.setCanceled(true); // Stop the event from propagating further
                event.setCancellationResult(InteractionResult.SUCCESS); // Mark the event as handled
            } else {
                // Ensure no other processing happens
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.FAIL);
            }
        }
    }

    /**
     * Clears the counters and target but leaves the boss bar. onPlayerTick removes the bar once
     * the item is no longer in use. Only the server side clears them, since the maps are the
     * server's.
     */
    @Override
    public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player && !world.f_46443_) {
            playerUseTicks.remove(entity.m_20148_());
            playerParticleTicks.remove(entity.m_20148_());
            playerTargetBlocks.remove(entity.m_20148_());
            playerSoundTicks.remove(entity.m_20148_());
        }
    }

    /**
     * Runs for each player every tick, server side only. While the disassembler is in use it
     * advances the counters. Otherwise it clears all of that player's state, so stopping early
     * discards progress.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!event.side.isServer()) return;
        // Only the END phase counts, so each tick is counted once.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        UUID playerId = player.m_20148_();
        ItemStack heldItem = player.m_21211_();

        if (heldItem.m_41720_() == ModItems.BASE_DISASSEMBLER.get() && player.m_6117_()) {
            // Track time since the player started interacting
            int useTicks = playerUseTicks.getOrDefault(playerId, 0) + 1;
            int particleTicks = playerParticleTicks.getOrDefault(playerId, 0) + 1;
            int soundTicks = playerSoundTicks.getOrDefault(playerId, 0) + 1;

            playerUseTicks.put(playerId, useTicks);
            playerParticleTicks.put(playerId, particleTicks);
            playerSoundTicks.put(playerId, soundTicks);

            // Update the boss bar progress
            if (player instanceof ServerPlayer) {
                ServerPlayer serverPlayer = (ServerPlayer) player;
                ServerBossEvent bossBar = playerBossBars.computeIfAbsent(playerId, id -> {
                    ServerBossEvent bar = new ServerBossEvent(
                            Component.m_237113_("Destroying Tool Cupboard"),
                            BossEvent.BossBarColor.RED,
                            BossEvent.BossBarOverlay.PROGRESS
                    );
                    bar.m_6543_(serverPlayer);
                    return bar;
                });

                // This is the fraction of the full 1200 ticks, e.g. 300 / 1200 = 0.25 and 1200 /
                // 1200 = 1.0 on the breaking tick.
                float progress = (float) useTicks / REQUIRED_USE_DURATION;
                bossBar.m_142711_(progress);
            }

            // Perform particle and sound effects
            BlockPos targetPos = playerTargetBlocks.get(playerId);
            // Without a tracked target the counters still climb, but no effect or destruction
            // below fires.
            if (targetPos != null) {
                Level level = player.m_9236_();
                double x = targetPos.m_123341_() + 0.5;
                double y = targetPos.m_123342_() + 1.1; // Slightly above the block's center
                double z = targetPos.m_123343_() + 0.5;

                // Spawn small particle effect every 1 second
                if (particleTicks >= PARTICLE_EFFECT_INTERVAL) {
                    if (level instanceof ServerLevel) {
                        ServerLevel serverLevel = (ServerLevel) level;
                        for (int i = 0; i < 5; i++) {
                            // Offsets span ±0.05 horizontally and 0 to 0.1 upward around the point
                            // above the block.
                            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.1;
                            double offsetY = level.f_46441_.m_188500_() * 0.1;
                            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.1;
                            serverLevel.m_8767_(ParticleTypes.f_123755_, x, y, z, 1, offsetX, offsetY, offsetZ, 0.1);
                        }
                    }
                    playerParticleTicks.put(playerId, 0); // Reset particle timer
                }

                // Play hit block sound every 1 second
                if (soundTicks >= SOUND_EFFECT_INTERVAL) {
                    level.m_6263_(null, x, y, z, ModSounds.HIT_BARREL.get(), SoundSource.BLOCKS, 0.5F, 1.0F); // Lower volume
                    playerSoundTicks.put(playerId, 0); // Reset sound timer
                }

                // Check if the required use duration is met
                if (useTicks >= REQUIRED_USE_DURATION) {
                    // Force destruction of the Tool Cupboard without giving the block back
                    BlockState state = level.m_8055_(targetPos);
                    // Another block standing there now is left alone: stop, and the next tick
                    // clears the progress and the bar.
                    if (state.m_60734_() != ModBlocks.TOOLCUPBOARD.get()) {
                        player.m_5810_();
                        return;
                    }
                    level.m_7471_(targetPos, false); // Destroy without dropping anything

                    // Stop the use of the item
                    player.m_5810_();

                    // Reset the player's progress
                    playerUseTicks.remove(playerId);
                    playerParticleTicks.remove(playerId);
                    playerTargetBlocks.remove(playerId);
                    playerSoundTicks.remove(playerId);

                    // Remove the boss bar
                    if (player instanceof ServerPlayer) {
                        // The bar is removed from the map before being detached, so the else
                        // branch on a later tick finds nothing left to detach.
                        ServerBossEvent removedBossBar = playerBossBars.remove(playerId);
                        if (removedBossBar != null) {
                            removedBossBar.m_6539_((ServerPlayer) player);
                        }
                    }

                    // Notify the player (without giving back the block)
                    player.m_5661_(Component.m_237113_("You have destroyed the Tool Cupboard. This area is no longer protected!"), true);

                    // Reduce the durability of the Base Disassembler by 1
                    heldItem.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));

                    // Spawn particle effect and play sound for TC break
                    if (level instanceof ServerLevel) {
                        ServerLevel serverLevel = (ServerLevel) level;
                        for (int i = 0; i < 10; i++) {
                            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.1;
                            double offsetY = level.f_46441_.m_188500_() * 0.1;
                            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.1;
                            serverLevel.m_8767_(ParticleTypes.f_123790_, x, y, z, 1, offsetX, offsetY, offsetZ, 0.1);
                        }
                        level.m_6263_(null, x, y, z, ModSounds.BROKEN_BARREL.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                }
            }
        } else {
            // Clean up if the player stops using the item
            playerUseTicks.remove(playerId);
            playerParticleTicks.remove(playerId);
            playerTargetBlocks.remove(playerId);
            playerSoundTicks.remove(playerId);

            if (player instanceof ServerPlayer) {
                ServerBossEvent removedBossBar = playerBossBars.remove(playerId);
                if (removedBossBar != null) {
                    removedBossBar.m_6539_((ServerPlayer) player);
                }
            }
        }
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // This is the same for every stack and far above REQUIRED_USE_DURATION (1200).
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BRUSH;
    }
}
