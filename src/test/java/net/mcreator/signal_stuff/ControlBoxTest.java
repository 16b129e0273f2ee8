/*
 * Tests the control box and control switches in a test World. A box's inventory slots hold items
 * tagged with a signal's X, Y and Z. Feeding the box a redstone level should replace each linked
 * signal with the block for that level while keeping its facing. One test walks all three signal
 * kinds through levels 3, 8, 13 and 0, and the others put a signal directly on top of its box and
 * power it at 15.
 */
package net.mcreator.signal_stuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class ControlBoxTest {
	private final World world = new World();
	private final BlockPos box = new BlockPos(0, 64, 0);
	private final BlockPos modern = new BlockPos(10, 64, 0);
	private final BlockPos standard = new BlockPos(0, 64, 10);
	private final BlockPos caution = new BlockPos(10, 64, 10);

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(Side.CLIENT);
	}

	/**
	 * Builds a linking item: a post item whose tag stores the target's coordinates under X, Y and
	 * Z. ManualSwitchTest reuses it.
	 */
	static ItemStack link(BlockPos target) {
		ItemStack stack = new ItemStack(Item.func_150898_a(MCreatorModernSignalPost.block));
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74780_a("X", target.func_177958_n());
		tag.func_74780_a("Y", target.func_177956_o());
		tag.func_74780_a("Z", target.func_177952_p());
		stack.func_77982_d(tag);
		return stack;
	}

	private void place(BlockPos pos, Block block) {
		// Every signal faces WEST, so assertAspect can check that the facing survives each change.
		world.func_180501_a(pos, block.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.WEST), 3);
	}

	private void assertAspect(int level, Block modernBlock, Block standardBlock, Block cautionBlock) {
		world.feedRedstone(box, level);
		assertSame("modern at " + level, modernBlock, world.func_180495_p(modern).func_177230_c());
		assertSame("standard at " + level, standardBlock, world.func_180495_p(standard).func_177230_c());
		assertSame("caution at " + level, cautionBlock, world.func_180495_p(caution).func_177230_c());
		assertEquals(EnumFacing.WEST, world.func_180495_p(modern).func_177229_b(BlockHorizontal.field_185512_D));
	}

	@Test
	public void linkedSignalsFollowEachBandOfTheRedstoneLevel() {
		world.func_180501_a(box, MCreatorControlBox.block.func_176223_P(), 3);
		place(modern, MCreatorModernSignal.block);
		place(standard, MCreatorSemaphoreStandardRed.block);
		place(caution, MCreatorSemaphoreCautionRed.block);
		TileEntityLockableLoot slots = (TileEntityLockableLoot) world.func_175625_s(box);
		// Slot 0 gets a post item with no tag, so the box also meets an unlinked stack.
		slots.func_70299_a(0, new ItemStack(Item.func_150898_a(MCreatorModernSignalPost.block)));
		// Slots 1, 4 and 9 each link one kind of signal.
		slots.func_70299_a(1, link(modern));
		slots.func_70299_a(4, link(standard));
		slots.func_70299_a(9, link(caution));
		// Level 3 gives a red modern signal, a green standard semaphore and a yellow caution
		// semaphore. Levels 8 and 13 change only the modern signal, first to yellow and then to
		// green. Level 0 returns all three signals to their starting blocks.
		assertAspect(3, MCreatorModernSignalRed.block, MCreatorSemaphoreStandardGreen.block, MCreatorSemaphoreCautionYellow.block);
		assertAspect(8, MCreatorModernSignalYellow.block, MCreatorSemaphoreStandardGreen.block, MCreatorSemaphoreCautionYellow.block);
		assertAspect(13, MCreatorModernSignalGreen.block, MCreatorSemaphoreStandardGreen.block, MCreatorSemaphoreCautionYellow.block);
		assertAspect(0, MCreatorModernSignal.block, MCreatorSemaphoreStandardRed.block, MCreatorSemaphoreCautionRed.block);
	}

	private BlockPos powerSignalOnTopOf(Block boxBlock, int slot) {
		BlockPos above = box.func_177972_a(EnumFacing.UP);
		world.func_180501_a(box, boxBlock.func_176223_P(), 3);
		place(above, MCreatorModernSignal.block);
		((TileEntityLockableLoot) world.func_175625_s(box)).func_70299_a(slot, link(above));
		// Full power at level 15 is expected to show the green aspect.
		world.feedRedstone(box, 15);
		return above;
	}

	@Test
	public void signalStandingOnItsBoxIsSetOnce() {
		BlockPos above = powerSignalOnTopOf(MCreatorControlBox.block, 0);
		assertSame(MCreatorModernSignalGreen.block, world.func_180495_p(above).func_177230_c());
		assertEquals(EnumFacing.WEST, world.func_180495_p(above).func_177229_b(BlockHorizontal.field_185512_D));
	}

	@Test
	public void controlSwitchesReadTheirFiveSlots() {
		// Index 4 is the fifth slot, and the control switches must read it.
		BlockPos above = powerSignalOnTopOf(MCreatorControlSwitches.block, 4);
		assertSame(MCreatorModernSignalGreen.block, world.func_180495_p(above).func_177230_c());
	}
}
