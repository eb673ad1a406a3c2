// Game stand-in: an arrow hits a living entity within a block of where it moves, or lands below y = 0.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.ALLOWED;
	/**
	 * Critical starts true here, whereas a game arrow starts as not critical.
	 */
	public boolean field_70254_i, critical = true;
	public double damage = 2;
	public int knockback;
	Entity shooter;
	public AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) { super(type, world); }
	public AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) { this(type, world); this.x = x; this.y = y; this.z = z; }
	public AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) { this(type, shooter.x, shooter.y + shooter.func_70047_e() - 0.1, shooter.z, world); this.shooter = shooter; }
	/**
	 * Inaccuracy is ignored, unlike the game, which adds random spread.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) { double scale = velocity / Math.sqrt(x * x + y * y + z * z); motion = new Vector3d(x * scale, y * scale, z * scale); }
	public void func_70243_d(boolean critical) { this.critical = critical; }
	public void func_70239_b(double damage) { this.damage = damage; }
	public void func_70240_a(int knockback) { this.knockback = knockback; }
	protected abstract ItemStack func_184550_j();
	public abstract IPacket<?> func_213297_N();
	protected void func_184548_a(LivingEntity entity) {}

	public void func_70071_h_() {
		if (field_70254_i) return;
		// Moves in a straight line with no gravity or drag, unlike the game's arrow.
		x += motion.field_72450_a; y += motion.field_72448_b; z += motion.field_72449_c;
		if (field_70254_i = y < 0) return;
		for (Entity entity : field_70170_p.entities)
			if (entity instanceof LivingEntity && entity != shooter && new Vector3d(entity.x - x, entity.y + entity.func_70047_e() - y, entity.z - z).func_72433_c() < 1) {
				LivingEntity living = (LivingEntity) entity;
				living.func_85034_r(living.func_85035_bI() + 1);
				func_184548_a(living);
				func_70106_y();
				return;
			}
	}

	public enum PickupStatus { DISALLOWED, ALLOWED }
}
