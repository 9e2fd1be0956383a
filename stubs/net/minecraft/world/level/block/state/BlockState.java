// Stand-in for Minecraft's BlockState: a block, tested against tags read from data/<ns>/tags/blocks.
package net.minecraft.world.level.block.state;

import java.io.*;
import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block m_60734_) {
	private static final Map<ResourceLocation, String> TAGS = new HashMap<>();

	/**
	 * Searches the tag file's raw text for the quoted id; nested #tag entries are not followed.
	 */
	public boolean m_204336_(TagKey<Block> tag) { return TAGS.computeIfAbsent(tag.location(), BlockState::read).contains("\"" + m_60734_.id + "\""); }

	private static String read(ResourceLocation tag) {
		try (InputStream in = BlockState.class.getResourceAsStream("/data/" + tag.namespace() + "/tags/blocks/" + tag.path() + ".json")) {
			return in == null ? "" : new String(in.readAllBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
