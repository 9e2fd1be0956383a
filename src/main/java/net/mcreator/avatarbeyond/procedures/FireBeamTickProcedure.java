/*
 * Drives a fire beam on each player tick while the FireBeam flag is set, growing FireBeamSize by
 * 0.5 per tick and ending the beam once the size reaches 5. Each tick runs 25 steps, and each step
 * casts a ClipContext from m_20299_(1f) along m_20252_(1f) scaled by FireBeamSize, then places a
 * point between the entity and the hit block. At each point it spawns one particle chosen by
 * BlueFire and deals 5 damage to nearby living entities. It also passes blocks in
 * avatarbeyond:melt_tag to m_46961_ and places Blocks.f_50083_ above blocks that have
 * Blocks.f_50016_ on top. All beam state lives in the capability, which is synced after every
 * write.
 */
package net.mcreator.avatarbeyond.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FireBeamTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the beam advances once per player tick rather than in
		// both phases. The player's own coordinates become x, y and z, so x equals
		// entity.m_20185_() in the offsets below.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry for callers without an event; forwards a null event to the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// dividedby scales the hit offset for the current step; X, Y and Z hold that step's point
		// for the block edits.
		double dividedby = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeam) {
			// This check runs before the increment below. Starting from 0, the size goes 0.5, 1.0
			// … 5.0 over ten ticks. On the eleventh tick it reads 5.0, clears FireBeam and resets
			// to 0, but the increment still runs, so that tick's loop uses 0.5. From the next tick
			// on, FireBeam is false and nothing happens.
			if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize >= 5) {
				{
					double _setval = 0;
					entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FireBeamSize = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FireBeam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Every later read in this tick sees the increased size, so the rays cast in the
				// loop are longer than the size read at the start of the tick.
				double _setval = (entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize + 0.5;
				entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FireBeamSize = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each step places the point closer to the player, since the offset to the hit block is divided by a growing value
			dividedby = 1;
			// dividedby takes the values 1, 1.025 … 1.6, so the last step sits at 1/1.6 = 62.5% of
			// the offset. For example, a hit 8 blocks away in x gives points from 8 down to 5
			// blocks out.
			for (int index0 = 0; index0 < 25; index0++) {
				// BlueFire only picks the particle type; the position and the trailing arguments
				// 1, 0.2, 0.2, 0.2, 0 are the same in both branches, and nothing is sent unless
				// world is a ServerLevel.
				if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).BlueFire) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_,
								x + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_() - entity.m_20185_()) / dividedby,
								y + 0.7 + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_() - entity.m_20186_()) / dividedby,
								z + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_() - entity.m_20189_()) / dividedby, 1, 0.2, 0.2, 0.2, 0);
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_,
								x + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_() - entity.m_20185_()) / dividedby,
								y + 0.7 + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_() - entity.m_20186_()) / dividedby,
								z + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_() - entity.m_20189_()) / dividedby, 1, 0.2, 0.2, 0.2, 0);
				}
				{
					// The ray is cast again for every coordinate, here and in the particle and
					// X/Y/Z lines. Each cast sees block changes made by earlier steps, so a
					// removed block can move the hit point for the remaining steps.
					Vec3 _center = new Vec3(
							x + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_() - entity.m_20185_()) / dividedby,
							y + 0.7 + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_() - entity.m_20186_()) / dividedby,
							z + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_() - entity.m_20189_()) / dividedby);
					// Entities from m_6443_ inside the box made by m_82400_(2.0) around the point
					// are sorted ascending by m_20238_ to the centre, which only fixes the order
					// in which they are damaged.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							if (entityiterator instanceof LivingEntity) {
								// Skips the caster, non-living entities, and any TamableAnimal
								// whose m_21830_ returns true for the caster. An entity found in
								// several steps gets m_6469_ with 5 each time, up to 25 calls per
								// tick.
								if (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ent && _tamIsTamed.m_21830_(_ent))) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_), entity), 5);
								}
							}
						}
					}
				}
				X = x + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_() - entity.m_20185_()) / dividedby;
				Y = y + 0.7 + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_() - entity.m_20186_()) / dividedby;
				Z = z + (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireBeamSize)),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_() - entity.m_20189_()) / dividedby;
				{
					// With IntRadius 1, each index runs over -1 and 0 only because the upper bound
					// is exclusive, giving 8 offsets. The squared-distance test keeps 4 of them:
					// (0,0,0) and a -1 on one axis, since two or three -1s give 2 or 3, which is
					// more than 1.
					int centre = 0;
					int IntRadius = Math.round(1);
					float outputsd;
					for (int index1 = centre - IntRadius; index1 < centre + IntRadius; index1++) {
						for (int index2 = centre - IntRadius; index2 < centre + IntRadius; index2++) {
							for (int index3 = centre - IntRadius; index3 < centre + IntRadius; index3++) {
								outputsd = ((index1 - centre) * (index1 - centre) + (index2 - centre) * (index2 - centre) + (index3 - centre) * (index3 - centre));
								if (outputsd <= IntRadius * IntRadius) {
									// This runs before the next check, which reads the block state
									// again and so sees the result of m_46961_.
									if (world.m_8055_(BlockPos.m_274561_(X + index1, Y + index2, Z + index3)).m_204336_(BlockTags.create(new ResourceLocation("avatarbeyond:melt_tag")))) {
										world.m_46961_(BlockPos.m_274561_(X + index1, Y + index2, Z + index3), false);
									}
									// Only the position directly above (Y + index2 + 1) is ever
									// written here, and only when that position is
									// Blocks.f_50016_.
									if (world.m_8055_(BlockPos.m_274561_(X + index1, Y + index2, Z + index3)).m_60734_() != Blocks.f_50016_ && world.m_8055_(BlockPos.m_274561_(X + index1, Y + index2, Z + index3)).m_60734_() != Blocks.f_50083_
											&& world.m_8055_(BlockPos.m_274561_(X + index1, Y + index2 + 1, Z + index3)).m_60734_() == Blocks.f_50016_) {
										world.m_7731_(BlockPos.m_274561_(X + index1, Y + index2 + 1, Z + index3), Blocks.f_50083_.m_49966_(), 3);
									}
								}
							}
						}
					}
				}
				// Step n, counting from 0, uses 1 + 0.025n.
				dividedby = dividedby + 0.025;
			}
		}
	}
}
