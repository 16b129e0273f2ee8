/*
 * Relays one value, read at a control block, to signals whose coordinates are stored on items in
 * that block's slots. executeProcedure checks its dependencies and reads Power at (x, y, z). It
 * then picks a slot count from the block found there. For each slot it reads X, Y and Z from the
 * item and, depending on which signal block sits at that target, calls one trigger procedure with
 * a new dependency map. Nothing is kept between calls.
 */
package net.mcreator.signal_stuff;

import java.util.HashMap;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@Elementssignal_stuff.ModElement.Tag
public class MCreatorControlBoxRedstoneOn extends Elementssignal_stuff.ModElement {
	public MCreatorControlBoxRedstoneOn(Elementssignal_stuff instance) {
		super(instance, 14);
	}

	/**
	 * Expects the keys x, y, z and world, checked in that order; the first missing or null one
	 * prints an error naming it and returns before anything is read.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorControlBoxRedstoneOn!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorControlBoxRedstoneOn!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorControlBoxRedstoneOn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorControlBoxRedstoneOn!");
			return;
		}
		// The casts assume x, y and z hold Integer values and world a World; any other type throws
		// ClassCastException here, after the null checks have passed.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double i = 0;
		double Power = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double iTotal = 0;
		// Power is read once, at the control block itself, and the same value is applied to every
		// linked signal in the loop.
		Power = world.func_175687_A(new BlockPos(x, y, z));
		i = 0;
		// iTotal sets how many slots are scanned: 10 when the block at (x, y, z) matches
		// MCreatorControlBox.block, 5 when it matches MCreatorControlSwitches.block; otherwise it
		// stays 0 and the loop does nothing.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorControlBox.block
				.func_176223_P().func_177230_c()) {
			iTotal = 10;
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorControlSwitches.block
				.func_176223_P().func_177230_c()) {
			iTotal = 5;
		}
		// read the linked signal's coordinates from the item in each slot
		for (; i < iTotal; i = i + 1) {
			// Each anonymous getItemStack returns the stack in slot sltid only when the tile
			// entity at pos is a TileEntityLockableLoot, else ItemStack.field_190927_a; the slot
			// is fetched once for the check and again for the read.
			X = (new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					TileEntity inv = world.func_175625_s(pos);
					if (inv instanceof TileEntityLockableLoot)
						return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
					return ItemStack.field_190927_a;
				}
			}.getItemStack(new BlockPos(x, y, z), (int) i)).func_77942_o()
					? (new Object() {
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							TileEntity inv = world.func_175625_s(pos);
							if (inv instanceof TileEntityLockableLoot)
								return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
							return ItemStack.field_190927_a;
						}
					}.getItemStack(new BlockPos(x, y, z), (int) i)).func_77978_p().func_74769_h("X")
					: -1;
			// Y and Z repeat the same read with the keys "Y" and "Z"; the int casts below truncate
			// toward zero, so a stored 12.7 becomes block coordinate 12.
			Y = (new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					TileEntity inv = world.func_175625_s(pos);
					if (inv instanceof TileEntityLockableLoot)
						return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
					return ItemStack.field_190927_a;
				}
			}.getItemStack(new BlockPos(x, y, z), (int) i)).func_77942_o()
					? (new Object() {
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							TileEntity inv = world.func_175625_s(pos);
							if (inv instanceof TileEntityLockableLoot)
								return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
							return ItemStack.field_190927_a;
						}
					}.getItemStack(new BlockPos(x, y, z), (int) i)).func_77978_p().func_74769_h("Y")
					: -1;
			Z = (new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					TileEntity inv = world.func_175625_s(pos);
					if (inv instanceof TileEntityLockableLoot)
						return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
					return ItemStack.field_190927_a;
				}
			}.getItemStack(new BlockPos(x, y, z), (int) i)).func_77942_o()
					? (new Object() {
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							TileEntity inv = world.func_175625_s(pos);
							if (inv instanceof TileEntityLockableLoot)
								return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
							return ItemStack.field_190927_a;
						}
					}.getItemStack(new BlockPos(x, y, z), (int) i)).func_77978_p().func_74769_h("Z")
					: -1;
			// The target's block picks the trigger family: a modern signal, a standard semaphore
			// or a caution semaphore, whichever variant is present; a target matching none of them
			// is skipped.
			if (world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z)).func_177230_c() == MCreatorModernSignal.block
					.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z)).func_177230_c() == MCreatorModernSignalGreen.block
							.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z))
							.func_177230_c() == MCreatorModernSignalYellow.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z)).func_177230_c() == MCreatorModernSignalRed.block
							.func_176223_P().func_177230_c()) {
				// Modern signals map Power onto four states: 0 calls the Off trigger, up to 5 Red,
				// up to 10 Yellow, and anything higher Green; Power 7 fails the first two tests
				// and reaches the Yellow trigger.
				if (Power == 0) {
					{
						// Each trigger gets a new map with the same four keys this procedure
						// reads, holding the target coordinates as int.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) X);
						$_dependencies.put("y", (int) Y);
						$_dependencies.put("z", (int) Z);
						MCreatorModernSignalOffTrigger.executeProcedure($_dependencies);
					}
				} else {
					if (Power <= 5) {
						{
							HashMap<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("world", world);
							$_dependencies.put("x", (int) X);
							$_dependencies.put("y", (int) Y);
							$_dependencies.put("z", (int) Z);
							MCreatorModernSignalRedTrigger.executeProcedure($_dependencies);
						}
					} else {
						if (Power <= 10) {
							{
								HashMap<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("world", world);
								$_dependencies.put("x", (int) X);
								$_dependencies.put("y", (int) Y);
								$_dependencies.put("z", (int) Z);
								MCreatorModernSignalYellowTrigger.executeProcedure($_dependencies);
							}
						} else {
							{
								HashMap<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("world", world);
								$_dependencies.put("x", (int) X);
								$_dependencies.put("y", (int) Y);
								$_dependencies.put("z", (int) Z);
								MCreatorModernSignalGreenTrigger.executeProcedure($_dependencies);
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z))
					.func_177230_c() == MCreatorSemaphoreStandardRed.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z)).func_177230_c() == MCreatorSemaphoreStandardGreen.block
							.func_176223_P().func_177230_c()) {
				// Standard semaphores have two states: Power 0 calls the StandardRed trigger, and
				// any non-zero value calls the StandardGreen trigger.
				if (Power == 0) {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) X);
						$_dependencies.put("y", (int) Y);
						$_dependencies.put("z", (int) Z);
						MCreatorSemaphoreStandardRedTrigger.executeProcedure($_dependencies);
					}
				} else {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) X);
						$_dependencies.put("y", (int) Y);
						$_dependencies.put("z", (int) Z);
						MCreatorSemaphoreStandardGreenTrigger.executeProcedure($_dependencies);
					}
				}
			} else if (world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z)).func_177230_c() == MCreatorSemaphoreCautionRed.block
					.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos((int) X, (int) Y, (int) Z)).func_177230_c() == MCreatorSemaphoreCautionYellow.block
							.func_176223_P().func_177230_c()) {
				// Caution semaphores split the same way: CautionRed at Power 0 and CautionYellow
				// otherwise.
				if (Power == 0) {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) X);
						$_dependencies.put("y", (int) Y);
						$_dependencies.put("z", (int) Z);
						MCreatorSemaphoreCautionRedTrigger.executeProcedure($_dependencies);
					}
				} else {
					{
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) X);
						$_dependencies.put("y", (int) Y);
						$_dependencies.put("z", (int) Z);
						MCreatorSemaphoreCautionYellowTrigger.executeProcedure($_dependencies);
					}
				}
			}
		}
	}
}
