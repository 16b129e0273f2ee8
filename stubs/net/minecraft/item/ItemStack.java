// Stand-in for Minecraft 1.12.2's ItemStack (not the game's code): an item, a count and a tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	/**
	 * Final here, so a stack's count never changes, while the game's ItemStack can grow and shrink
	 * it.
	 */
	private final int stackSize;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block, int amount) {
		this(Item.func_150898_a(block), amount);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int amount) {
		this.item = item;
		this.stackSize = amount;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || stackSize <= 0;
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean func_77942_o() {
		return !func_190926_b() && stackTagCompound != null;
	}

	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound nbt) {
		this.stackTagCompound = nbt;
	}
}
