/*
 * Loads the mod on the client side and lists every registered block and item with its tab or
 * custom model. It then replays a scene in one shared world. Blocks go down through their own
 * placement method, with a single player as placer. Procedures get the same x, y, z and world map
 * the blocks build for themselves. A control box gets link items in two slots before its redstone
 * level is stepped. Each step prints the states it changed, so the output reads as a
 * before-and-after log.
 */
package example;

import java.util.HashMap;
import java.util.function.Consumer;

import net.mcreator.signal_stuff.MCreatorControlBox;
import net.mcreator.signal_stuff.MCreatorManualSwitchOff;
import net.mcreator.signal_stuff.MCreatorModernSignal;
import net.mcreator.signal_stuff.MCreatorModernSignalGreenTrigger;
import net.mcreator.signal_stuff.MCreatorModernSignalPost;
import net.mcreator.signal_stuff.MCreatorModernSignalRedTrigger;
import net.mcreator.signal_stuff.MCreatorSemaphoreStandardGreenTrigger;
import net.mcreator.signal_stuff.MCreatorSemaphoreStandardRed;
import net.mcreator.signal_stuff.MCreatorSignalsAndSigns;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Does the host's part: loads signal_stuff through the stand-in loader on the client side, prints
 * what the mod registered, then plays a short scene in a world as the game would.
 */
public class Example {
	/**
	 * One world and one player serve every helper below, so blocks placed in one step are what
	 * later steps read and change.
	 */
	private static final World world = new World();
	private static final EntityPlayer player = new EntityPlayer();

	public static void main(String[] args) throws Exception {
		// Must come first: the loops and tab lookups below only find entries once loading has
		// filled the registries and holders such as MCreatorModernSignal.block.
		Loader.load(Side.CLIENT);
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection())
			System.out.println("block " + block.getRegistryName() + " in tab " + block.func_149708_J().func_78013_b());
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			System.out.println("item " + item.getRegistryName() + " model " + ModelLoader.CUSTOM_MODELS.get(item, 0));
		System.out.println("tab " + MCreatorSignalsAndSigns.tab.func_78013_b() + " icon "
				+ MCreatorSignalsAndSigns.tab.func_78016_d().func_77973_b().getRegistryName());
		System.out.println("OBJ domains " + OBJLoader.INSTANCE.enabledDomains);

		System.out.println();
		// Every block placed below gets its FACING from this player, so this one value sets the
		// facing of all of them.
		player.field_70177_z = 90.0F;
		System.out.println("the player looks " + player.func_174811_aO());
		BlockPos signal = place(MCreatorModernSignal.block, new BlockPos(0, 64, 0));
		// The two triggers run in turn on the same position, so the second sees whatever block the
		// first left there.
		run("MCreatorModernSignalRedTrigger", MCreatorModernSignalRedTrigger::executeProcedure, signal);
		run("MCreatorModernSignalGreenTrigger", MCreatorModernSignalGreenTrigger::executeProcedure, signal);
		BlockPos semaphore = place(MCreatorSemaphoreStandardRed.block, new BlockPos(0, 64, 4));
		run("MCreatorSemaphoreStandardGreenTrigger", MCreatorSemaphoreStandardGreenTrigger::executeProcedure, semaphore);

		System.out.println();
		BlockPos box = place(MCreatorControlBox.block, new BlockPos(4, 64, 2));
		// The box's block creates its own tile entity, which extends TileEntityLockableLoot, so
		// the cast holds for the box placed just above.
		TileEntityLockableLoot slots = (TileEntityLockableLoot) world.func_175625_s(box);
		slots.func_70299_a(0, link(signal));
		slots.func_70299_a(1, link(semaphore));
		System.out.println("linked slot 0 to " + signal + " and slot 1 to " + semaphore);
		// The levels rise and then drop to 0, so the last line shows the linked signals after the
		// power is gone.
		for (int level : new int[] { 4, 9, 15, 0 }) {
			world.feedRedstone(box, level);
			System.out.println("redstone " + level + ": " + world.func_180495_p(signal) + ", " + world.func_180495_p(semaphore));
		}

		System.out.println();
		BlockPos lever = place(MCreatorManualSwitchOff.block, box.func_177972_a(EnumFacing.UP));
		for (int click = 1; click <= 2; click++) {
			// The state is read again on each click because the toggle may have swapped the block,
			// so the second click must go to whatever block stands there now.
			IBlockState state = world.func_180495_p(lever);
			state.func_177230_c().func_180639_a(world, lever, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
			System.out.println("right-click " + click + ": " + world.func_180495_p(lever) + ", linked " + world.func_180495_p(signal));
		}
	}

	/** A link item: any item whose tag holds the linked block's X, Y and Z. */
	private static ItemStack link(BlockPos target) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74780_a("X", target.func_177958_n());
		tag.func_74780_a("Y", target.func_177956_o());
		tag.func_74780_a("Z", target.func_177952_p());
		ItemStack stack = new ItemStack(Item.func_150898_a(MCreatorModernSignalPost.block));
		stack.func_77982_d(tag);
		return stack;
	}

	/** Places a block as the player's right-click with its item does. */
	private static BlockPos place(Block block, BlockPos pos) {
		// The state comes from the block's own placement method with this file's player as placer,
		// so facing is set as in a real placement rather than taken from the default state.
		world.func_180501_a(pos, block.func_180642_a(world, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F, 0, player), 11);
		System.out.println("placed " + world.func_180495_p(pos) + " at " + pos);
		return pos;
	}

	private static void run(String name, Consumer<HashMap<String, Object>> procedure, BlockPos pos) {
		// Kept as a string before the call, since the procedure may replace the block at pos.
		String before = world.func_180495_p(pos).toString();
		procedure.accept(at(pos));
		System.out.println(name + ": " + before + " -> " + world.func_180495_p(pos));
	}

	/**
	 * Builds the same four keys, x, y, z and world, that the blocks' own handlers pass to
	 * procedures.
	 */
	private static HashMap<String, Object> at(BlockPos pos) {
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", pos.func_177958_n());
		dependencies.put("y", pos.func_177956_o());
		dependencies.put("z", pos.func_177952_p());
		dependencies.put("world", world);
		return dependencies;
	}
}
