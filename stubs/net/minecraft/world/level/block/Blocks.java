// Stand-in for Minecraft's Blocks: the blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("air"));
	public static final Block f_50083_ = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("fire"));
}
