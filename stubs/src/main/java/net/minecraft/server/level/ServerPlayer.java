// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private int permissionLevel;
    private int containerCounter;
    private AbstractContainerMenu clientMenu;
    private final List<String> shownMessages = new ArrayList<>();
    private final List<ServerBossEvent> bossBars = new ArrayList<>();
    private final List<ItemStack> consumedItems = new ArrayList<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
    }

    /** teleportTo: into the given level at x, y, z */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_284535_(level);
        m_6034_(x, y, z);
        m_146922_(yRot);
    }

    @Override
    public MinecraftServer m_20194_() {
        return server;
    }

    @Override
    protected int m_8088_() {
        return permissionLevel;
    }

    /** displayClientMessage: kept as text in shownMessages() */
    @Override
    public void m_5661_(Component message, boolean actionBar) {
        shownMessages.add(message.getString());
    }

    /** sendSystemMessage: kept as text in shownMessages() */
    public void m_213846_(Component message) {
        shownMessages.add(message.getString());
    }

    /** Stand-in: every message shown to this player, in order. */
    public List<String> shownMessages() {
        return shownMessages;
    }

    /** Stand-in: the operator permission level (0-4) of this player. */
    public void setPermissionLevel(int level) {
        this.permissionLevel = level;
    }

    /** Stand-in: the boss bars this player currently sees. */
    public List<ServerBossEvent> bossBars() {
        return bossBars;
    }

    /** Stand-in: stacks reported to the consume-item advancement trigger. */
    public List<ItemStack> consumedItems() {
        return consumedItems;
    }

    /** Stand-in: the menu the client side built for the open screen (see NetworkHooks.openScreen). */
    public AbstractContainerMenu clientMenu() {
        return clientMenu;
    }

    public void setClientMenu(AbstractContainerMenu menu) {
        this.clientMenu = menu;
    }

    /** Stand-in: the next menu container id. */
    public int nextContainerId() {
        containerCounter = containerCounter % 100 + 1;
        return containerCounter;
    }

    /** Stand-in for a right click with an item: cooldown, Forge's RightClickItem, then the item's use. */
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (m_36335_().m_41519_(stack.m_41720_())) {
            return InteractionResult.PASS;
        }
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(this, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return event.getCancellationResult();
        }
        if (stack.m_41619_()) {
            return InteractionResult.PASS;
        }
        InteractionResultHolder<ItemStack> holder = stack.m_41720_().m_7203_(m_9236_(), this, hand);
        ItemStack result = holder.m_19095_();
        if (result != stack || result.m_41619_()) {
            m_21008_(hand, result.m_41619_() ? ItemStack.f_41583_ : result);
        }
        return holder.m_19089_();
    }

    /**
     * Stand-in for a right click on a block face with the main hand: Forge's RightClickBlock, then
     * the block's use (skipped while sneaking with something in hand), then the item's useOn.
     */
    public InteractionResult useItemOn(BlockPos pos, Direction face) {
        InteractionHand hand = InteractionHand.MAIN_HAND;
        Vec3 at = new Vec3(pos.m_123341_() + 0.5 + face.m_122429_() * 0.5, pos.m_123342_() + 0.5 + face.m_122430_() * 0.5, pos.m_123343_() + 0.5 + face.m_122431_() * 0.5);
        BlockHitResult hit = new BlockHitResult(at, face, pos, false);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(this, hand, pos, hit);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return event.getCancellationResult();
        }
        Level level = m_9236_();
        ItemStack stack = m_21120_(hand);
        boolean holding = !stack.m_41619_() || !m_21120_(InteractionHand.OFF_HAND).m_41619_();
        if (!(m_6144_() && holding)) {
            BlockState state = level.m_8055_(pos);
            InteractionResult result = state.m_60734_().m_6227_(state, level, pos, this, hand, hit);
            if (result.m_19077_()) {
                return result;
            }
        }
        if (stack.m_41619_() || m_36335_().m_41519_(stack.m_41720_())) {
            return InteractionResult.PASS;
        }
        int count = stack.m_41613_();
        InteractionResult result = stack.m_41720_().m_6225_(new UseOnContext(this, hand, hit));
        if (m_150110_().f_35937_) {
            stack.m_41764_(count);
        }
        return result;
    }

    /** Stand-in for a right click on an entity: Forge's EntityInteractSpecific decides. */
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteractSpecific event = new PlayerInteractEvent.EntityInteractSpecific(this, hand, target, Vec3.m_82512_(target.m_20183_()));
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return event.getCancellationResult();
        }
        return InteractionResult.PASS;
    }

    /** Stand-in for breaking a block: Forge's BreakEvent, then removal (the block's onRemove runs). */
    public boolean destroyBlock(BlockPos pos) {
        Level level = m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this))) {
            return false;
        }
        return level.m_7471_(pos, false);
    }
}
