// Stand-in for Minecraft's KeyMapping: down state and click count.
package net.minecraft.client;

public class KeyMapping {
	public final int key;
	public boolean isDown;
	public int clickCount;

	public KeyMapping(String name, int key, String category) { this.key = key; }
	public void m_7249_(boolean isDown) { this.isDown = isDown; }

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
