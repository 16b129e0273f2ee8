/*
 * Swaps a standard-green or caution-red semaphore block at the given position for the
 * caution-yellow block, keeping the old facing. executeProcedure checks its four dependencies
 * first. It then reads the old block's "facing" value into a numeric code and places the yellow
 * block's default state. Finally it reads that new state back and writes the remembered facing
 * into it. Blocks of any other type are left untouched.
 */
package net.mcreator.signal_stuff;

import java.util.HashMap;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@Elementssignal_stuff.ModElement.Tag
public class MCreatorSemaphoreCautionYellowTrigger extends Elementssignal_stuff.ModElement {
	/**
	 * Hands the shared instance and the number 34 to the ModElement superclass; nothing else is
	 * set up here.
	 */
	public MCreatorSemaphoreCautionYellowTrigger(Elementssignal_stuff instance) {
		super(instance, 34);
	}

	/**
	 * Needs the keys x, y, z and world. Each missing or null key prints one error line and returns
	 * before the world is touched, so an incomplete map does nothing instead of throwing.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorSemaphoreCautionYellowTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorSemaphoreCautionYellowTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorSemaphoreCautionYellowTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorSemaphoreCautionYellowTrigger!");
			return;
		}
		// The coordinates must be boxed Integers; a Long or Double stored under these keys throws
		// ClassCastException at this unboxing cast.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Direction encodes the old facing as 0 south, 1 west, 2 east, 3 north. It starts at 0, so
		// a facing outside those four, such as UP, matches no branch and the yellow block ends up
		// facing south.
		double Direction = 0;
		// Only these two source blocks are converted; any other block, including one that is
		// already yellow, leaves the method with no change.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorSemaphoreStandardGreen.block.func_176223_P().func_177230_c()
				|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorSemaphoreCautionRed.block.func_176223_P()
						.func_177230_c()) {
			// remember the current facing so it survives the block swap
			if (new Object() {
				// Returns the value of the first property named "facing", or NORTH when there is
				// none or any step throws. A block with no facing therefore fails the SOUTH, WEST
				// and EAST tests, matches NORTH and gets Direction 3.
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState blockState = world.func_180495_p(pos);
						for (IProperty<?> prop : blockState.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) blockState.func_177229_b((PropertyDirection) prop);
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
						IBlockState blockState = world.func_180495_p(pos);
						for (IProperty<?> prop : blockState.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) blockState.func_177229_b((PropertyDirection) prop);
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
						IBlockState blockState = world.func_180495_p(pos);
						for (IProperty<?> prop : blockState.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) blockState.func_177229_b((PropertyDirection) prop);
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
						IBlockState blockState = world.func_180495_p(pos);
						for (IProperty<?> prop : blockState.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) blockState.func_177229_b((PropertyDirection) prop);
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH) {
				Direction = 3;
			}
			// The new block goes in with its default state, and the chosen facing is written over
			// it in a second update.
			world.func_180501_a(new BlockPos(x, y, z), MCreatorSemaphoreCautionYellow.block.func_176223_P(), 3);
			if (Direction == 0) {
				try {
					// The state is read again after placement so the facing lands on the yellow
					// block's own property. With no property named "facing", _property stays null
					// and the default state is kept; a swallowed exception gives the same result.
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					IProperty<?> _property = null;
					for (IProperty<?> p : _bs.func_177228_b().keySet()) {
						if (p.func_177701_a().equals("facing"))
							_property = p;
					}
					if (_property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.SOUTH), 3);
				} catch (Exception e) {
				}
			} else if (Direction == 1) {
				// Example: an old block facing west set Direction to 1, so this branch writes WEST
				// into the new block's state.
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					IProperty<?> _property = null;
					for (IProperty<?> p : _bs.func_177228_b().keySet())
						if (p.func_177701_a().equals("facing"))
							_property = p;
					if (_property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.WEST), 3);
				} catch (Exception e) {
				}
			} else if (Direction == 2) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					IProperty<?> _property = null;
					for (IProperty<?> p : _bs.func_177228_b().keySet())
						if (p.func_177701_a().equals("facing"))
							_property = p;
					if (_property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.EAST), 3);
				} catch (Exception e) {
				}
			} else if (Direction == 3) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					IProperty<?> _property = null;
					for (IProperty<?> p : _bs.func_177228_b().keySet())
						if (p.func_177701_a().equals("facing"))
							_property = p;
					if (_property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _property, EnumFacing.NORTH), 3);
				} catch (Exception e) {
				}
			}
		}
	}
}
