// Stand-in for Minecraft's EntityType: an entity kind with its size.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(String id, float width, float height) {
	public static final EntityType<Entity> PLAYER = new EntityType<>("player", 0.6f, 1.8f);
	public static final EntityType<Entity> MOB = new EntityType<>("mob", 0.6f, 1.8f);

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private float width, height;

		/**
		 * Drops the factory and category, so these types cannot create entities as Minecraft's do.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }
		public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(id, width, height); }
	}
}
