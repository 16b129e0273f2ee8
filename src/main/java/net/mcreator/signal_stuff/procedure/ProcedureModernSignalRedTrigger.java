/*
 * Replaces a modern signal block at a given position with the red modern signal while keeping its
 * facing. executeProcedure reads x, y, z and the world from the dependency map and acts only on
 * the green, yellow, red or plain modern signal. It stores the current "facing" value as a code
 * from 0 to 3, then places BlockModernSignalRed's default state. Last, it reapplies the stored
 * facing to that state. A block that is already red goes through the same steps, so its other
 * properties return to their defaults while its facing stays.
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
 * The constructor only forwards the element instance and a fixed number to the base class; the
 * static executeProcedure holds all the logic.
 */
@ElementsSignalStuff.ModElement.Tag
public class ProcedureModernSignalRedTrigger extends ElementsSignalStuff.ModElement {
	public ProcedureModernSignalRedTrigger(ElementsSignalStuff instance) {
		super(instance, 15);
	}

	/**
	 * Each required key is checked in turn, and the first missing one prints an error and ends the
	 * call with no change made.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ModernSignalRedTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ModernSignalRedTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ModernSignalRedTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ModernSignalRedTrigger!");
			return;
		}
		// These casts unbox Integer values; a Long or Double under these keys would throw
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Stays 0 (south) unless a later test matches, so a vertical facing turns the new red
		// block south.
		double Direction = 0;
		// Compares only blocks, so a signal in any state passes, and any other block makes the
		// call a no-op.
		if (((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() == BlockModernSignalGreen.block
				.func_176223_P().func_177230_c()) || ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))))
						.func_177230_c() == BlockModernSignalYellow.block.func_176223_P().func_177230_c())
				|| ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() == BlockModernSignalRed.block
						.func_176223_P().func_177230_c())
				|| ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() == BlockModernSignal.block
						.func_176223_P().func_177230_c())) {
			// The helper looks for a property named "facing" and returns NORTH if there is none or
			// anything throws. The four tests each re-read the state, in the order south, west,
			// east, north.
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
					// This fallback makes a signal with no facing property end up with code 3,
					// which means north.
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
			// Placing the red default state loses the old facing, which is why it was captured
			// first. For example, a green signal facing east gives code 2, turns red here, and is
			// set east again below.
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockModernSignalRed.block.func_176223_P(), 3);
			// Each branch re-reads the placed state, finds its first "facing" property and writes
			// the state back with the saved direction. With no such property, or on an exception,
			// the default state remains.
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
				// Code 3 comes from a north facing or from the NORTH fallback.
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
