// Stand-in for Forge's RegistryObject: a value that a DeferredRegister fills.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
	T value;

	@Override public T get() { return Objects.requireNonNull(value, "Registry Object not present"); }
}
