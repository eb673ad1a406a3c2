// Game stand-in.
package net.minecraft.entity;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
	public final EntityType<?> type;
	public final World field_70170_p;
	public double x, y, z;
	public Vector3d look = new Vector3d(0, 0, 1), motion = new Vector3d(0, 0, 0);
	public boolean silent, removed;
	public Entity(EntityType<?> type, World world) { this.type = type; field_70170_p = world; }
	public double func_226277_ct_() { return x; }
	public double func_226278_cu_() { return y; }
	public double func_226281_cx_() { return z; }
	/**
	 * Always 1.62 here, whereas in the game eye height varies with entity type and pose.
	 */
	public float func_70047_e() { return 1.62f; }
	public Vector3d func_70040_Z() { return look; }
	public void func_174810_b(boolean silent) { this.silent = silent; }
	public void func_70106_y() { removed = true; }
}
