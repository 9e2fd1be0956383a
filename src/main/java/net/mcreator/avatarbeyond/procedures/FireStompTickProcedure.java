/*
 * Grows a stomp in steps on each call, using StompSize in the caller entity's capability as a
 * counter that wraps after 3. Each call enlarges the size, derives an integer sphere radius from
 * it and visits every block offset inside that sphere around (x, y, z). In each cell it breaks
 * melt-tagged blocks, places f_50083_ above qualifying cells and damages nearby living entities on
 * the caller's behalf. BlueFire chooses the particle type, and nothing happens unless both
 * entities are given.
 */
package net.mcreator.avatarbeyond.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.avatarbeyond.network.AvatarbeyondModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FireStompTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// m_20242_(true) is applied to the immediate source on every call, before the size check.
		immediatesourceentity.m_20242_(true);
		// Once StompSize reaches 3 it wraps to 0, and the immediate source is removed via
		// m_146870_ when m_5776_() is false; the scan below still runs on this call.
		if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).StompSize >= 3) {
			{
				double _setval = 0;
				entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StompSize = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		{
			// The increment always follows the wrap check, so from 0 successive calls store 0.5,
			// 1.0, … 3.0, and the call after 3.0 stores 0.5 again.
			double _setval = (entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).StompSize + 0.5;
			entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StompSize = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The radius is (int)(StompSize + 2) - 1: 0.5 gives 1, 1.0 and 1.5 give 2, 2.0 and 2.5
		// give 3, and 3.0 gives 4.
		int xradiusSphere = (int) ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).StompSize
				+ 2) - 1;
		int yradiusSphere = (int) ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).StompSize
				+ 2) - 1;
		int zradiusSphere = xradiusSphere;
		// Ellipsoid scan centred on (x, y, z)
		for (int i = -yradiusSphere; i <= yradiusSphere; i++) {
			for (int xi = -xradiusSphere; xi <= xradiusSphere; xi++) {
				for (int zi = -zradiusSphere; zi <= zradiusSphere; zi++) {
					{
						double xpos = xi;
						double ypos = i;
						double zpos = zi;
						// All three radii are equal, so this is a sphere test; with radius 2 the
						// offset (1,1,1) scores 0.75 and is included, while (2,1,0) scores 1.25
						// and is skipped.
						if (xpos * xpos / (xradiusSphere * xradiusSphere) + ypos * ypos / (yradiusSphere * yradiusSphere) + zpos * zpos / (zradiusSphere * zradiusSphere) <= 1) {
							// Blocks in the avatarbeyond:melt_tag tag are broken with false as the
							// second argument of m_46961_ and marked with five particles.
							if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))).m_204336_(BlockTags.create(new ResourceLocation("avatarbeyond:melt_tag")))) {
								world.m_46961_(BlockPos.m_274561_(x + xi, y + i, z + zi), false);
								if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).BlueFire) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123745_, x + xi, y + i, z + zi, 5, 0, 0, 0, 0.5);
								} else {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123744_, x + xi, y + i, z + zi, 5, 0, 0, 0, 0.5);
								}
							}
							// The block is read again after the melt step, so a just-broken cell
							// is judged by its new state.
							if ((world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))).m_60734_() != Blocks.f_50016_
									&& (world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))).m_60734_() != Blocks.f_50083_
									&& (world.m_8055_(BlockPos.m_274561_(x + xi, (y + i + 1), z + zi))).m_60734_() == Blocks.f_50016_) {
								world.m_7731_(BlockPos.m_274561_(x + xi, (y + i + 1), z + zi), Blocks.f_50083_.m_49966_(), 3);
							}
							{
								final Vec3 _center = new Vec3(x + xi, y + i, z + zi);
								// The box around each cell is inflated by 1 (2 / 2d), so the boxes
								// of neighbouring cells overlap and one entity can be found, and
								// damaged again, several times in the same call.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 2d), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Skips the caller itself, non-living entities and any
									// TamableAnimal for which m_21830_ returns true with the
									// caller; the rest take 5 damage attributed to the caller.
									if (entityiterator != entity && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamIsTamed
											&& entity instanceof LivingEntity _owner && _tamIsTamed.m_21830_(_owner))) {
										entityiterator.m_6469_(new DamageSource(
												world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_), entity), 5);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
