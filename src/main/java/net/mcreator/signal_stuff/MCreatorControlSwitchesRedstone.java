/*
 * Drives linked signal blocks from a redstone level. It reads the power at its own position, then
 * walks the first five slots of the inventory there, taking X, Y and Z from each slot's item tag
 * as the position of a target block. Each target that is a modern signal, standard semaphore or
 * caution semaphore block gets a new dependency map with the world and its own coordinates, which
 * is passed to the matching trigger procedure. Only the power value is shared across slots, so up
 * to five signals follow one input.
 */
package net.mcreator.signal_stuff;

import java.util.HashMap;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@Elementssignal_stuff.ModElement.Tag
public class MCreatorControlSwitchesRedstone extends Elementssignal_stuff.ModElement {
	public MCreatorControlSwitchesRedstone(Elementssignal_stuff instance) {
		super(instance, 45);
	}

	/**
	 * Expects x, y and z as Integer values and world as a World. The cast on each coordinate
	 * unboxes an Integer, so any other boxed type, such as Double, fails with a ClassCastException
	 * instead of being converted.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each check stops at the first missing key, logs to standard error and returns before
		// anything in the world is read or changed.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorControlSwitchesRedstone!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorControlSwitchesRedstone!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorControlSwitchesRedstone!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorControlSwitchesRedstone!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// i is the slot index, kept as a double and cast back to int for each lookup. X, Y and Z
		// are reassigned on every pass, so a slot never inherits the previous slot's target.
		double i = 0;
		double Power = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		// Read once before the loop, so every linked signal reacts to the same level. The branches
		// below treat 0 as off and split the rest at 5 and 10.
		Power = world.func_175687_A(new BlockPos(x, y, z));
		// Slots 0-4 may hold items tagged with the X/Y/Z coordinates of a linked signal
		for (i = 0; i < 5; i++) {
			// Each getItemStack looks the tile entity up again. If the block at x,y,z holds no
			// TileEntityLockableLoot, the empty stack comes back with no tag and the coordinate
			// falls back to -1. An empty slot or an untagged item does the same, giving a target
			// of -1,-1,-1.
			X = (new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					TileEntity inv = world.func_175625_s(pos);
					if (inv instanceof TileEntityLockableLoot)
						return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
					else
						return ItemStack.field_190927_a;
				}
			}.getItemStack(new BlockPos(x, y, z), (int) (i)).func_77942_o()
					? (new Object() {
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							TileEntity inv = world.func_175625_s(pos);
							if (inv instanceof TileEntityLockableLoot)
								return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
							else
								return ItemStack.field_190927_a;
						}
					}.getItemStack(new BlockPos(x, y, z), (int) (i)).func_77978_p().func_74769_h("X"))
					: -1);
			Y = (new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					TileEntity inv = world.func_175625_s(pos);
					if (inv instanceof TileEntityLockableLoot)
						return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
					else
						return ItemStack.field_190927_a;
				}
			}.getItemStack(new BlockPos(x, y, z), (int) (i)).func_77942_o()
					? (new Object() {
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							TileEntity inv = world.func_175625_s(pos);
							if (inv instanceof TileEntityLockableLoot)
								return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
							else
								return ItemStack.field_190927_a;
						}
					}.getItemStack(new BlockPos(x, y, z), (int) (i)).func_77978_p().func_74769_h("Y"))
					: -1);
			Z = (new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					TileEntity inv = world.func_175625_s(pos);
					if (inv instanceof TileEntityLockableLoot)
						return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
					else
						return ItemStack.field_190927_a;
				}
			}.getItemStack(new BlockPos(x, y, z), (int) (i)).func_77942_o()
					? (new Object() {
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							TileEntity inv = world.func_175625_s(pos);
							if (inv instanceof TileEntityLockableLoot)
								return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
							else
								return ItemStack.field_190927_a;
						}
					}.getItemStack(new BlockPos(x, y, z), (int) (i)).func_77978_p().func_74769_h("Z"))
					: -1);
			// The int casts truncate toward zero, so a stored X of 12.7 targets 12 and -3.5
			// targets -3. Only the block type is compared, not its state, so the four modern
			// signal variants all take this branch whatever they currently show.
			if ((world.func_180495_p(new BlockPos((int) (X), (int) (Y), (int) (Z))).func_177230_c() == (MCreatorModernSignal.block.func_176223_P()).func_177230_c())
					|| ((world.func_180495_p(new BlockPos((int) (X), (int) (Y), (int) (Z))).func_177230_c() == (MCreatorModernSignalGreen.block.func_176223_P()).func_177230_c())
							|| ((world.func_180495_p(new BlockPos((int) (X), (int) (Y), (int) (Z))).func_177230_c() == (MCreatorModernSignalYellow.block.func_176223_P())
									.func_177230_c())
									|| (world.func_180495_p(new BlockPos((int) (X), (int) (Y), (int) (Z))).func_177230_c() == (MCreatorModernSignalRed.block
											.func_176223_P()).func_177230_c())))) {
				// Power picks one of four aspects: 0 gives off, 1 to 5 gives red, 6 to 10 gives
				// yellow and anything higher gives green. A level of 7 fails the first two tests
				// and passes Power <= 10, so the yellow trigger runs.
				if (Power == 0) {
					{
						// A new map is built for each call, so the trigger receives the target's
						// coordinates rather than this block's.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						MCreatorModernSignalOffTrigger.executeProcedure($_dependencies);
					}
				} else if (Power <= 5) {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						MCreatorModernSignalRedTrigger.executeProcedure($_dependencies);
					}
				} else if (Power <= 10) {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						MCreatorModernSignalYellowTrigger.executeProcedure($_dependencies);
					}
				} else {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						MCreatorModernSignalGreenTrigger.executeProcedure($_dependencies);
					}
				}
			} else if ((world.func_180495_p(new BlockPos((int) (X), (int) (Y), (int) (Z))).func_177230_c() == (MCreatorSemaphoreStandardRed.block.func_176223_P())
					.func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (X), (int) (Y), (int) (Z))).func_177230_c() == (MCreatorSemaphoreStandardGreen.block.func_176223_P())
							.func_177230_c())) {
				// Standard semaphores have two aspects: unpowered sets red, and any non-zero power
				// sets green.
				if (Power == 0) {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						MCreatorSemaphoreStandardRedTrigger.executeProcedure($_dependencies);
					}
				} else {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						MCreatorSemaphoreStandardGreenTrigger.executeProcedure($_dependencies);
					}
				}
			} else if ((world.func_180495_p(new BlockPos((int) (X), (int) (Y), (int) (Z))).func_177230_c() == (MCreatorSemaphoreCautionRed.block
					.func_176223_P()).func_177230_c())
					|| (world.func_180495_p(new BlockPos((int) (X), (int) (Y), (int) (Z))).func_177230_c() == (MCreatorSemaphoreCautionYellow.block.func_176223_P())
							.func_177230_c())) {
				// Caution semaphores also switch on power alone: 0 sets red and any non-zero level
				// sets yellow. A target that matches none of the three groups is left untouched,
				// and the loop moves on to the next slot.
				if (Power == 0) {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						MCreatorSemaphoreCautionRedTrigger.executeProcedure($_dependencies);
					}
				} else {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						MCreatorSemaphoreCautionYellowTrigger.executeProcedure($_dependencies);
					}
				}
			}
		}
	}
}
