/*
 * Declares three projectile entity types on a Forge DeferredRegister for entity types, keyed by
 * the mod id. Each field creates an EntityType.Builder when the class loads, with MISC category
 * and m_20699_(0.5f, 0.5f). Through register, the DeferredRegister gets a supplier that builds the
 * type only when its entries are created. Until then, get() on these RegistryObject fields has
 * nothing to return, so spawning code such as the key procedures must run after registration.
 */
package net.mcreator.avatarbeyond.init;

import net.mcreator.avatarbeyond.AvatarbeyondMod;
import net.mcreator.avatarbeyond.entity.FireBlastProjectileEntity;
import net.mcreator.avatarbeyond.entity.FireStompProjectileEntity;
import net.mcreator.avatarbeyond.entity.FireSweepProjectileEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AvatarbeyondModEntities {
	/**
	 * REGISTRY must stay above the fields that call register. Java runs static initialisers from
	 * top to bottom, and register reads REGISTRY.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, AvatarbeyondMod.MODID);
	public static final RegistryObject<EntityType<FireStompProjectileEntity>> FIRE_STOMP_PROJECTILE = register("fire_stomp_projectile",
			EntityType.Builder.<FireStompProjectileEntity>m_20704_(FireStompProjectileEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FireBlastProjectileEntity>> FIRE_BLAST_PROJECTILE = register("fire_blast_projectile",
			EntityType.Builder.<FireBlastProjectileEntity>m_20704_(FireBlastProjectileEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FireSweepProjectileEntity>> FIRE_SWEEP_PROJECTILE = register("fire_sweep_projectile",
			EntityType.Builder.<FireSweepProjectileEntity>m_20704_(FireSweepProjectileEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda keeps the builder and passes the same registry name to m_20712_, so each
		// built type's id always matches the name it is registered under.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
}
