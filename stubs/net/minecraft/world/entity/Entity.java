// Stand-in for Minecraft's Entity: position, look, movement, box and Forge's capabilities.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Entity {
	public final EntityType<?> type;
	private final Level level;
	private final List<ICapabilityProvider> capabilities;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 delta = new Vec3(0, 0, 0);
	protected float eyeHeight;
	protected boolean onGround, noGravity;
	public boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.eyeHeight = type.height() * 0.85f;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.providers;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capabilities.stream().map(provider -> provider.getCapability(cap, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
	}

	public Level m_9236_() { return level; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public double m_20188_() { return y + eyeHeight; }
	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public Direction m_6350_() { return new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }
	/**
	 * Both ignore partialTick and use the current values; Minecraft's versions interpolate between
	 * the previous and current tick.
	 */
	public Vec3 m_20299_(float partialTick) { return new Vec3(x, m_20188_(), z); }
	public Vec3 m_20252_(float partialTick) { return m_20154_(); }

	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 m_20184_() { return delta; }
	public void m_20256_(Vec3 delta) { this.delta = delta; }
	public boolean m_20096_() { return onGround; }
	public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
	public boolean m_20072_() { return level.m_8055_(m_20183_()).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("water")); }
	public void m_146870_() { removed = true; }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public double m_20238_(Vec3 p) { return (x - p.f_82479_) * (x - p.f_82479_) + (y - p.f_82480_) * (y - p.f_82480_) + (z - p.f_82481_) * (z - p.f_82481_); }
	public AABB getBoundingBox() { return new AABB(new Vec3(x - type.width() / 2, y, z - type.width() / 2), new Vec3(x + type.width() / 2, y + type.height(), z + type.width() / 2)); }
	/**
	 * Empty here, while Minecraft's base entity tick handles state such as fire and portal timers.
	 */
	public void m_8119_() {}

	/** Moves by the delta; true when it ends inside a block. */
	protected boolean move() {
		// Moves straight by the delta with no collision, so the entity can end inside a block;
		// Minecraft's move stops it at block faces.
		m_6034_(x + delta.f_82479_, y + delta.f_82480_, z + delta.f_82481_);
		return level.m_8055_(m_20183_()).m_60734_() != Blocks.f_50016_;
	}
}
