/*
 * Turns a modern signal block at a given position into the yellow signal while keeping the way it
 * faces. executeProcedure takes x, y, z and world from a dependency map and checks that the block
 * there is one of four signal blocks. It records that block's facing as a code from 0 to 3, swaps
 * in the yellow block's default state, and then writes the recorded facing back onto the new
 * state. Nothing is kept between calls; all input comes from the map passed in.
 */
package net.mcreator.signal_stuff;

import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@Elementssignal_stuff.ModElement.Tag
public class MCreatorModernSignalYellowTrigger extends Elementssignal_stuff.ModElement {
	public MCreatorModernSignalYellowTrigger(Elementssignal_stuff instance) {
		super(instance, 16);
	}

	/**
	 * Expects Integer values under "x", "y" and "z" and a World under "world"; a missing key or a
	 * null value prints a message to standard error and returns before the world is touched.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorModernSignalYellowTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorModernSignalYellowTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorModernSignalYellowTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorModernSignalYellowTrigger!");
			return;
		}
		// Casting an Object to int unboxes an Integer, so a value of any other type, such as a
		// Double, throws ClassCastException here instead of being converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Facing code: 0 is SOUTH, 1 WEST, 2 EAST, 3 NORTH. It starts at 0, so a facing that
		// matches none of the four tests below, such as UP, is later written back as SOUTH.
		double Direction = 0;
		// Acts only when the block at the position matches the block of the green, yellow, red or
		// plain modern signal; for any other block the method ends with no change.
		if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignalGreen.block.func_176223_P()
				.func_177230_c()) || ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignalYellow.block
						.func_176223_P().func_177230_c()) || ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignalRed.block.func_176223_P().func_177230_c())
								|| (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignal.block.func_176223_P()
										.func_177230_c())))) {
			// Each anonymous helper reads the state at pos and returns the value of the property
			// named "facing". If there is no such property, or anything throws, it falls back to
			// NORTH, which would give Direction 3. The helper is rebuilt and the state is read
			// again for each test.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH) {
				Direction = 0;
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST) {
				// Example: a red signal facing WEST fails the SOUTH test and matches here, so
				// Direction becomes 1, and WEST is put back on the yellow block below.
				Direction = 1;
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST) {
				Direction = 2;
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH) {
				Direction = 3;
			}
			// Writing the yellow block's default state loses the old orientation, which is why the
			// facing was captured in Direction before this line.
			world.func_180501_a(new BlockPos(x, y, z), MCreatorModernSignalYellow.block.func_176223_P(), 3);
			// Exactly one branch runs, chosen by the code saved above. Each branch follows the
			// same pattern and differs only in the facing value it writes.
			if (Direction == 0) {
				try {
					// The state is read again after the swap, so the facing is applied to the
					// yellow block's state and not the old one. The loop stops at the first
					// property named "facing". If anything throws, the block is left in its
					// default orientation.
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing")) {
							// Writes the state with "facing" set to SOUTH back to the same
							// position. The other branches do the same with WEST, EAST or NORTH.
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (Direction == 1) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (Direction == 2) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (Direction == 3) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
