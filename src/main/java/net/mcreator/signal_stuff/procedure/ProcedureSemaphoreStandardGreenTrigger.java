/*
 * Switches the block at a given position to the standard-green semaphore, but only when it is the
 * standard-red semaphore or already the standard-green one. The position and world come from a
 * dependency map. The method reads the current facing and stores it as a code from 0 to 3, places
 * the green block's default state, then sets the same facing on the new block. A green block is
 * therefore re-placed as green with the same facing, which still costs two block updates.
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
public class ProcedureSemaphoreStandardGreenTrigger extends ElementsSignalStuff.ModElement {

    public ProcedureSemaphoreStandardGreenTrigger(ElementsSignalStuff instance) {
        super(instance, 30);
    }

    /**
     * Returns without any world change, after a message on standard error, when x, y, z or world
     * is absent. The coordinates are cast from Object to int, which only succeeds for Integer
     * values; a Double or Long would throw ClassCastException.
     */
    public static void executeProcedure(HashMap<String, Object> dependencies) {
        if (dependencies.get("x") == null) {
            System.err.println("Failed to load dependency x for procedure SemaphoreStandardGreenTrigger!");
            return;
        }
        if (dependencies.get("y") == null) {
            System.err.println("Failed to load dependency y for procedure SemaphoreStandardGreenTrigger!");
            return;
        }
        if (dependencies.get("z") == null) {
            System.err.println("Failed to load dependency z for procedure SemaphoreStandardGreenTrigger!");
            return;
        }
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure SemaphoreStandardGreenTrigger!");
            return;
        }
        int x = (int) dependencies.get("x");
        int y = (int) dependencies.get("y");
        int z = (int) dependencies.get("z");
        World world = (World) dependencies.get("world");
        // Facing of the replaced block, kept so the new block points the same way
        double Direction = 0;
        // Only the block type is compared, so every facing of a red or green standard semaphore
        // qualifies. Every other block at the position is left as it is.
        if (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()) == (BlockSemaphoreStandardRed.block
				.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()) == (BlockSemaphoreStandardGreen.block
						.func_176223_P().func_177230_c()))) {
            // The helper returns the value of the state's first property named facing, or NORTH
            // when there is none or reading it throws. Each branch creates its own helper and
            // reads the world again.
            if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
							}
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.SOUTH) {
                Direction = 0;
            } else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
							}
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.WEST) {
                Direction = 1;
            } else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
							}
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.EAST) {
                Direction = 2;
            } else if ((new Object() {
				public EnumFacing getEnumFacing(BlockPos pos) {
					try {
						IBlockState _bs = world.func_180495_p(pos);
						for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
							if (prop.func_177701_a().equals("facing")) {
								return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
							}
						}
					} catch (Exception e) {
					}
					return EnumFacing.NORTH;
				}
			}.getEnumFacing(new BlockPos((int) x, (int) y, (int) z))) == EnumFacing.NORTH) {
                // A facing outside the four horizontal ones fails all four tests, so Direction
                // keeps its start value 0 and the new block ends up facing south.
                Direction = 3;
            }
            // With flag 3, neighbours are notified and clients are updated. The green block's
            // default facing is only temporary, because the branch below replaces it.
            world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
					BlockSemaphoreStandardGreen.block.func_176223_P(), 3);
            // Reading the state after placement means the facing property comes from the green
            // block itself. If no property named facing exists, nothing more is written. Any
            // exception thrown here is discarded, leaving the default-state block in place.
            if (Direction == 0) {
                try {
                    IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                    for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
                        if (prop.func_177701_a().equals("facing")) {
                            world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
									_bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
                            // Only the first matching property is changed, so one further update
                            // is sent.
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            } else if (Direction == 1) {
                try {
                    IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                    for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
                        if (prop.func_177701_a().equals("facing")) {
                            world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
									_bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            } else if (Direction == 2) {
                try {
                    IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                    for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
                        if (prop.func_177701_a().equals("facing")) {
                            world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
									_bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            } else if (Direction == 3) {
                try {
                    IBlockState _bs = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
                    for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
                        if (prop.func_177701_a().equals("facing")) {
                            // Reached both for a block that truly faced north and for one whose
                            // facing could not be read, since both yield code 3.
                            world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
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
