/*
 * Returns "Combat: " followed by the CombatToggle value as text, such as "Combat: true", read from
 * the capability or a default PlayerVariables; a null entity gives "".
 */
package net.mcreator.avatarbeyond.procedures;

import net.mcreator.avatarbeyond.network.AvatarbeyondModVariables;
import net.minecraft.world.entity.Entity;

public class CombatModeGuiCheckProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Combat: E".replace("E", "" + (entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).CombatToggle);
	}
}
