/*
 * Flips the CombatToggle flag in the entity's player-variables capability and calls
 * syncPlayerVariables after the write. Without the capability, the read sees a fresh default
 * PlayerVariables and the ifPresent write does nothing, so nothing changes.
 */
package net.mcreator.avatarbeyond.procedures;

import net.mcreator.avatarbeyond.network.AvatarbeyondModVariables;
import net.minecraft.world.entity.Entity;

public class CombatModeToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).CombatToggle) {
			{
				boolean _setval = true;
				entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CombatToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).CombatToggle) {
			{
				boolean _setval = false;
				entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CombatToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
