/*
 * Turns a modern signal at a given position green while keeping its horizontal facing. The caller
 * supplies x, y, z and world in a map. If the block there is one of the four signal blocks,
 * including one that is already green, its facing is read as 0 to 3 and the green block's default
 * state is placed. The saved facing is then written back onto the new block, and any other block
 * is left untouched.
 */
package net.mcreator.signal_stuff.procedure;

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
public class ProcedureModernSignalGreenTrigger extends ElementsSignalStuff.ModElement {

	/**
	 * Only passes the mod instance and the fixed number 17 to the parent; the procedure itself is
	 * static.
	 */
	public ProcedureModernSignalGreenTrigger(ElementsSignalStuff instance) {
		super(instance, 17);
	}

	/**
	 * Null checks run in order and stop at the first missing dependency, which is logged before
	 * returning without reading the world.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ModernSignalGreenTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ModernSignalGreenTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ModernSignalGreenTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ModernSignalGreenTrigger!");
			return;
		}
		// The coordinates must be Integer objects for these unboxing casts to succeed, since
		// nothing here catches a failed cast.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Facing of the current block (0 = south, 1 = west, 2 = east, 3 = north), restored after the swap
		double Direction = 0;
		// Matches by block type, so every facing of each of the four signal blocks passes; the
		// state is fetched again for each comparison.
		if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == BlockModernSignalGreen.block
				.func_176223_P().func_177230_c()
				|| world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == BlockModernSignalYellow.block
						.func_176223_P().func_177230_c()
				|| world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == BlockModernSignalRed.block
						.func_176223_P().func_177230_c()
				|| world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == BlockModernSignal.block
						.func_176223_P().func_177230_c())) {
			// Reads the facing before the block is replaced; for example, a red signal facing east
			// fails the south and west tests and yields 2.
			Direction = (double) ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
						// A state with no facing property reads as north and so gives 3.
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.SOUTH ? 0 : (new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
						return EnumFacing.NORTH;
					} catch (Exception e) {
						return EnumFacing.NORTH;
					}
				}
			}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.WEST ? 1
					: (new Object() {
						public EnumFacing getEnumFacing(BlockPos pos) {
							try {
								IBlockState _bs = world.func_180495_p(pos);
								for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
									if (prop.func_177701_a().equals("facing"))
										return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
								}
								return EnumFacing.NORTH;
							} catch (Exception e) {
								return EnumFacing.NORTH;
							}
						}
					}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.EAST ? 2
							: (new Object() {
								public EnumFacing getEnumFacing(BlockPos pos) {
									try {
										IBlockState _bs = world.func_180495_p(pos);
										for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
											if (prop.func_177701_a().equals("facing"))
												return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
										}
										return EnumFacing.NORTH;
									} catch (Exception e) {
										return EnumFacing.NORTH;
									}
								}
							}.getEnumFacing(new BlockPos((int) (x), (int) (y), (int) (z))) == EnumFacing.NORTH ? 3 : 0)))));
			// Placing the default green state resets the facing, so the saved Direction is applied
			// next; a signal that is already green is still replaced and then given its facing
			// again.
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockModernSignalGreen.block.func_176223_P(), 3);
			// Each branch reads the new green state and writes the saved facing through its first
			// facing property; with Direction 2 from the example above, the east branch runs.
			if ((Direction == 0)) {
				{
					// A missing facing property or a failed cast leaves the green signal at its
					// default facing, and no error is reported.
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
										_bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			} else if ((Direction == 1)) {
				{
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
										_bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			} else if ((Direction == 2)) {
				{
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
										_bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			} else if ((Direction == 3)) {
				{
					// Direction 3 restores north; any non-horizontal facing was mapped to 0
					// earlier and so comes back as south.
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
										_bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
								break;
							}
						}
					} catch (Exception e) {
					}
				}
			}
		}
	}

}
