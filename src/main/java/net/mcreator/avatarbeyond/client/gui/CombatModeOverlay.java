/*
 * Each time Forge posts RenderGuiEvent.Pre, this draws the string that CombatModeGuiCheckProcedure
 * returns for the local player. The position is fixed relative to half of two values read from the
 * event's window.
 */
package net.mcreator.avatarbeyond.client.gui;

import net.mcreator.avatarbeyond.procedures.CombatModeGuiCheckProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class CombatModeOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// For w 427 and h 240, integer halving gives x = 213 - 207 = 6 and y = 120 + 95 = 215.
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CombatModeGuiCheckProcedure.execute(entity), w / 2 + -207, h / 2 + 95, -1, false);
	}
}
