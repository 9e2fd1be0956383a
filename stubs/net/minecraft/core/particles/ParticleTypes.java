// Stand-in for Minecraft's ParticleTypes: the particles the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType("minecraft:flame");
	public static final SimpleParticleType f_123745_ = new SimpleParticleType("minecraft:soul_fire_flame");
	public static final SimpleParticleType f_175834_ = new SimpleParticleType("minecraft:small_flame");
}
