// Stand-in for Minecraft's AbstractArrow: flies with gravity until it sticks in a block.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
	protected abstract ItemStack m_7941_();

	/**
	 * Applies only gravity of 0.05 and sticking, without the air drag or entity hits of
	 * Minecraft's arrow.
	 */
	@Override
	public void m_8119_() {
		Vec3 delta = m_20184_();
		if (f_36703_ || (f_36703_ = move()))
			m_20256_(new Vec3(0, 0, 0));
		else if (!noGravity)
			m_20256_(new Vec3(delta.f_82479_, delta.f_82480_ - 0.05, delta.f_82481_));
	}
}
