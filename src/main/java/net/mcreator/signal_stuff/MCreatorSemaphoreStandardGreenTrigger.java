/*
 * Turns a standard-red or standard-green semaphore block at the given position into the
 * standard-green block while keeping its facing. executeProcedure checks its dependencies and
 * captures the old "facing" as a code from 0 to 3. It places the green default state, then writes
 * the captured facing back into the placed state. A block that is already green is still replaced
 * by a fresh green state and turned back to its old facing, so it looks the same afterwards.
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
public class MCreatorSemaphoreStandardGreenTrigger extends Elementssignal_stuff.ModElement {
	/**
	 * Gives the superclass the shared instance and the number 30; nothing else is set up here.
	 */
	public MCreatorSemaphoreStandardGreenTrigger(Elementssignal_stuff instance) {
		super(instance, 30);
	}

	/**
	 * A null or missing x, y, z or world prints one error line and returns before any block is
	 * read or written.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorSemaphoreStandardGreenTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorSemaphoreStandardGreenTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorSemaphoreStandardGreenTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorSemaphoreStandardGreenTrigger!");
			return;
		}
		// The x, y and z values must be boxed Integers, or this cast throws ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The code maps SOUTH to 0, WEST to 1, EAST to 2 and NORTH to 3. Any other facing, such as
		// DOWN, keeps the initial 0 and is rewritten as SOUTH.
		double Direction = 0;
		// Both red and green sources pass this test; every other block ends the method unchanged.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorSemaphoreStandardRed.block.func_176223_P().func_177230_c()
				|| world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorSemaphoreStandardGreen.block.func_176223_P()
						.func_177230_c()) {
			// remember the current facing so it survives the block swap
			if (new Object() {
				// Gives the first property named "facing", falling back to NORTH when none exists
				// or anything throws. A block with no facing thus reaches Direction 3.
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
			// The green default state is placed first, and a second update below sets the facing.
			world.func_180501_a(new BlockPos(x, y, z), MCreatorSemaphoreStandardGreen.block.func_176223_P(), 3);
			if (Direction == 0) {
				try {
					// The placed state is read back so the new block's own "facing" property is
					// changed. If that property is absent, or anything throws, the default state
					// stays as placed.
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
				// Example: an old red block facing east set Direction to 2, so the green block is
				// set to EAST here.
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
