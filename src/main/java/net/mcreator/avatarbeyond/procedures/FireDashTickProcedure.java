/*
 * Runs a timed fire dash from per-player capability state, once per player tick. While FireDash is
 * set, FireDashTime counts up by one each tick, and its value picks the phase. Below 20 the player
 * is charging: a short f_19597_ effect and light particles. Tick 20 adds a sound and a burst. From
 * 20 on, the player's motion is pushed and denser particles appear. Reaching 100 clears both
 * fields and plays a closing sound. BlueFire picks the particle type in every phase, and each
 * field write is followed by syncPlayerVariables.
 */
package net.mcreator.avatarbeyond.procedures;

import javax.annotation.Nullable;

import net.mcreator.avatarbeyond.network.AvatarbeyondModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class FireDashTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the procedure runs once per player tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards null, which the private overload
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything below runs only while FireDash is set; each read falls back to a fresh
		// PlayerVariables when the capability is absent.
		if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireDash) {
			{
				// The counter is raised before any threshold check, so the checks below see this
				// tick's value: from 0, the first active tick reads 1, the 20th reads 20 and the
				// 100th reads 100.
				double _setval = (entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireDashTime + 1;
				entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FireDashTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireDashTime >= 20) {
				if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).BlueFire) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 25, 0, 0, 0, 0.3);
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 25, 0, 0, 0, 0.3);
				}
				// Only when m_20096_() is true does this add half of the m_20154_() vector's x and
				// z to the current m_20184_() motion, keeping its y part; a direction x of 1.0
				// raises x motion by 0.5 on each such tick.
				if (entity.m_20096_()) {
					entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0.5), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0.5)));
				}
			} else {
				// On ticks 1 to 19 a 5-tick f_19597_ effect at amplifier 4 is reapplied every
				// tick, so it ends a few ticks after charging stops; it is applied only when
				// m_5776_() is false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 4, false, false));
				if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).BlueFire) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 5, 0, 0, 0, 0.1);
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 5, 0, 0, 0, 0.1);
				}
			}
			// On tick 20 both this block and the one above run, so the blaze sound and the
			// 50-particle burst coincide with the first dash tick.
			if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireDashTime == 20) {
				if (world instanceof Level _level) {
					// The level's m_5776_() result selects which of the two sound calls is made.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).BlueFire) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 50, 0, 0, 0, 0.5);
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 50, 0, 0, 0, 0.5);
				}
			}
			// At 100 the dash ends: the counter returns to 0 and FireDash is cleared, so the next
			// dash counts from zero again.
			if ((entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AvatarbeyondModVariables.PlayerVariables())).FireDashTime >= 100) {
				{
					double _setval = 0;
					entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FireDashTime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AvatarbeyondModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FireDash = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
