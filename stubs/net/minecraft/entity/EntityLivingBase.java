// Stand-in for Minecraft 1.12.2's EntityLivingBase (not the game's code): a living entity that
// looks where its yaw points.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;

public class EntityLivingBase {
	/** Rotation yaw in degrees: 0 looks south, 90 west, 180 north, 270 east. */
	public float field_70177_z;

	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176731_b((int) Math.floor(this.field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}
}
