// Stand-in for Minecraft 1.12.2's EnumFacing (not the game's code): the six directions, in the
// game's order and with its horizontal indices.
package net.minecraft.util;

/**
 * Keeps only opposites, horizontal indices and offsets, while the game's EnumFacing also has an
 * axis and axis direction.
 */
public enum EnumFacing {
	DOWN(1, -1, 0, -1, 0), UP(0, -1, 0, 1, 0), NORTH(3, 2, 0, 0, -1), SOUTH(2, 0, 0, 0, 1), WEST(5, 1, -1, 0, 0), EAST(4, 3, 1, 0, 0);

	private static final EnumFacing[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int opposite;
	private final int horizontalIndex;
	private final int offsetX, offsetY, offsetZ;

	EnumFacing(int opposite, int horizontalIndex, int offsetX, int offsetY, int offsetZ) {
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public EnumFacing func_176734_d() {
		return values()[opposite];
	}

	public int func_176736_b() {
		return horizontalIndex;
	}

	public static EnumFacing func_176731_b(int index) {
		return HORIZONTALS[Math.abs(index % HORIZONTALS.length)];
	}

	public int func_82601_c() {
		return offsetX;
	}

	public int func_96559_d() {
		return offsetY;
	}

	public int func_82599_e() {
		return offsetZ;
	}

	@Override
	public String toString() {
		return name().toLowerCase();
	}
}
