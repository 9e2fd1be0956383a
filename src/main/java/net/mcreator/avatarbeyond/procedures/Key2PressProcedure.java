/*
 * Spawns a FireStompProjectileEntity at the caller's x, y, z, passing the entity to m_5602_ first,
 * but only when that entity's CombatToggle is set. Nothing happens for a null entity or for a
 * world that is not a ServerLevel, so a call from the client side spawns nothing.
 */
package net.mcreator.avatarbeyond.procedures;

import net.mcreator.avatarbeyond.entity.FireStompProjectileEntity;
import net.mcreator.avatarbeyond.init.AvatarbeyondModEntities;
import net.mcreator.avatarbeyond.network.AvatarbeyondModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;

public class Key2PressProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the entity lacks the capability, a fresh PlayerVariables is read instead. The outcome
		// then rests on that class's default CombatToggle.
		if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).CombatToggle) {
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new FireStompProjectileEntity(AvatarbeyondModEntities.FIRE_STOMP_PROJECTILE.get(), projectileLevel);
				_entityToSpawn.m_5602_(entity);
				_entityToSpawn.m_6034_(x, y, z);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
	}
}
