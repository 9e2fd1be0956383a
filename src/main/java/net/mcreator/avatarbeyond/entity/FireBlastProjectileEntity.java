/*
 * A projectile built on AbstractArrow that adds a hook each time its m_8119_ runs. Both item
 * accessors return the one shared ItemStack.f_41583_ constant. AvatarbeyondModEntities registers
 * instances through the FireBlastProjectileEntity::new factory.
 */
package net.mcreator.avatarbeyond.entity;

import net.mcreator.avatarbeyond.procedures.FireBlastTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FireBlastProjectileEntity extends AbstractArrow implements ItemSupplier {
	public FireBlastProjectileEntity(EntityType<? extends FireBlastProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// This runs after super.m_8119_(), so FireBlastTickProcedure reads the position the
		// superclass step leaves. It also gets the projectile itself, so it can act on the entity
		// directly.
		FireBlastTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
	}
}
