/*
 * Replaces a modern signal block at a given position with the BlockModernSignal block while
 * keeping the direction it faces. executeProcedure takes x, y, z and the world from the dependency
 * map. It checks that the block there is one of the four modern signal blocks and turns the
 * state's "facing" value into a number from 0 to 3. It then places BlockModernSignal's default
 * state and writes the saved facing onto it. The facing must be read before the block is replaced,
 * because the replacement puts down a default state.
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

/**
 * Registered through the Tag annotation; the constructor only passes the element instance and a
 * fixed number to the base class, so all behaviour is in the static executeProcedure.
 */
@ElementsSignalStuff.ModElement.Tag
public class ProcedureModernSignalOffTrigger extends ElementsSignalStuff.ModElement {
	public ProcedureModernSignalOffTrigger(ElementsSignalStuff instance) {
		super(instance, 18);
	}

	/**
	 * If "x", "y", "z" or "world" is missing, this prints an error and returns without touching
	 * the world.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ModernSignalOffTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ModernSignalOffTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ModernSignalOffTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ModernSignalOffTrigger!");
			return;
		}
		// The coordinate values must be boxed Integer objects, since casting a Double or other
		// boxed number to int throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Facing code: 0 south, 1 west, 2 east, 3 north. It starts at 0, so an UP or DOWN facing,
		// which matches none of the tests below, ends up as south.
		double Direction = 0;
		// Only the green, yellow, red or plain modern signal passes; any other block leaves the
		// world unchanged. The test compares blocks, not full states, so other property values do
		// not matter.
		if (((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() == BlockModernSignalGreen.block
				.func_176223_P().func_177230_c())
				|| ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() == BlockModernSignalYellow.block
						.func_176223_P().func_177230_c())
				|| ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() == BlockModernSignalRed.block
						.func_176223_P().func_177230_c())
				|| ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() == BlockModernSignal.block
						.func_176223_P().func_177230_c())) {
			// Each helper scans the state's properties for the one named "facing" and returns its
			// value. The tests run in the order south, west, east, north, and each one reads the
			// state again.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<?> it = _bs.func_177228_b().keySet().iterator(); it.hasNext();) {
							IProperty<?> _property = (IProperty<?>) it.next();
							if (_property.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) _property);
						}
					} catch (Exception e) {
					}
					// If there is no facing property or an exception is thrown, the helper falls
					// back to NORTH. Such a block gets code 3.
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.SOUTH) {
				Direction = 0;
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<?> it = _bs.func_177228_b().keySet().iterator(); it.hasNext();) {
							IProperty<?> _property = (IProperty<?>) it.next();
							if (_property.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) _property);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.WEST) {
				Direction = 1;
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<?> it = _bs.func_177228_b().keySet().iterator(); it.hasNext();) {
							IProperty<?> _property = (IProperty<?>) it.next();
							if (_property.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) _property);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.EAST) {
				Direction = 2;
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (Iterator<?> it = _bs.func_177228_b().keySet().iterator(); it.hasNext();) {
							IProperty<?> _property = (IProperty<?>) it.next();
							if (_property.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) _property);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.NORTH) {
				Direction = 3;
			}
			// This drops the old facing. For example, a yellow signal facing west gives code 1,
			// becomes the default plain signal here, and is turned west again by the branch below.
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockModernSignal.block.func_176223_P(), 3);
			// Re-reads the newly placed state and writes it back with the saved direction on its
			// first "facing" property. If that property is missing or an exception occurs, the
			// default state from the replacement stays.
			if ((Direction) == 0) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (Iterator<?> it = _bs.func_177228_b().keySet().iterator(); it.hasNext();) {
						IProperty<?> _property = (IProperty<?>) it.next();
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if ((Direction) == 1) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (Iterator<?> it = _bs.func_177228_b().keySet().iterator(); it.hasNext();) {
						IProperty<?> _property = (IProperty<?>) it.next();
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if ((Direction) == 2) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (Iterator<?> it = _bs.func_177228_b().keySet().iterator(); it.hasNext();) {
						IProperty<?> _property = (IProperty<?>) it.next();
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			} else if ((Direction) == 3) {
				// Code 3, which is also reached through the NORTH fallback, turns the new block
				// north.
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (Iterator<?> it = _bs.func_177228_b().keySet().iterator(); it.hasNext();) {
						IProperty<?> _property = (IProperty<?>) it.next();
						if (_property.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
									_bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
