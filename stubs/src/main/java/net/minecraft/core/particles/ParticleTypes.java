// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    /** LARGE_SMOKE */
    public static final SimpleParticleType f_123755_ = new SimpleParticleType("large_smoke");
    /** SMOKE */
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
    /** WHITE_ASH */
    public static final SimpleParticleType f_123790_ = new SimpleParticleType("white_ash");
    /** CRIT */
    public static final SimpleParticleType f_123797_ = new SimpleParticleType("crit");
}
