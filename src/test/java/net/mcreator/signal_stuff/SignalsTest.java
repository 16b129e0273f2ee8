/*
 * Tests the signal blocks themselves and the procedures that switch them. It covers placement
 * facing and the metadata round trip, and each trigger procedure swapping a signal for another
 * aspect while keeping its facing. It also covers procedures leaving a non-signal block untouched,
 * and the error a procedure prints when its world dependency is missing. Procedures take a map of
 * named dependencies, which the helper at builds from a world and a position.
 */
package net.mcreator.signal_stuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class SignalsTest {
	private final World world = new World();
	private final BlockPos pos = new BlockPos(3, 64, -2);

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(Side.CLIENT);
	}

	/**
	 * The keys x, y, z and world are what the procedures look up; the last test removes world to
	 * check the failure path.
	 */
	static HashMap<String, Object> at(World world, BlockPos pos) {
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", pos.func_177958_n());
		dependencies.put("y", pos.func_177956_o());
		dependencies.put("z", pos.func_177952_p());
		dependencies.put("world", world);
		return dependencies;
	}

	private void place(Block block, EnumFacing facing) {
		// Replaces whatever is at pos, so one position can serve several blocks within a test.
		world.func_180501_a(pos, block.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, facing), 3);
	}

	private void assertBlockAndFacing(Block block, EnumFacing facing) {
		IBlockState state = world.func_180495_p(pos);
		assertSame(block, state.func_177230_c());
		assertEquals(facing, state.func_177229_b(BlockHorizontal.field_185512_D));
	}

	@Test
	public void signalIsPlacedFacingThePlayerAndKeepsItsFacingThroughMetadata() {
		EntityPlayer player = new EntityPlayer();
		player.field_70177_z = 90.0F; // looking west
		// Builds the state through the block's placement method, as a player placing it would,
		// before setting it.
		world.func_180501_a(pos, MCreatorModernSignal.block.func_180642_a(world, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F, 0, player), 11);
		// The block faces back toward the player, so looking west gives EAST.
		assertBlockAndFacing(MCreatorModernSignal.block, EnumFacing.EAST);
		assertEquals(EnumFacing.NORTH, MCreatorModernSignal.block.func_176223_P().func_177229_b(BlockHorizontal.field_185512_D));
		for (EnumFacing facing : BlockHorizontal.field_185512_D.func_177700_c()) {
			IBlockState state = MCreatorSemaphoreCautionRed.block.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, facing);
			// assertSame holds because each combination of property values is one shared state
			// object, so the round trip must land on that very state.
			assertSame(state, state.func_177230_c().func_176203_a(state.func_177230_c().func_176201_c(state)));
		}
	}

	@Test
	public void modernSignalProceduresSetTheirAspectAndKeepTheFacing() {
		place(MCreatorModernSignal.block, EnumFacing.WEST);
		// Each trigger swaps the block for its aspect while the WEST facing carries over, and the
		// off trigger returns it to the plain modern signal.
		MCreatorModernSignalRedTrigger.executeProcedure(at(world, pos));
		assertBlockAndFacing(MCreatorModernSignalRed.block, EnumFacing.WEST);
		MCreatorModernSignalYellowTrigger.executeProcedure(at(world, pos));
		assertBlockAndFacing(MCreatorModernSignalYellow.block, EnumFacing.WEST);
		MCreatorModernSignalGreenTrigger.executeProcedure(at(world, pos));
		assertBlockAndFacing(MCreatorModernSignalGreen.block, EnumFacing.WEST);
		MCreatorModernSignalOffTrigger.executeProcedure(at(world, pos));
		assertBlockAndFacing(MCreatorModernSignal.block, EnumFacing.WEST);
	}

	@Test
	public void semaphoreProceduresSetTheirAspectAndKeepTheFacing() {
		place(MCreatorSemaphoreStandardRed.block, EnumFacing.EAST);
		MCreatorSemaphoreStandardGreenTrigger.executeProcedure(at(world, pos));
		assertBlockAndFacing(MCreatorSemaphoreStandardGreen.block, EnumFacing.EAST);
		MCreatorSemaphoreStandardRedTrigger.executeProcedure(at(world, pos));
		assertBlockAndFacing(MCreatorSemaphoreStandardRed.block, EnumFacing.EAST);
		// Placing again at pos with a new facing shows that the caution pair keeps SOUTH as well.
		place(MCreatorSemaphoreCautionRed.block, EnumFacing.SOUTH);
		MCreatorSemaphoreCautionYellowTrigger.executeProcedure(at(world, pos));
		assertBlockAndFacing(MCreatorSemaphoreCautionYellow.block, EnumFacing.SOUTH);
		MCreatorSemaphoreCautionRedTrigger.executeProcedure(at(world, pos));
		assertBlockAndFacing(MCreatorSemaphoreCautionRed.block, EnumFacing.SOUTH);
	}

	@Test
	public void proceduresLeaveOtherBlocksAlone() {
		world.func_180501_a(pos, MCreatorModernSignalPost.block.func_176223_P(), 3);
		// The explicit type argument gives the method references their Consumer target type, which
		// the enhanced for loop does not supply.
		for (Consumer<HashMap<String, Object>> procedure : Arrays.<Consumer<HashMap<String, Object>>> asList(MCreatorModernSignalOffTrigger::executeProcedure,
				MCreatorModernSignalRedTrigger::executeProcedure, MCreatorModernSignalYellowTrigger::executeProcedure,
				MCreatorModernSignalGreenTrigger::executeProcedure, MCreatorSemaphoreStandardRedTrigger::executeProcedure,
				MCreatorSemaphoreStandardGreenTrigger::executeProcedure, MCreatorSemaphoreCautionRedTrigger::executeProcedure,
				MCreatorSemaphoreCautionYellowTrigger::executeProcedure)) {
			procedure.accept(at(world, pos));
			// assertSame on the whole state means the procedure left the post exactly as it was.
			assertSame(MCreatorModernSignalPost.block.func_176223_P(), world.func_180495_p(pos));
		}
	}

	@Test
	public void missingDependencyPrintsItsErrorAndChangesNothing() {
		place(MCreatorModernSignalGreen.block, EnumFacing.WEST);
		HashMap<String, Object> dependencies = at(world, pos);
		dependencies.remove("world");
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream systemErr = System.err;
		// The autoflushing stream captures what the procedure prints, and the finally block
		// restores System.err even if the call throws.
		System.setErr(new PrintStream(err, true));
		try {
			MCreatorModernSignalRedTrigger.executeProcedure(dependencies);
		} finally {
			System.setErr(systemErr);
		}
		assertTrue(err.toString().contains("Failed to load dependency world for procedure MCreatorModernSignalRedTrigger!"));
		// Besides printing its error, the procedure must leave the green signal and its facing as
		// they were.
		assertBlockAndFacing(MCreatorModernSignalGreen.block, EnumFacing.WEST);
	}
}
