/*
 * Sets a caution semaphore at a given position to its red block while keeping its facing.
 * executeProcedure takes x, y, z and the world from a dependency map and goes on only if the block
 * there is the red or yellow caution semaphore. It records that block's "facing" as a code from 0
 * to 3, places the red block's default state and then writes the recorded facing back. A missing
 * key or any other block leaves the world unchanged.
 */
package net.mcreator.signal_stuff.procedure;

import java.util.HashMap;
import java.util.Iterator;

import net.mcreator.signal_stuff.ElementsSignalStuff;
import net.mcreator.signal_stuff.block.BlockSemaphoreCautionRed;
import net.mcreator.signal_stuff.block.BlockSemaphoreCautionYellow;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsSignalStuff.ModElement.Tag
public class ProcedureSemaphoreCautionRedTrigger extends ElementsSignalStuff.ModElement {
	/**
	 * Hands the shared instance and the number 33 to ModElement; nothing else is set up.
	 */
	public ProcedureSemaphoreCautionRedTrigger(ElementsSignalStuff instance) {
		super(instance, 33);
	}

	/**
	 * Each coordinate value must be an Integer, since casting the map's Object to int unboxes it
	 * and fails on another type.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The four keys are tested in turn, so only the first one absent is reported before
		// returning.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SemaphoreCautionRedTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SemaphoreCautionRedTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SemaphoreCautionRedTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SemaphoreCautionRedTrigger!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// facing of the current semaphore, restored after the block is replaced
		double Direction = 0;
		// Only the two caution semaphore blocks pass; a red one is also accepted, so triggering an
		// already red semaphore still replaces it and keeps its facing.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockSemaphoreCautionRed.block.func_176223_P().func_177230_c()
				|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockSemaphoreCautionYellow.block.func_176223_P().func_177230_c()) {
			// Returns the value of the first property named "facing" on the state at pos, or NORTH
			// when none exists or reading throws.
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
				// SOUTH maps to 0, WEST to 1, EAST to 2 and NORTH to 3.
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
				Direction = 3;
			}
			// The red block's default state replaces the old block and its facing, so the code
			// recorded above is what carries the facing across.
			world.func_180501_a(new BlockPos(x, y, z), BlockSemaphoreCautionRed.block.func_176223_P(), 3);
			// Example: a yellow semaphore facing EAST yields Direction 2; after the red block is
			// placed, the EAST branch of this chain sets EAST on it.
			if (Direction == 0) {
				try {
					// Reading the state after the replacement makes the update apply to the red
					// block's state.
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					for (Iterator<?> iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						// The facing is written only when the red state has a "facing" property;
						// otherwise the default stays, and any exception is swallowed.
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
