/*
 * Flips the block at a position between the two manual switch blocks and keeps its horizontal
 * facing across the swap. The caller passes x, y, z and world in a map. The procedure checks the
 * current block, records its facing as a number from 0 to 3, and places the opposite switch's
 * default state. It then writes the recorded facing back onto the new block. A block that is
 * neither switch is left alone, and the two branches differ only in which block is tested and
 * which is placed.
 */
package net.mcreator.signal_stuff.procedure;

import net.mcreator.signal_stuff.ElementsSignalStuff;
import net.mcreator.signal_stuff.block.BlockManualSwitchOff;
import net.mcreator.signal_stuff.block.BlockManualSwitchOn;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsSignalStuff.ModElement.Tag
public class ProcedureManualSwitchToggle extends ElementsSignalStuff.ModElement {

	/**
	 * Only hands the mod instance and the fixed number 47 to the parent; executeProcedure is
	 * static and uses no instance state.
	 */
	public ProcedureManualSwitchToggle(ElementsSignalStuff instance) {
		super(instance, 47);
	}

	/**
	 * Dependencies are checked in order before any is cast, so the first missing key logs one line
	 * to standard error and returns with the world unchanged; later missing keys are not reported.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ManualSwitchToggle!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ManualSwitchToggle!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ManualSwitchToggle!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ManualSwitchToggle!");
			return;
		}
		// x, y and z must be stored as Integer objects, because these unboxing casts are not
		// inside a try and another numeric type would throw here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Facing of the current block (0 = south, 1 = west, 2 = east, 3 = north), restored after the swap
		double Direction = 0;
		// Compares block types rather than full states by taking the block from the on switch's
		// default state, so an on switch matches whatever its facing.
		if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == BlockManualSwitchOn.block
				.func_176223_P().func_177230_c())) {
			// Each of the four anonymous readers fetches the state again and returns the value of
			// the first property named facing, and the conditional chain stops at the first match;
			// for example, a switch facing west fails the south test, passes the west test, and
			// gives 1.
			Direction = (double) ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing"))
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
						}
						// A state with no facing property reads as north, which the chain turns
						// into 3.
						return EnumFacing.NORTH;
					} catch (Exception e) {
						// A facing property that is not a PropertyDirection throws on the cast and
						// is also read as north.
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
			// Placing the off switch's default state drops the old facing, which is why Direction
			// had to be read before this line; the facing is put back just below.
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockManualSwitchOff.block.func_176223_P(), 11);
			// Each branch reads the freshly placed state again, so the facing is set on the new
			// off switch and not on the replaced block.
			if ((Direction == 0)) {
				{
					// If the new block has no facing property, the loop ends without writing; any
					// exception is swallowed, so the block keeps its default facing.
					try {
						IBlockState _bs = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)),
										_bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
								// Stops after the first property named facing, so at most one
								// extra write is made per call.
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
		} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z))).func_177230_c() == BlockManualSwitchOff.block
				.func_176223_P().func_177230_c())) {
			// Off branch: the same facing read as above, now taken from an off switch.
			Direction = (double) ((new Object() {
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
			// Turns the switch on; because this is an else-if, a block switched off earlier in the
			// same call is never switched back, so one call flips the switch exactly once.
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), BlockManualSwitchOn.block.func_176223_P(), 11);
			// Restores the recorded facing on the on switch; 3 ends as north, and 0 covers both
			// south and any non-horizontal facing.
			if ((Direction == 0)) {
				{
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
					// Same write as in the other branches; with no matching facing property
					// nothing happens and no error is reported.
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
