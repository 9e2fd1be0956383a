/*
 * Key3Message.pressAction calls this for type 0. When CombatToggle is set and the level is a
 * ServerLevel, it spawns a FireSweepProjectileEntity at the entity's x and z, 0.1 below the
 * m_20188_ value. It then applies m_6686_ with the components of m_20154_ and adds the projectile
 * to the level.
 */
package net.mcreator.avatarbeyond.procedures;

import net.mcreator.avatarbeyond.entity.FireSweepProjectileEntity;
import net.mcreator.avatarbeyond.init.AvatarbeyondModEntities;
import net.mcreator.avatarbeyond.network.AvatarbeyondModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;

public class Key3PressProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).CombatToggle) {
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new FireSweepProjectileEntity(AvatarbeyondModEntities.FIRE_SWEEP_PROJECTILE.get(), projectileLevel);
				_entityToSpawn.m_5602_(entity);
				// m_6034_ and m_6686_ both run before m_7967_, so the projectile joins the level
				// already placed and with m_6686_ applied.
				_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
				// The trailing 1 and 0 are the same for every call; only the vector from m_20154_
				// varies.
				_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1, 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
		}
	}
}
