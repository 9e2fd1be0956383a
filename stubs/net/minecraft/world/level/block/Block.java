// Stand-in for Minecraft's Block: a block kind, by id.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public final ResourceLocation id;
	private final BlockState defaultState = new BlockState(this);

	public Block(ResourceLocation id) { this.id = id; }
	public BlockState m_49966_() { return defaultState; }
}
