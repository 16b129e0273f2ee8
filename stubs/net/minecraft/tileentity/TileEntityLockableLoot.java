// Stand-in for Minecraft 1.12.2's TileEntityLockableLoot (not the game's code): slots kept in the
// list that the subclass hands over.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Slot access here skips the loot filling, stack limit and marking dirty that the game's does.
 */
public abstract class TileEntityLockableLoot extends TileEntity implements IInventory {
	protected abstract NonNullList<ItemStack> func_190576_q();

	@Override
	public ItemStack func_70301_a(int index) {
		return this.func_190576_q().get(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		this.func_190576_q().set(index, stack);
	}
}
