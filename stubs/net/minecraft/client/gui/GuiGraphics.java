// Stand-in for Minecraft's GuiGraphics: keeps the text drawn, for the host to print.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) { drawn.add(text); return x + 6 * text.length(); }
}
