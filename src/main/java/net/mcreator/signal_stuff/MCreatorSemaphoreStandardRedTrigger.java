/*
 * Turns a semaphore block at a given position into its red form while keeping the way it faces.
 * executeProcedure takes its coordinates and world from a dependency map, and stops with an error
 * message if any of them is missing. It acts only when the block there is the red or green
 * semaphore. It saves the block's "facing" value as a number code, replaces the block with the red
 * block's default state, then writes the saved facing back onto the new block.
 */
package net.mcreator.signal_stuff;

import com.google.common.collect.UnmodifiableIterator;

import java.util.HashMap;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@Elementssignal_stuff.ModElement.Tag
public class MCreatorSemaphoreStandardRedTrigger extends Elementssignal_stuff.ModElement {
	/**
	 * Passes the shared instance and the number 29 to the parent element.
	 */
	public MCreatorSemaphoreStandardRedTrigger(Elementssignal_stuff instance) {
		super(instance, 29);
	}

	/**
	 * Expects the keys "x", "y", "z" and "world"; a missing or null entry prints to standard error
	 * and returns before the world is read or changed.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorSemaphoreStandardRedTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorSemaphoreStandardRedTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorSemaphoreStandardRedTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorSemaphoreStandardRedTrigger!");
			return;
		}
		// Casting an Object to int unboxes it, so a value that is not an Integer throws
		// ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Remember the current facing so it can be restored after the block is replaced
		double Direction = 0;
		// Only a red or green semaphore block is handled; any other block at the position is left
		// alone and nothing is written.
		if ((((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (MCreatorSemaphoreStandardRed.block.func_176223_P())
				.func_177230_c())
				|| (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == (MCreatorSemaphoreStandardGreen.block.func_176223_P())
						.func_177230_c())))) {
			// Each branch builds the same one-off helper, which scans the block state's properties
			// for the one named "facing" and returns its value; the state is read afresh for every
			// comparison.
			if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					// Falls back to NORTH when there is no "facing" property or reading it throws,
					// so such a block gets code 3.
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.SOUTH) {
				// The codes are SOUTH 0, WEST 1, EAST 2 and NORTH 3; a facing of UP or DOWN
				// matches none of them, keeps the initial 0 and is later written as SOUTH.
				Direction = 0;
			} else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.WEST) {
				Direction = 1;
			} else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.EAST) {
				Direction = 2;
			} else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.NORTH) {
				Direction = 3;
			}
			// The new state is the red block's default, which carries that block's default facing,
			// so the saved direction has to be applied below.
			world.func_180501_a(new BlockPos(x, y, z), (MCreatorSemaphoreStandardRed.block.func_176223_P()), 3);
			// The state is read back and its "facing" property is set; if there is no such
			// property the loop ends without writing, and any exception is swallowed.
			if (Direction == 0) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z),
									_bs.func_177226_a((IProperty) (PropertyDirection) prop, EnumFacing.SOUTH), 3);
							// Stops after the first "facing" property so the block is written only
							// once.
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (Direction == 1) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z),
									_bs.func_177226_a((IProperty) (PropertyDirection) prop, EnumFacing.WEST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (Direction == 2) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z),
									_bs.func_177226_a((IProperty) (PropertyDirection) prop, EnumFacing.EAST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if (Direction == 3) {
				// Code 3 restores NORTH, which also covers a block whose facing could not be read.
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos(x, y, z),
									_bs.func_177226_a((IProperty) (PropertyDirection) prop, EnumFacing.NORTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
