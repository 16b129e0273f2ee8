/*
 * Sets a signal block at a given position to MCreatorModernSignalGreen while keeping its facing.
 * executeProcedure checks for and reads x, y, z and world from the dependency map. It acts only
 * when the block there is MCreatorModernSignalGreen, MCreatorModernSignalYellow,
 * MCreatorModernSignalRed or MCreatorModernSignal. It stores the facing as a number, places the
 * green block's default state, and then writes the stored facing back. Any other block is left
 * untouched.
 */
package net.mcreator.signal_stuff;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@Elementssignal_stuff.ModElement.Tag
public class MCreatorModernSignalGreenTrigger extends Elementssignal_stuff.ModElement {
	public MCreatorModernSignalGreenTrigger(Elementssignal_stuff instance) {
		super(instance, 17);
	}

	/**
	 * The keys x, y and z must hold Integer values and world must hold a World. A wrong type fails
	 * at the unboxing casts with an uncaught ClassCastException.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing key prints a message to standard error and returns before the world is
		// touched.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorModernSignalGreenTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorModernSignalGreenTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorModernSignalGreenTrigger!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorModernSignalGreenTrigger!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Uses the same coding as the switch toggle: 0 for south, 1 for west, 2 for east and 3 for
		// north. An up or down facing matches no branch and leaves 0, which turns the new block
		// south.
		double Direction = 0;

		// All four signal blocks qualify, including the green one itself. Triggering a signal that
		// is already green re-places the green block and then sets the same horizontal facing
		// again.
		if (((world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignalGreen.block.func_176223_P().func_177230_c()) || (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignalYellow.block.func_176223_P().func_177230_c())
				|| (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignalRed.block.func_176223_P().func_177230_c()) || (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorModernSignal.block.func_176223_P().func_177230_c()))) {
			// Looks for a property named "facing" and returns its value. If there is none or an
			// exception occurs, it returns NORTH, which gives Direction 3.
			if (new Object(){public EnumFacing getEnumFacing(BlockPos pos) {
			try {
		 IBlockState _bs = world.func_180495_p(pos);
		 for(IProperty<?> prop : _bs.func_177228_b().keySet())
		 if(prop.func_177701_a().equals("facing"))
		 return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
		 } catch(Exception e){}
		 return EnumFacing.NORTH;}}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH) {
				Direction = 0;
			} else if (new Object(){public EnumFacing getEnumFacing(BlockPos pos) {
			try {
		 IBlockState _bs = world.func_180495_p(pos);
		 for(IProperty<?> prop : _bs.func_177228_b().keySet())
		 if(prop.func_177701_a().equals("facing"))
		 return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
		 } catch(Exception e){}
		 return EnumFacing.NORTH;}}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST) {
				Direction = 1;
			} else if (new Object(){public EnumFacing getEnumFacing(BlockPos pos) {
			try {
		 IBlockState _bs = world.func_180495_p(pos);
		 for(IProperty<?> prop : _bs.func_177228_b().keySet())
		 if(prop.func_177701_a().equals("facing"))
		 return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
		 } catch(Exception e){}
		 return EnumFacing.NORTH;}}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST) {
				Direction = 2;
			} else if (new Object(){public EnumFacing getEnumFacing(BlockPos pos) {
			try {
		 IBlockState _bs = world.func_180495_p(pos);
		 for(IProperty<?> prop : _bs.func_177228_b().keySet())
		 if(prop.func_177701_a().equals("facing"))
		 return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
		 } catch(Exception e){}
		 return EnumFacing.NORTH;}}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH) {
				Direction = 3;
			}
			// The facing has to be read before this line, because the green block is placed in its
			// default state and the previous facing would otherwise be lost.
			world.func_180501_a(new BlockPos(x, y, z), MCreatorModernSignalGreen.block.func_176223_P(), 3);
			// Reads the new state and sets its facing to the stored direction, stopping at the
			// first facing property. Example: a red signal facing east gives Direction 2, so the
			// green block placed in its position is turned east.
			if (Direction == 0) {
				try {
		 IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
		 for(IProperty<?> prop : _bs.func_177228_b().keySet())
		 if(prop.func_177701_a().equals("facing")){
		 world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
		 break;}}catch(Exception e){}
			} else if (Direction == 1) {
				try {
		 IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
		 for(IProperty<?> prop : _bs.func_177228_b().keySet())
		 if(prop.func_177701_a().equals("facing")){
		 world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.WEST), 3);
		 break;}}catch(Exception e){}
			} else if (Direction == 2) {
				try {
		 IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
		 for(IProperty<?> prop : _bs.func_177228_b().keySet())
		 if(prop.func_177701_a().equals("facing")){
		 world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.EAST), 3);
		 break;}}catch(Exception e){}
			} else if (Direction == 3) {
				try {
		 IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
		 for(IProperty<?> prop : _bs.func_177228_b().keySet())
		 if(prop.func_177701_a().equals("facing")){
		 world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.NORTH), 3);
		 break;}}catch(Exception e){}
			}
		}
	}
}
