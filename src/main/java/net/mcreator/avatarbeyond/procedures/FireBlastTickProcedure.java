/*
 * Handles one call for an impact point at (x, y, z) caused by immediatesourceentity on behalf of
 * entity. It sets m_20242_(true) on the source and queues a second m_146870_ call on it after a
 * delay of 70 through AvatarbeyondMod.queueServerWork. It emits particles chosen by the caster's
 * BlueFire capability flag. It then scans an ellipsoid of block cells around the point; each cell
 * in it can lose a melt_tag block, gain an f_50083_ block above it, and pass a 5-point
 * DamageSource to nearby living entities.
 */
package net.mcreator.avatarbeyond.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.avatarbeyond.AvatarbeyondMod;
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

public class FireBlastTickProcedure {

	/**
	 * Both entities must be non-null; entity supplies the capability flags and acts as the
	 * DamageSource attacker, while immediatesourceentity is the one passed to m_146870_.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double searchR2 = 0;
		double searchR = 0;
		double searchY = 0;
		double searchY2 = 0;
		// m_146870_ can run twice, here and in the queued task, and each call is gated on
		// m_5776_() being false.
		if (immediatesourceentity.m_20072_() && !immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
		immediatesourceentity.m_20242_(true);
		AvatarbeyondMod.queueServerWork(70, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
		// A missing capability reads from a fresh PlayerVariables instead of throwing.
		if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).BlueFire) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 25, 0.5, 0.5, 0.5, 0.0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 25, 0.5, 0.5, 0.5, 0.0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 10, 0, 0, 0, 0.3);
		}
		searchR = 2;
		searchY = 2;
		searchR2 = 2;
		searchY2 = 2;
		// All four search values are 2, so each loop runs from -2 to 2, Y outermost, over 125
		// offsets.
		for (int index0 = (int) (-searchY2); index0 <= (int) (searchY); index0++) {
			for (int index1 = (int) (-searchR); index1 <= (int) (searchR2); index1++) {
				// The ellipsoid test divides int squares by double squares, so it is real
				// division: (2,0,0) gives 1.0 and passes, (1,1,1) gives 0.75 and passes, (2,1,0)
				// gives 1.25 and is skipped, leaving 33 cells.
				for (int index2 = (int) (-searchR); index2 <= (int) (searchR2); index2++) {
					// only cells inside the ellipsoid around the impact point
					if (((index1 * index1) / (searchR * searchR) + (index0 * index0) / (searchY * searchY)
							+ (index2 * index2) / (searchR2 * searchR2)) <= 1) {
						if ((world.m_8055_(BlockPos.m_274561_(x + index1, y + index0, z + index2))).m_204336_(BlockTags.create(new ResourceLocation("avatarbeyond:melt_tag")))) {
							world.m_46961_(BlockPos.m_274561_(x + index1, y + index0, z + index2), false);
						}
						// The state is re-read after the m_46961_ call, so this check sees the
						// cell as that call left it.
						if ((world.m_8055_(BlockPos.m_274561_(x + index1, y + index0, z + index2))).m_60734_() != Blocks.f_50016_
								&& (world.m_8055_(BlockPos.m_274561_(x + index1, y + index0, z + index2))).m_60734_() != Blocks.f_50083_
								&& (world.m_8055_(BlockPos.m_274561_(x + index1, y + index0 + 1, z + index2))).m_60734_() == Blocks.f_50016_) {
							world.m_7731_(BlockPos.m_274561_(x + index1, y + index0 + 1, z + index2), Blocks.f_50083_.m_49966_(), 3);
						}
						{
							final Vec3 _center = new Vec3(x + index1, y + index0, z + index2);
							// Boxes of neighbouring cells overlap, so one entity can be found by
							// several cells and passed to m_6469_ more than once per call.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator != entity) {
									if (entityiterator instanceof LivingEntity) {
										// The TamableAnimal exclusion only applies when the caster
										// is a LivingEntity.
										if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt
												&& _tamIsTamed.m_21830_(_livEnt))) {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_), entity), 5);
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
}
