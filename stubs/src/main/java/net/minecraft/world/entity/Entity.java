// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final UUID uuid = UUID.randomUUID();
    private Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private boolean shiftKeyDown;

    protected Entity(Level level) {
        this.level = level;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /** setLevel */
    protected void m_284535_(Level level) {
        this.level = level;
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** distanceToSqr */
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** getDirection: the horizontal direction the entity faces */
    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    /** getName */
    public Component m_7755_() {
        // Gives the class's simple name, where the game uses the custom name or the entity type's
        // name.
        return Component.m_237113_(getClass().getSimpleName());
    }

    /** isShiftKeyDown */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    /** setShiftKeyDown */
    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    /** isVisuallySwimming */
    public boolean m_6067_() {
        // Always false here, where the game reports true while the entity is in its swimming pose.
        return false;
    }

    /** getServer */
    public MinecraftServer m_20194_() {
        return level == null ? null : level.m_7654_();
    }

    /** getPermissionLevel */
    protected int m_8088_() {
        return 0;
    }

    /** createCommandSourceStack: acts as this entity, with its permission level */
    public CommandSourceStack m_20203_() {
        // Passes no position or rotation, where the game starts the stack at the entity's.
        return new CommandSourceStack(m_20194_(), level instanceof ServerLevel s ? s : null, this, m_8088_(), m_7755_().getString());
    }

    /** tick */
    public void m_8119_() {
    }
}
