// Stand-in for Minecraft's Registry: values by key.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<ResourceKey<T>, Holder<T>> holders = new HashMap<>();

	public void register(ResourceKey<T> key, T value) { holders.put(key, new Holder<>(value)); }

	public Holder<T> m_246971_(ResourceKey<T> key) { return Optional.ofNullable(holders.get(key)).orElseThrow(() -> new IllegalStateException("Missing key " + key)); }
}
