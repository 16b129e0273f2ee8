/*
 * Tests the manual switch. A right click swaps the off and on blocks and keeps the facing chosen
 * at placement. A switch placed next to a control box drives the box's linked signal between off
 * and green.
 */
package net.mcreator.signal_stuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class ManualSwitchTest {
	private final World world = new World();
	private final EntityPlayer player = new EntityPlayer();
	private final BlockPos box = new BlockPos(0, 64, 0);
	/**
	 * One block east of the box, so in the second test the switch stands beside it.
	 */
	private final BlockPos lever = box.func_177972_a(EnumFacing.EAST);
	private final BlockPos signal = new BlockPos(0, 64, 10);

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(Side.CLIENT);
	}

	private void rightClick(BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		// Calls the clicked block's activation method directly, with the main hand, the top face
		// and a centred hit point.
		state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	private void assertSwitch(Block block) {
		assertSame(block, world.func_180495_p(lever).func_177230_c());
		assertEquals(EnumFacing.EAST, world.func_180495_p(lever).func_177229_b(BlockHorizontal.field_185512_D));
	}

	@Test
	public void rightClickTogglesTheSwitchAndKeepsItsFacing() {
		// Yaw 90 means looking west, so placement should give the switch the EAST facing that
		// assertSwitch expects.
		player.field_70177_z = 90.0F;
		world.func_180501_a(lever, MCreatorManualSwitchOff.block.func_180642_a(world, lever, EnumFacing.UP, 0.5F, 1.0F, 0.5F, 0, player), 11);
		rightClick(lever);
		assertSwitch(MCreatorManualSwitchOn.block);
		rightClick(lever);
		assertSwitch(MCreatorManualSwitchOff.block);
	}

	@Test
	public void switchBesideAControlBoxSetsItsLinkedSignals() {
		world.func_180501_a(box, MCreatorControlBox.block.func_176223_P(), 3);
		((TileEntityLockableLoot) world.func_175625_s(box)).func_70299_a(0, ControlBoxTest.link(signal));
		world.func_180501_a(signal, MCreatorModernSignalRed.block.func_176223_P(), 3);
		world.func_180501_a(lever, MCreatorManualSwitchOff.block.func_176223_P(), 3);
		// Placing the off switch already turns the linked red signal into the plain modern signal.
		assertSame(MCreatorModernSignal.block, world.func_180495_p(signal).func_177230_c());
		rightClick(lever);
		// Turning the switch on drives the signal to green, and turning it off again returns it to
		// the plain block.
		assertSame(MCreatorModernSignalGreen.block, world.func_180495_p(signal).func_177230_c());
		rightClick(lever);
		assertSame(MCreatorModernSignal.block, world.func_180495_p(signal).func_177230_c());
	}
}
