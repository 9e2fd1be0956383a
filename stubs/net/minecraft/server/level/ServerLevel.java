// Stand-in for Minecraft's ServerLevel: counts the particles it sends.
package net.minecraft.server.level;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel() { super(false); }

	/**
	 * Only tallies particles by name in made; nothing is sent to players.
	 */
	public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		made.merge(type.name(), count, Integer::sum);
		return (int) entities.stream().filter(ServerPlayer.class::isInstance).count();
	}
}
