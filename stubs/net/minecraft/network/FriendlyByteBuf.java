// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer written, then read back.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
	/**
	 * Fixed at 1024 bytes, whereas Minecraft's wraps a growable Netty buffer; writing past the end
	 * throws.
	 */
	private final ByteBuffer buffer = ByteBuffer.allocate(1024);
	private int reader;

	public void writeInt(int value) { buffer.putInt(value); }
	public void writeBoolean(boolean value) { buffer.put((byte) (value ? 1 : 0)); }
	public void writeDouble(double value) { buffer.putDouble(value); }
	public int readInt() { return buffer.getInt((reader += 4) - 4); }
	public boolean readBoolean() { return buffer.get(reader++) != 0; }
	public double readDouble() { return buffer.getDouble((reader += 8) - 8); }
}
