// Stand-in for Minecraft's RegistryAccess: a level's data registries (damage types).
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.*;

public class RegistryAccess {
	private final Registry<DamageType> damageTypes = new Registry<>();

	public RegistryAccess() { damageTypes.register(DamageTypes.f_268631_, new DamageType("inFire")); }

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		// Only the damage type registry exists here; any other key throws, unlike Minecraft's full
		// set.
		if (!key.equals(Registries.f_268580_))
			throw new IllegalStateException("Missing registry " + key);
		return (Registry<E>) damageTypes;
	}
}
