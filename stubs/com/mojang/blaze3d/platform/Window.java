// Stand-in for Minecraft's Window: a window's size at a GUI scale.
package com.mojang.blaze3d.platform;

public record Window(int width, int height, int scale) {
	public int m_85445_() { return width / scale; }
	public int m_85446_() { return height / scale; }
}
