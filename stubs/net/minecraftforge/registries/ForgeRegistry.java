// Stand-in for Forge's ForgeRegistry: values by id, made on first use where a factory is given.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
	private final Map<ResourceLocation, T> entries = new HashMap<>();
	private final Function<ResourceLocation, T> factory;

	public ForgeRegistry(Function<ResourceLocation, T> factory) { this.factory = factory; }
	public T getValue(ResourceLocation key) { return factory == null ? entries.get(key) : entries.computeIfAbsent(key, factory); }
	public void register(ResourceLocation key, T value) { entries.put(key, value); }
}
