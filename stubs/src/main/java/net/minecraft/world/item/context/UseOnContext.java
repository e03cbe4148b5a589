// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Unlike the game's context, this one offers no click location, inside flag, rotation or
 * secondary-use check; the getters shown act as the game's do.
 */
public class UseOnContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockHitResult hit;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this(player.m_9236_(), player, hand, player.m_21120_(hand), hit);
    }

    protected UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.hit = hit;
    }

    /** getHitResult */
    protected final BlockHitResult m_43718_() {
        return hit;
    }

    /** getClickedPos */
    public BlockPos m_8083_() {
        return hit.m_82425_();
    }

    /** getClickedFace */
    public Direction m_43719_() {
        return hit.m_82434_();
    }

    /** getItemInHand */
    public ItemStack m_43722_() {
        return stack;
    }

    /** getPlayer */
    public Player m_43723_() {
        return player;
    }

    /** getHand */
    public InteractionHand m_43724_() {
        return hand;
    }

    /** getLevel */
    public Level m_43725_() {
        return level;
    }

    /** getHorizontalDirection */
    public Direction m_8125_() {
        return player == null ? Direction.NORTH : player.m_6350_();
    }
}
