/*
 * Switches a semaphore at a position to the caution-red block while preserving its orientation.
 * executeProcedure pulls coordinates and a World from the dependency map and acts only on a
 * caution-red or caution-yellow semaphore. It maps the current facing to a code from 0 to 3,
 * places the caution-red block's default state, and then sets "facing" on that new state back to
 * the saved direction. A block that is already caution-red is still replaced and re-oriented the
 * same way.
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
public class MCreatorSemaphoreCautionRedTrigger extends Elementssignal_stuff.ModElement {
	public MCreatorSemaphoreCautionRedTrigger(Elementssignal_stuff instance) {
		super(instance, 33);
	}

	/**
	 * Each of the four keys must be present and non-null; the first one missing stops the
	 * procedure after a message naming that key is printed to standard error.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorSemaphoreCautionRedTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorSemaphoreCautionRedTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorSemaphoreCautionRedTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorSemaphoreCautionRedTrigger!");
			return;
		}
		// Each coordinate must be stored as an Integer, because a cast from Object to int unboxes
		// it, and any other boxed number throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Stays 0 unless a test below matches, so a facing outside the four horizontal values ends
		// up written as SOUTH.
		double Direction = 0;
		// Limits the procedure to the caution-red and caution-yellow semaphore blocks; any other
		// block at the position leaves the world unchanged.
		if ((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorSemaphoreCautionRed.block.func_176223_P()
				.func_177230_c()) || (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorSemaphoreCautionYellow.block
						.func_176223_P().func_177230_c())) {
			// The anonymous helper returns the "facing" value of the state at pos, or NORTH when
			// no property has that name or a lookup throws. The tests run in the order SOUTH,
			// WEST, EAST, NORTH, and each builds a fresh helper and reads the world again.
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
				// Example: a caution-yellow semaphore facing EAST fails the SOUTH and WEST tests,
				// so Direction becomes 2 here, and EAST is restored after the swap.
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
			// The placed default state does not keep the previous facing, so the direction had to
			// be saved in Direction before this write.
			world.func_180501_a(new BlockPos(x, y, z), MCreatorSemaphoreCautionRed.block.func_176223_P(), 3);
			// One branch applies the saved direction; all four differ only in the EnumFacing
			// constant they set.
			if (Direction == 0) {
				try {
					// The state is fetched after the swap so that the facing lands on the
					// caution-red state. Only the first property named "facing" is changed, and an
					// exception silently leaves the default orientation.
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing")) {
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
							// Code 3 restores NORTH, which is also what the helper returned when
							// it found no "facing" property.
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
