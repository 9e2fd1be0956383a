// Stand-in for Minecraft's LivingEntity: health, effects, walking with ground friction.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
	private final Map<MobEffect, Integer> effects = new HashMap<>();
	private float health = 20;

	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
	public float m_21223_() { return health; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.effect(), effect.duration()) == null; }

	/**
	 * Subtracts the full amount with no armour, hurt cooldown or death handling, unlike Minecraft.
	 * Once health reaches 0, further hits return false.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (health <= 0)
			return false;
		health = Math.max(0, health - amount);
		return true;
	}

	@Override
	public void m_8119_() {
		effects.replaceAll((effect, time) -> time - 1);
		effects.values().removeIf(time -> time <= 0);
		move();
		onGround = m_9236_().m_8055_(BlockPos.m_274561_(m_20185_(), m_20186_() - 0.01, m_20189_())).m_60734_() != Blocks.f_50016_;
		if (onGround)
			m_20256_(new Vec3(m_20184_().f_82479_ * 0.6, 0, m_20184_().f_82481_ * 0.6));
	}
}
