// Stand-in for Minecraft's Level: a map of blocks (absent = air), the live entities, and a count of what was made.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Level implements LevelAccessor {
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	/** Particles and sounds made, by name. */
	public final Map<String, Integer> made = new TreeMap<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final boolean clientSide;

	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean m_5776_() { return clientSide; }
	@Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	@Override public boolean m_46961_(BlockPos pos, boolean drop) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
	@Override public RegistryAccess m_9598_() { return registryAccess; }
	/**
	 * Always true, so the check in Key3Message.pressAction never returns early here. In Minecraft,
	 * the answer depends on which chunks are loaded.
	 */
	public boolean m_46805_(BlockPos pos) { return true; }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { made.merge(sound.location().toString(), 1, Integer::sum); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) { made.merge(sound.location().toString(), 1, Integer::sum); }

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return Objects.requireNonNullElse(state.m_60734_() == Blocks.f_50016_ ? blocks.remove(pos) : blocks.put(pos, state), Blocks.f_50016_.m_49966_()) != state;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(e -> !e.removed && type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList();
	}

	/**
	 * Samples every 0.05 along the ray against whole block cells. A miss still returns a hit at
	 * the end point's block, where Minecraft returns a miss result.
	 */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 ray = context.to().m_82549_(context.from().m_82490_(-1));
		double length = Math.sqrt(ray.f_82479_ * ray.f_82479_ + ray.f_82480_ * ray.f_82480_ + ray.f_82481_ * ray.f_82481_);
		for (double step = 0; step < length; step += 0.05) {
			Vec3 at = context.from().m_82549_(ray.m_82490_(step / length));
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			if (m_8055_(pos).m_60734_() != Blocks.f_50016_)
				return new BlockHitResult(pos);
		}
		return new BlockHitResult(BlockPos.m_274561_(context.to().f_82479_, context.to().f_82480_, context.to().f_82481_));
	}

	/** Ticks each live entity, then drops the removed ones. */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.removed)
				entity.m_8119_();
		entities.removeIf(entity -> entity.removed);
	}
}
