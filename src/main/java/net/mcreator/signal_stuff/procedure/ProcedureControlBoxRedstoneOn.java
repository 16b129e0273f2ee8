/*
 * Drives linked signals from a control block. Given a position and a world, it reads a power value
 * at that position, picks how many inventory slots to scan from which control block sits there,
 * and reads stored X/Y/Z coordinates from each slot's item. For each target where it finds one of
 * the known signal blocks, it builds a fresh dependency map with the world and the target's
 * integer coordinates and passes it to the trigger procedure chosen by the power value. Power is
 * read once before the loop, so every target in one call is driven from the same reading.
 */
package net.mcreator.signal_stuff.procedure;

import java.util.HashMap;

import net.mcreator.signal_stuff.ElementsSignalStuff;
import net.mcreator.signal_stuff.block.BlockControlBox;
import net.mcreator.signal_stuff.block.BlockControlSwitches;
import net.mcreator.signal_stuff.block.BlockModernSignal;
import net.mcreator.signal_stuff.block.BlockModernSignalGreen;
import net.mcreator.signal_stuff.block.BlockModernSignalRed;
import net.mcreator.signal_stuff.block.BlockModernSignalYellow;
import net.mcreator.signal_stuff.block.BlockSemaphoreCautionRed;
import net.mcreator.signal_stuff.block.BlockSemaphoreCautionYellow;
import net.mcreator.signal_stuff.block.BlockSemaphoreStandardGreen;
import net.mcreator.signal_stuff.block.BlockSemaphoreStandardRed;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsSignalStuff.ModElement.Tag
public class ProcedureControlBoxRedstoneOn extends ElementsSignalStuff.ModElement {

	public ProcedureControlBoxRedstoneOn(ElementsSignalStuff instance) {
		super(instance, 14);

	}

	/**
	 * The map must hold Integer values under "x", "y" and "z" and a World under "world"; the int
	 * casts unbox, so any other numeric type stored there throws ClassCastException rather than
	 * being converted.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing key is reported on standard error and ends the call before anything else is
		// read; checks run in the order x, y, z, world, so only the first missing key is reported.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ControlBoxRedstoneOn!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ControlBoxRedstoneOn!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ControlBoxRedstoneOn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ControlBoxRedstoneOn!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// i mirrors index0 as the slot number, kept as a double and cast back to int for every
		// slot read; X, Y and Z hold the current slot's target.
		double i = 0;
		double Power = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double iTotal = 0;
		//setup vars
		Power = world.func_175687_A(new BlockPos(((int) x), ((int) y), ((int) z)));
		i = 0;
		// The slot count depends on the block at the position: 10 for BlockControlBox and 5 for
		// BlockControlSwitches. For any other block, iTotal stays 0 and the loop below does
		// nothing.
		if (world.func_180495_p(new BlockPos(((int) x), ((int) y), ((int) z))).func_177230_c() == BlockControlBox.block.func_176223_P().func_177230_c()) {
			iTotal = 10;
		} else if (world.func_180495_p(new BlockPos(((int) x), ((int) y), ((int) z))).func_177230_c() == BlockControlSwitches.block.func_176223_P().func_177230_c()) {
			iTotal = 5;
		}
		// index0 bounds the loop from 0 to iTotal minus 1, while i, advanced at the end of each
		// pass, supplies the slot index.
		for (int index0 = 0; index0 < (int) (iTotal); index0++) {
			//if the item in slot i has NBT data, read its X/Y/Z into the corresponding vars
			//else, set them to -1
			X = (((new Object() {
				// Returns the stack in slot sltid when the tile entity at pos is a
				// TileEntityLockableLoot, and ItemStack.field_190927_a for any other or absent
				// tile entity. The slot is looked up once for the tag test and again for the read,
				// so each slot is fetched six times.
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					TileEntity inv = world.func_175625_s(pos);
					if (inv instanceof TileEntityLockableLoot)
						return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
					return ItemStack.field_190927_a;
				}
			}.getItemStack(new BlockPos(((int) x), ((int) y), ((int) z)), (int) (i))).func_77942_o())
					? (new Object() {
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							TileEntity inv = world.func_175625_s(pos);
							if (inv instanceof TileEntityLockableLoot)
								return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
							return ItemStack.field_190927_a;
						}
					}.getItemStack(new BlockPos(((int) x), ((int) y), ((int) z)), (int) (i))).func_77978_p().func_74769_h("X")
					: -1);
			// Y and Z are read the same way as X. A slot whose item has no tag gives -1 for all
			// three, and the position (-1, -1, -1) is then checked for signals like any other.
			Y = (((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					TileEntity inv = world.func_175625_s(pos);
					if (inv instanceof TileEntityLockableLoot)
						return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
					return ItemStack.field_190927_a;
				}
			}.getItemStack(new BlockPos(((int) x), ((int) y), ((int) z)), (int) (i))).func_77942_o())
					? (new Object() {
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							TileEntity inv = world.func_175625_s(pos);
							if (inv instanceof TileEntityLockableLoot)
								return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
							return ItemStack.field_190927_a;
						}
					}.getItemStack(new BlockPos(((int) x), ((int) y), ((int) z)), (int) (i))).func_77978_p().func_74769_h("Y")
					: -1);
			Z = (((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					TileEntity inv = world.func_175625_s(pos);
					if (inv instanceof TileEntityLockableLoot)
						return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
					return ItemStack.field_190927_a;
				}
			}.getItemStack(new BlockPos(((int) x), ((int) y), ((int) z)), (int) (i))).func_77942_o())
					? (new Object() {
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							TileEntity inv = world.func_175625_s(pos);
							if (inv instanceof TileEntityLockableLoot)
								return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
							return ItemStack.field_190927_a;
						}
					}.getItemStack(new BlockPos(((int) x), ((int) y), ((int) z)), (int) (i))).func_77978_p().func_74769_h("Z")
					: -1);
			//if there is a known signal block at XYZ, trigger it according to the redstone power
			if (world.func_180495_p(new BlockPos(((int) X), ((int) Y), ((int) Z))).func_177230_c() == BlockModernSignal.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos(((int) X), ((int) Y), ((int) Z))).func_177230_c() == BlockModernSignalGreen.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos(((int) X), ((int) Y), ((int) Z))).func_177230_c() == BlockModernSignalYellow.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos(((int) X), ((int) Y), ((int) Z))).func_177230_c() == BlockModernSignalRed.block.func_176223_P().func_177230_c()) {
				// The stored doubles are truncated toward zero by the int casts, so a tag X of
				// 12.7 targets block 12 and -3.5 targets -3. Modern signals use four bands: power
				// 0 turns the signal off, above 0 up to 5 gives red, above 5 up to 10 gives
				// yellow, and above 10 gives green. For example, power 7 fails the first two tests
				// and calls the yellow trigger.
				if (Power == 0) {
					{
						// Each call gets its own new map holding the world and the target
						// coordinates boxed as Integer, which is the same shape this procedure
						// requires for its own input.
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						ProcedureModernSignalOffTrigger.executeProcedure($_dependencies);
					}
				} else if (Power <= 5) {
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						ProcedureModernSignalRedTrigger.executeProcedure($_dependencies);
					}
				} else if (Power <= 10) {
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						ProcedureModernSignalYellowTrigger.executeProcedure($_dependencies);
					}
				} else {
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						ProcedureModernSignalGreenTrigger.executeProcedure($_dependencies);
					}
				}
			} else if (world.func_180495_p(new BlockPos(((int) X), ((int) Y), ((int) Z))).func_177230_c() == BlockSemaphoreStandardRed.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos(((int) X), ((int) Y), ((int) Z))).func_177230_c() == BlockSemaphoreStandardGreen.block.func_176223_P().func_177230_c()) {
				// Standard semaphores have only two outcomes: power 0 calls the red trigger and
				// any other power calls the green one, so power 1 and power 15 act the same.
				if (Power == 0) {
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						ProcedureSemaphoreStandardRedTrigger.executeProcedure($_dependencies);
					}
				} else {
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						ProcedureSemaphoreStandardGreenTrigger.executeProcedure($_dependencies);
					}
				}
			} else if (world.func_180495_p(new BlockPos(((int) X), ((int) Y), ((int) Z))).func_177230_c() == BlockSemaphoreCautionRed.block.func_176223_P().func_177230_c()
					|| world.func_180495_p(new BlockPos(((int) X), ((int) Y), ((int) Z))).func_177230_c() == BlockSemaphoreCautionYellow.block.func_176223_P().func_177230_c()) {
				// Caution semaphores follow the same two-way split, with the yellow trigger taking
				// the place of green.
				if (Power == 0) {
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						ProcedureSemaphoreCautionRedTrigger.executeProcedure($_dependencies);
					}
				} else {
					{
						java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("x", (int) (X));
						$_dependencies.put("y", (int) (Y));
						$_dependencies.put("z", (int) (Z));
						ProcedureSemaphoreCautionYellowTrigger.executeProcedure($_dependencies);
					}
				}
			}
			// This advances the slot index in step with index0; without it, every pass would
			// reread slot 0.
			i = i + 1;
		}
	}

}
