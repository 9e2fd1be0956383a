/*
 * On the client only and on the mod bus, registers a ThrownItemRenderer for each of the three
 * projectile entity types, so they are drawn as thrown items.
 */
package net.mcreator.avatarbeyond.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AvatarbeyondModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The entity types are resolved with get() when the event fires, not when this class
		// loads.
		event.registerEntityRenderer(AvatarbeyondModEntities.FIRE_STOMP_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AvatarbeyondModEntities.FIRE_BLAST_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AvatarbeyondModEntities.FIRE_SWEEP_PROJECTILE.get(), ThrownItemRenderer::new);
	}
}
