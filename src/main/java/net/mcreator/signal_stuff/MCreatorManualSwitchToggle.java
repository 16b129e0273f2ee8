/*
 * Toggles a manual switch at a given position between the MCreatorManualSwitchOn and
 * MCreatorManualSwitchOff blocks while keeping the direction it faces. executeProcedure reads x,
 * y, z and world from the dependency map and stops early if any of them is missing. It then checks
 * which of the two switch blocks is at that position. It stores the current facing as a number,
 * replaces the block with the other switch's default state, and writes the stored facing back onto
 * the new block. A position holding neither switch block is left unchanged.
 */
package net.mcreator.signal_stuff;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@Elementssignal_stuff.ModElement.Tag
public class MCreatorManualSwitchToggle extends Elementssignal_stuff.ModElement {
	public MCreatorManualSwitchToggle(Elementssignal_stuff instance) {
		super(instance, 47);
	}

	/**
	 * Callers must put Integer values under x, y and z and a World under world. The int casts
	 * unbox, so a value of another type, such as a Double, throws ClassCastException; nothing here
	 * catches it.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Each missing-key check prints to standard error and returns before the world is read or
		// written, so a missing key means nothing happens in the game.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorManualSwitchToggle!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorManualSwitchToggle!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorManualSwitchToggle!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorManualSwitchToggle!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Direction holds the facing read before the block is replaced: 0 for south, 1 for west, 2
		// for east and 3 for north. A facing of up or down matches no branch, so Direction stays 0
		// and the new block is turned south.
		double Direction = 0;

		// Comparing the block objects rather than full states matches the on switch whatever its
		// facing.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorManualSwitchOn.block.func_176223_P().func_177230_c()) {
			// Each anonymous helper scans the state's property names for "facing" and returns that
			// value. If there is no such property or any exception is thrown, it returns NORTH,
			// which leads to Direction 3. The chain builds a new helper and reads the world again
			// for each branch it tests.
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
			// The facing has to be captured before this call, because the off switch is placed in
			// its default state and the old facing would otherwise be lost.
			world.func_180501_a(new BlockPos(x, y, z), MCreatorManualSwitchOff.block.func_176223_P(), 3);
			// Reads the state just placed and sets its facing property to the stored direction. If
			// the new block has no facing property, the loop finds nothing and the default state
			// stays. Example: an on switch facing west gives Direction 1, so the off switch is
			// turned west.
			if (Direction == 0) {
				try {
		 IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
		 for(IProperty<?> prop : _bs.func_177228_b().keySet())
		 if(prop.func_177701_a().equals("facing")){
		 world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) prop, EnumFacing.SOUTH), 3);
		 // The break stops the loop at the first property named facing, so at most one extra world
		 // write is made.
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
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorManualSwitchOff.block.func_176223_P().func_177230_c()) {
			// This branch mirrors the on branch with the two blocks swapped. For a horizontal
			// facing, two calls therefore return the switch to its starting block and direction.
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
			// Places the on switch in its default state; the facing stored in Direction is
			// restored by the branch that follows.
			world.func_180501_a(new BlockPos(x, y, z), MCreatorManualSwitchOn.block.func_176223_P(), 3);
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
