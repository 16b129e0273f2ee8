/*
 * Turns a red or green standard semaphore block at (x, y, z) into the red one while keeping the
 * way it faces. `executeProcedure` first checks that the required entries are present. It then
 * reads the block's "facing" property and stores it as a number from 0 to 3 in `direction`. Next
 * it replaces the block with the red block's default state and writes the stored facing back onto
 * the new state. Blocks of any other kind are left untouched.
 */
package net.mcreator.signal_stuff.procedure;

import java.util.HashMap;

import net.mcreator.signal_stuff.ElementsSignalStuff;
import net.mcreator.signal_stuff.block.BlockSemaphoreStandardGreen;
import net.mcreator.signal_stuff.block.BlockSemaphoreStandardRed;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsSignalStuff.ModElement.Tag
public class ProcedureSemaphoreStandardRedTrigger extends ElementsSignalStuff.ModElement {
	public ProcedureSemaphoreStandardRedTrigger(ElementsSignalStuff instance) {
		super(instance, 29);
	}

	/**
	 * The map itself must not be null. The x, y and z entries must be boxed Integers, because the
	 * `(int)` casts unbox them and any other numeric type throws ClassCastException. If any of the
	 * four entries is missing, the method logs the missing name and returns before it reads the
	 * world.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SemaphoreStandardRedTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SemaphoreStandardRedTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SemaphoreStandardRedTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SemaphoreStandardRedTrigger!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Starting at 0 is also the fallback when none of the four branches below matches. For
		// example, a facing of UP or DOWN leaves `direction` at 0, so the block is later turned to
		// SOUTH.
		double direction = (double) 0;
		// This compares only the block types, not full states, so a red or green semaphore in any
		// state passes.
		if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() == BlockSemaphoreStandardRed.block.func_176223_P()
				.func_177230_c() || (world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)))).func_177230_c() == BlockSemaphoreStandardGreen.block
						.func_176223_P().func_177230_c()) {
			// The helper looks through the state's property keys for one named "facing" and
			// returns its value. It falls back to NORTH when no such property exists or any
			// exception is thrown. Each branch below builds a new helper and reads the world state
			// again.
			if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
							}
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH) {
				// The mapping is SOUTH to 0, WEST to 1, EAST to 2 and NORTH to 3. The branches
				// below turn each number back into the same facing.
				direction = (double) 0;
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
							}
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST) {
				direction = (double) 1;
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
							}
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST) {
				direction = (double) 2;
			} else if (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
							}
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH) {
				direction = (double) 3;
			}
			{
				// The default state drops the old facing, so `direction` has to be captured before
				// this write.
				BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
				IBlockState _bsn = BlockSemaphoreStandardRed.block.func_176223_P();
				world.func_180501_a(_bp, _bsn, 3);
			}
			// This reads the replaced state back and sets its "facing" property to the facing that
			// matches `direction`. Only the first property named "facing" is written.
			if (direction == (double) 0) {
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							{
								BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
								IBlockState _bsn = _bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH);
								world.func_180501_a(_bp, _bsn, 3);
							}
							// Returning right after the first write ends the procedure, so no
							// further properties are checked.
							return;
						}
					}
				} catch (Exception e) {
				}
			} else if (direction == (double) 1) {
				// In the WEST case, 1, the same read and write is done with WEST.
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							{
								BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
								IBlockState _bsn = _bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST);
								world.func_180501_a(_bp, _bsn, 3);
							}
							return;
						}
					}
				} catch (Exception e) {
				}
			} else if (direction == (double) 2) {
				// In the EAST case, 2, the same read and write is done with EAST.
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							{
								BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
								IBlockState _bsn = _bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST);
								world.func_180501_a(_bp, _bsn, 3);
							}
							return;
						}
					}
				} catch (Exception e) {
				}
			} else if (direction == (double) 3) {
				// In the NORTH case, 3, the same read and write is done with NORTH.
				try {
					IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							{
								BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
								IBlockState _bsn = _bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH);
								world.func_180501_a(_bp, _bsn, 3);
							}
							return;
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
