/*
 * Turns a modern signal block at a given position into the plain MCreatorModernSignal block and
 * keeps its horizontal facing. executeProcedure reads x, y, z and world from a dependency map. It
 * acts only when the block there is the green, yellow, red or plain signal. It first encodes the
 * current facing as a number (south 0, west 1, east 2, north 3), then places the plain signal's
 * default state, and finally reads that new state back and writes the remembered facing onto it.
 * The facing must be captured before the replacement, because placing the default state resets it.
 */
package net.mcreator.signal_stuff;

import com.google.common.collect.UnmodifiableIterator;

import java.util.HashMap;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@Elementssignal_stuff.ModElement.Tag
public class MCreatorModernSignalOffTrigger extends Elementssignal_stuff.ModElement {
   public MCreatorModernSignalOffTrigger(Elementssignal_stuff instance) {
      super(instance, 18);
   }

   /**
    * Called with a map of named values and returns nothing. Problems are reported only on standard
    * error, and the world changes only when all four keys are present and the block matches.
    */
   public static void executeProcedure(HashMap<String, Object> dependencies) {
      // Keys are checked in the order x, y, z, world, and only the first missing one is logged.
      // Any missing key ends the call without touching the world.
      if(dependencies.get("x") == null) {
         System.err.println("Failed to load dependency x for procedure MCreatorModernSignalOffTrigger!");
      } else if(dependencies.get("y") == null) {
         System.err.println("Failed to load dependency y for procedure MCreatorModernSignalOffTrigger!");
      } else if(dependencies.get("z") == null) {
         System.err.println("Failed to load dependency z for procedure MCreatorModernSignalOffTrigger!");
      } else if(dependencies.get("world") == null) {
         System.err.println("Failed to load dependency world for procedure MCreatorModernSignalOffTrigger!");
      } else {
         // Values are unboxed by cast, so x, y and z must be stored in the map as Integer objects.
         int x = ((Integer)dependencies.get("x")).intValue();
         int y = ((Integer)dependencies.get("y")).intValue();
         int z = ((Integer)dependencies.get("z")).intValue();
         World world = (World)dependencies.get("world");
         // Numeric facing code. If the facing read below matches none of the four checks, it stays
         // 0, and the final step then restores SOUTH.
         double Direction = 0.0D;
         // Compares only the block, not its full state, against each of the four signal blocks, so
         // any facing or other property value matches. Any other block makes the procedure do
         // nothing.
         if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignalGreen.block.func_176223_P().func_177230_c() || world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignalYellow.block.func_176223_P().func_177230_c() || world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignalRed.block.func_176223_P().func_177230_c() || world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignal.block.func_176223_P().func_177230_c()) {
            // Remember the current facing so it can be restored after the block is replaced
            if((new Object() {
               // Helper in an anonymous class so it can use the captured world. It scans the
               // state's properties for one named facing and returns its value, or NORTH if there
               // is none or any exception is thrown.
               public EnumFacing getEnumFacing(BlockPos pos) {
                  try {
                     IBlockState _bs = world.func_180495_p(pos);
                     UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

                     while(iterator.hasNext()) {
                        IProperty<?> prop = (IProperty)iterator.next();
                        // The match is by property name only. If that property held a
                        // non-direction value, the resulting cast failure would be caught and the
                        // method would fall back to NORTH.
                        if(prop.func_177701_a().equals("facing")) {
                           return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                        }
                     }
                  } catch (Exception e) {
                     ;
                  }

                  // A block without a facing property is therefore treated as facing north and
                  // ends up with code 3.
                  return EnumFacing.NORTH;
               }
            }.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.SOUTH) {
               // Example: a green signal facing SOUTH gives code 0 here and ends as a plain signal
               // facing SOUTH.
               Direction = 0.0D;
            } else if((new Object() {
               public EnumFacing getEnumFacing(BlockPos pos) {
                  try {
                     IBlockState _bs = world.func_180495_p(pos);
                     UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

                     while(iterator.hasNext()) {
                        IProperty<?> prop = (IProperty)iterator.next();
                        if(prop.func_177701_a().equals("facing")) {
                           return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                        }
                     }
                  } catch (Exception e) {
                     ;
                  }

                  return EnumFacing.NORTH;
               }
            }.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.WEST) {
               Direction = 1.0D;
            } else if((new Object() {
               public EnumFacing getEnumFacing(BlockPos pos) {
                  try {
                     IBlockState _bs = world.func_180495_p(pos);
                     UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

                     while(iterator.hasNext()) {
                        IProperty<?> prop = (IProperty)iterator.next();
                        if(prop.func_177701_a().equals("facing")) {
                           return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                        }
                     }
                  } catch (Exception e) {
                     ;
                  }

                  return EnumFacing.NORTH;
               }
            }.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.EAST) {
               // Example: a red signal facing EAST gives code 2, and the matching branch below
               // sets the new block back to EAST.
               Direction = 2.0D;
            } else if((new Object() {
               public EnumFacing getEnumFacing(BlockPos pos) {
                  try {
                     IBlockState _bs = world.func_180495_p(pos);
                     UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

                     while(iterator.hasNext()) {
                        IProperty<?> prop = (IProperty)iterator.next();
                        if(prop.func_177701_a().equals("facing")) {
                           return (EnumFacing)_bs.func_177229_b((PropertyDirection)prop);
                        }
                     }
                  } catch (Exception e) {
                     ;
                  }

                  return EnumFacing.NORTH;
               }
            }.getEnumFacing(new BlockPos(x, y, z))) == EnumFacing.NORTH) {
               // NORTH, including the fallback for a missing or unreadable facing, maps to 3.
               Direction = 3.0D;
            }

            // Replaces the block with the plain signal's default state using flag 3, which updates
            // neighbours and sends the change to clients. This happens even if the block already
            // is the plain signal, and it discards the old facing, which is why the facing was
            // read first.
            world.func_180501_a(new BlockPos(x, y, z), MCreatorModernSignal.block.func_176223_P(), 3);
            // Each branch re-reads the state just placed, so the facing is applied to the new
            // block rather than to the old one.
            if(Direction == 0.0D) {
               try {
                  IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
                  UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

                  while(iterator.hasNext()) {
                     IProperty<?> prop = (IProperty)iterator.next();
                     // Stops at the first property named facing. If the new block has none, the
                     // loop ends and the block keeps its default state.
                     if(prop.func_177701_a().equals("facing")) {
                        // Second write with the same flag. Only the facing differs from the
                        // default state placed above.
                        world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection)prop, EnumFacing.SOUTH), 3);
                        break;
                     }
                  }
               } catch (Exception e) {
                  // Any failure here is ignored, which leaves the block in its default state with
                  // the default facing.
                  ;
               }
            } else if(Direction == 1.0D) {
               try {
                  IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
                  UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

                  while(iterator.hasNext()) {
                     IProperty<?> prop = (IProperty)iterator.next();
                     if(prop.func_177701_a().equals("facing")) {
                        world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection)prop, EnumFacing.WEST), 3);
                        break;
                     }
                  }
               } catch (Exception e) {
                  ;
               }
            } else if(Direction == 2.0D) {
               try {
                  IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
                  UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

                  while(iterator.hasNext()) {
                     IProperty<?> prop = (IProperty)iterator.next();
                     if(prop.func_177701_a().equals("facing")) {
                        world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection)prop, EnumFacing.EAST), 3);
                        break;
                     }
                  }
               } catch (Exception e) {
                  ;
               }
            } else if(Direction == 3.0D) {
               try {
                  IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
                  UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator();

                  while(iterator.hasNext()) {
                     IProperty<?> prop = (IProperty)iterator.next();
                     if(prop.func_177701_a().equals("facing")) {
                        world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection)prop, EnumFacing.NORTH), 3);
                        break;
                     }
                  }
               } catch (Exception e) {
                  ;
               }
            }
         }

      }
   }
}
