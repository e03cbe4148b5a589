package com.galdemex.reforgedutils.item.custom;

import com.galdemex.reforgedutils.block.ModBlocks;
import com.galdemex.reforgedutils.config.ModConfig;
import com.galdemex.reforgedutils.item.ModItems;
import com.galdemex.reforgedutils.sound.ModSounds;
import com.galdemex.reforgedutils.tasks.RespawnTask;
import com.galdemex.reforgedutils.tasks.RespawnTaskManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Uses the same per-player tracking as BaseDisassembler but has no boss bar and a 100-tick
 * duration. On completion it spawns loot from config and schedules the barrel to respawn.
 */
@Mod.EventBusSubscriber(modid = "reforgedutils")
public class Crowbar extends Item {
    private static final int REQUIRED_USE_DURATION = 100; // 5 seconds (100 ticks) to open a barrel
    /**
     * This is compared with the squared distance to the block centre: 4.0 allows up to 2.0 blocks.
     */
    private static final double MAX_DISTANCE_SQUARED = 4.0; // Maximum distance squared (2 blocks)
    private static final int PARTICLE_EFFECT_INTERVAL = 20; // Particle effect every 1 second (20 ticks)
    private static final int SOUND_EFFECT_INTERVAL = 20; // Sound effect every 1 second (20 ticks)

    private static final Map<UUID, Integer> playerUseTicks = new HashMap<>();
    private static final Map<UUID, Integer> playerParticleTicks = new HashMap<>();
    private static final Map<UUID, BlockPos> playerTargetBlocks = new HashMap<>();
    private static final Map<UUID, Integer> playerSoundTicks = new HashMap<>();
    private static final Map<UUID, Long> playerMessageCooldown = new HashMap<>();

    public Crowbar(Properties properties) {
        super(properties);
    }

    @SubscribeEvent
    public static void onPlayerRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        ItemStack heldItem = player.m_21120_(event.getHand());
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();

        // Check if the player is using the Crowbar on a Barrel
        if (heldItem.m_41720_() == ModItems.CROWBAR.get() && (block == ModBlocks.BARREL1.get() || block == ModBlocks.BARREL2.get())) {
            // Check if the player is close enough (within 2 blocks)
            double distanceSquared = player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
            if (distanceSquared > MAX_DISTANCE_SQUARED) {
                if (!level.f_46443_) {
                    player.m_5661_(Component.m_237113_("You are too far away to open the barrel!"), true);
                }
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.FAIL);
                return;
            }

            if (heldItem.m_41720_() == ModItems.CROWBAR.get()) {
                if (!(player instanceof ServerPlayer)) return;

                // Send the actionbar message at most every 500 ms
                long currentTime = System.currentTimeMillis();
                // The default of 0 means the first click always sends the message.
                long lastMessageTime = playerMessageCooldown.getOrDefault(player.m_20148_(), 0L);
                if (currentTime - lastMessageTime > 500) {
                    playerMessageCooldown.put(player.m_20148_(), currentTime);
                    player.m_5661_(Component.m_237113_("Opening barrel..."), true);
                }

                player.m_6672_(event.getHand());

                // Every accepted click restarts all counters from zero, so clicking again partway
                // through loses the progress made so far.
                playerUseTicks.put(player.m_20148_(), 0);
                playerParticleTicks.put(player.m_20148_(), 0); // Initialize particle timer
                playerSoundTicks.put(player.m_20148_(), 0);    // Initialize sound timer
                playerTargetBlocks.put(player.m_20148_(), pos); // Track the Barrel position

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
     * Clears the counters and target for the releasing player. Only the server side does, since
     * the maps are the server's.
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
     * Runs for each player every tick, server side only. Any tick where the crowbar is not in use
     * clears that player's state, so progress never carries over.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!event.side.isServer()) return;
        // Only the END phase counts, so each tick is counted once.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        UUID playerId = player.m_20148_();
        ItemStack heldItem = player.m_21211_();

        if (heldItem.m_41720_() == ModItems.CROWBAR.get() && player.m_6117_()) {
            // Track time since the player started interacting
            int useTicks = playerUseTicks.getOrDefault(playerId, 0) + 1;
            int particleTicks = playerParticleTicks.getOrDefault(playerId, 0) + 1;
            int soundTicks = playerSoundTicks.getOrDefault(playerId, 0) + 1;

            playerUseTicks.put(playerId, useTicks);
            playerParticleTicks.put(playerId, particleTicks);
            playerSoundTicks.put(playerId, soundTicks);

            // Perform particle and sound effects
            BlockPos targetPos = playerTargetBlocks.get(playerId);
            // Without a tracked target the counters still climb, but nothing below fires.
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
                            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.1;
                            double offsetY = level.f_46441_.m_188500_() * 0.1;
                            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.1;
                            serverLevel.m_8767_(ParticleTypes.f_123797_, x, y, z, 1, offsetX, offsetY, offsetZ, 0.1);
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
                    // Force destruction of the Barrel without giving the block back
                    BlockState state = level.m_8055_(targetPos);
                    // The block is captured before removal, because afterwards the position no
                    // longer holds the barrel. spawnLoot picks its drop list from this block.
                    Block originalBlock = state.m_60734_();
                    // Another player opened it first or another block stands there: stop, and the
                    // next tick clears the progress.
                    if (originalBlock != ModBlocks.BARREL1.get() && originalBlock != ModBlocks.BARREL2.get()) {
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

                    // Notify the player (without giving back the block)
                    player.m_5661_(Component.m_237113_("You've opened a barrel"), true);

                    // Reduce the durability of the Crowbar by 1
                    heldItem.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));

                    // Spawn loot based on config
                    if (level instanceof ServerLevel) {
                        ServerLevel serverLevel = (ServerLevel) level;
                        spawnLoot(serverLevel, targetPos, originalBlock, (ServerPlayer) player);

                        // Spawn particle effect and play sound for barrel break
                        for (int i = 0; i < 10; i++) {
                            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.1;
                            double offsetY = level.f_46441_.m_188500_() * 0.1;
                            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.1;
                            serverLevel.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, offsetX, offsetY, offsetZ, 0.1);
                        }
                        level.m_6263_(null, x, y, z, ModSounds.BROKEN_BARREL.get(), SoundSource.BLOCKS, 1.0F, 1.0F);

                        // Schedule the barrel to respawn
                        RespawnTask task = new RespawnTask(targetPos, serverLevel, state, System.currentTimeMillis());
                        RespawnTaskManager.getInstance().scheduleTask(task);
                    }
                }
            }
        } else {
            // Clean up if the player stops using the item
            playerUseTicks.remove(playerId);
            playerParticleTicks.remove(playerId);
            playerTargetBlocks.remove(playerId);
            playerSoundTicks.remove(playerId);
        }
    }

    /**
     * Entries have the form "item_id,min-max,chance" or "command,text,chance". Each entry is
     * rolled independently, then a random subset of the winners is given.
     */
    private static void spawnLoot(ServerLevel serverLevel, BlockPos pos, Block block, ServerPlayer player) {
        List<? extends String> lootConfig;
        if (block == ModBlocks.BARREL1.get()) {
            lootConfig = ModConfig.BARREL1_DROPS.get();
        } else if (block == ModBlocks.BARREL2.get()) {
            lootConfig = ModConfig.BARREL2_DROPS.get();
        } else {
            return;
        }

        int maxDrops = ModConfig.BARREL_MAX_DROPS.get();
        Random random = new Random();

        // List to hold all possible loot (both items and commands)
        List<Object> possibleLoot = new ArrayList<>();

        for (String lootEntry : lootConfig) {
            // The split is on every comma, so a command containing a comma gives more than three
            // parts and is skipped.
            String[] parts = lootEntry.split(",");
            if (parts.length != 3) continue; // Ensure proper formatting

            // This is compared untrimmed, so "command" must start the entry with no leading space.
            // Item ids are trimmed below.
            String identifier = parts[0]; // Could be an item ID or "command"
            // Text that is not a number throws NumberFormatException out of this method, and then
            // nothing drops.
            float chance = Float.parseFloat(parts[2].trim());

            // Check if the loot should drop based on the chance
            if (random.nextFloat() <= chance) {
                if (identifier.equals("command")) {
                    // If it's a command entry, handle it differently
                    String command = parts[1].trim(); // The command is stored in parts[1]
                    possibleLoot.add(command); // Add command to the loot pool
                } else {
                    // Generate a random quantity between the minimum and maximum range for items
                    String[] quantityRange = parts[1].split("-");
                    int minQuantity = Integer.parseInt(quantityRange[0].trim());
                    int maxQuantity = Integer.parseInt(quantityRange[1].trim());
                    // The range is inclusive: "1-3" gives nextInt(3) + 1, so 1, 2 or 3. Max must
                    // be at least min, otherwise nextInt throws.
                    int quantity = random.nextInt(maxQuantity - minQuantity + 1) + minQuantity;

                    // Create ItemStack from the specified item identifier
                    ItemStack itemStack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(identifier.trim())), quantity);
                    possibleLoot.add(itemStack); // Add item to the loot pool
                }
            }
        }

        // Ensure at least one reward is selected
        if (possibleLoot.isEmpty() && !lootConfig.isEmpty()) {
            String fallbackEntry = lootConfig.get(random.nextInt(lootConfig.size()));
            String[] parts = fallbackEntry.split(",");
            if (parts.length == 3) {
                String identifier = parts[0];
                if (identifier.equals("command")) {
                    String command = parts[1].trim();
                    possibleLoot.add(command); // Add fallback command
                } else {
                    String[] quantityRange = parts[1].split("-");
                    int minQuantity = Integer.parseInt(quantityRange[0].trim());
                    int maxQuantity = Integer.parseInt(quantityRange[1].trim());
                    int quantity = random.nextInt(maxQuantity - minQuantity + 1) + minQuantity;

                    ItemStack itemStack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(identifier.trim())), quantity);
                    possibleLoot.add(itemStack); // Add fallback item
                }
            }
        }

        // Shuffle to randomize selection
        Collections.shuffle(possibleLoot, random);

        // Select up to maxDrops rewards from possibleLoot
        int numDrops = random.nextInt(maxDrops) + 1; // Ensure at least 1 drop
        numDrops = Math.min(numDrops, possibleLoot.size());
        // This is a view over the shuffled list and is only read once, below.
        List<Object> finalLoot = possibleLoot.subList(0, numDrops);

        // Spawn the selected loot (either items or run commands)
        for (Object loot : finalLoot) {
            if (loot instanceof ItemStack) {
                ItemStack stack = (ItemStack) loot;
                // Items appear at the centre of the barrel's former position.
                ItemEntity itemEntity = new ItemEntity(serverLevel, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
                serverLevel.m_7967_(itemEntity);
            } else if (loot instanceof String) {
                String command = (String) loot;
                // Each selected command runs once, exactly as written, as the player at permission
                // level 2 like other rewards. requireNonNull throws NullPointerException if the
                // server lookup returns null.
                Objects.requireNonNull(player.m_20194_()).m_129892_().m_230957_(player.m_20203_().m_81325_(2), command);
            }
        }
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // This is the same for every stack and far above REQUIRED_USE_DURATION (100).
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BRUSH;
    }
}
