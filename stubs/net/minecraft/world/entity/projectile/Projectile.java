// Stand-in for Minecraft's Projectile: an owner and a shot.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
	public void m_5602_(Entity owner) { this.owner = owner; }
	public Entity m_19749_() { return owner; }
	/**
	 * Ignores inaccuracy and sets no rotation; Minecraft adds random spread scaled by inaccuracy.
	 */
	public void m_6686_(double dx, double dy, double dz, float velocity, float inaccuracy) { m_20256_(new Vec3(dx, dy, dz).m_82490_(velocity / Math.sqrt(dx * dx + dy * dy + dz * dz))); }
}
