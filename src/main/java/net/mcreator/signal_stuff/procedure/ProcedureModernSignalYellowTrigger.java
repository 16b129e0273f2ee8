/*
 * Turns a modern signal at a given position into the yellow signal while keeping the way it faces.
 * executeProcedure takes x, y, z and the world from a dependency map and checks that the block
 * there is one of the four modern signal blocks. It reads that block's "facing" property into a
 * numeric code, places the yellow block's default state, then writes the saved facing back onto
 * the new state. A missing key or any other block leaves the world unchanged.
 */
package net.mcreator.signal_stuff.procedure;

import java.util.HashMap;
import java.util.Iterator;

import net.mcreator.signal_stuff.ElementsSignalStuff;
import net.mcreator.signal_stuff.block.BlockModernSignal;
import net.mcreator.signal_stuff.block.BlockModernSignalGreen;
import net.mcreator.signal_stuff.block.BlockModernSignalRed;
import net.mcreator.signal_stuff.block.BlockModernSignalYellow;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsSignalStuff.ModElement.Tag
public class ProcedureModernSignalYellowTrigger extends ElementsSignalStuff.ModElement {
	/**
	 * Passes the shared instance and the number 16 up to ModElement; the class keeps no fields of
	 * its own.
	 */
	public ProcedureModernSignalYellowTrigger(ElementsSignalStuff instance) {
		super(instance, 16);
	}

	/**
	 * The coordinates are unboxed from the map values, so each must be an Integer or the cast
	 * throws ClassCastException.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Keys are checked in the order x, y, z, world, so only the first missing one is printed
		// to standard error before returning.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ModernSignalYellowTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ModernSignalYellowTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ModernSignalYellowTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ModernSignalYellowTrigger!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// facing of the current signal, restored after the block is replaced
		double Direction = 0;
		// Each comparison is against the block of a signal's default state, so a green, yellow,
		// red or plain signal in any state passes.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockModernSignalGreen.block.func_176223_P().func_177230_c()
				|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockModernSignalYellow.block.func_176223_P().func_177230_c()
				|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockModernSignalRed.block.func_176223_P().func_177230_c()
				|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockModernSignal.block.func_176223_P().func_177230_c()) {
			// Scans the state's properties for one named "facing" and returns its value; no such
			// property, or an exception while reading, yields NORTH.
			if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<?> iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.SOUTH) {
				// Facing codes are SOUTH 0, WEST 1, EAST 2, NORTH 3.
				Direction = 0;
			} else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<?> iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.WEST) {
				Direction = 1;
			} else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<?> iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.EAST) {
				Direction = 2;
			} else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<?> iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
							IProperty<?> prop = (IProperty<?>) iterator.next();
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.NORTH) {
				// The helper's NORTH fallback also reaches this branch.
				Direction = 3;
			}
			// Placing the default yellow state drops the old facing, which is why the facing was
			// captured first and is reapplied below.
			world.func_180501_a(new BlockPos(x, y, z), BlockModernSignalYellow.block.func_176223_P(), 3);
			// Example: a red signal facing WEST gives Direction 1; it becomes yellow in its
			// default facing, and this chain's WEST branch restores WEST.
			if (Direction == 0) {
				try {
					// The state is read again after the replacement so the facing is set on the
					// yellow block's state.
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (Iterator<?> iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						// If the new state has no property named "facing", nothing is written and
						// the default facing stays; exceptions here are caught and ignored.
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
					}
				} catch (Exception e1) {
				}
			} else if (Direction == 1) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (Iterator<?> iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
					}
				} catch (Exception e1) {
				}
			} else if (Direction == 2) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (Iterator<?> iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
					}
				} catch (Exception e1) {
				}
			} else if (Direction == 3) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (Iterator<?> iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing"))
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
					}
				} catch (Exception e1) {
				}
			}
		}
	}
}
