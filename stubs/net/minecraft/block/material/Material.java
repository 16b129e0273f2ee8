// Stand-in for Minecraft 1.12.2's Material (not the game's code): the materials in use.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151573_f = new Material();
}
