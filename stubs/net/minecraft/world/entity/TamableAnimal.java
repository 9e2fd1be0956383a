// Stand-in for Minecraft's TamableAnimal: a mob that may have an owner.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class TamableAnimal extends LivingEntity {
	public LivingEntity owner;

	public TamableAnimal(Level level) { super(EntityType.MOB, level); }
	public boolean m_21830_(LivingEntity entity) { return entity != null && entity == owner; }
}
