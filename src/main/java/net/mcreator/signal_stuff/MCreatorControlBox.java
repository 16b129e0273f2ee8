/*
 * Adds a control box block backed by a 10-slot tile entity. The element queues suppliers for the
 * block and its item in initElements, registers the tile entity class in init and maps the item
 * model on the client. When a neighbour of a placed box changes, the block passes its position and
 * world to MCreatorControlBoxRedstoneOn. A per-box flag keeps the procedure's own block changes
 * from starting it again.
 */
package net.mcreator.signal_stuff;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Control box: link items in its 10 slots name the signals that follow its redstone level.
 */
@Elementssignal_stuff.ModElement.Tag
public class MCreatorControlBox extends Elementssignal_stuff.ModElement {
	/**
	 * Filled from the registry once the block is registered and null before that, which is why the
	 * item supplier reads it only when called.
	 */
	@GameRegistry.ObjectHolder("signal_stuff:controlbox")
	public static final Block block = null;

	public MCreatorControlBox(Elementssignal_stuff instance) {
		// Sort id 13 sets where this element falls in preInit's sorted order, well after the tab
		// at 1.
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		// Runs only after block registration, since it reads block; the item then takes the
		// block's registry name, so both share the id signal_stuff:controlbox.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The tile entity is registered under its own id, which is separate from the block's
		// registry name.
		GameRegistry.registerTileEntity(TileEntityCustom.class, new ResourceLocation("signal_stuff:tileentitycontrolbox"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("signal_stuff:controlbox", "inventory"));
	}

	public static class BlockCustom extends Block implements ITileEntityProvider {
		public BlockCustom() {
			super(Material.field_151573_f);
			setRegistryName("controlbox");
			func_149663_c("controlbox");
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			this.func_149647_a(MCreatorSignalsAndSigns.tab);
		}

		@Override
		public TileEntity func_149915_a(World world, int meta) {
			// A fresh tile entity for each placed box, so each box keeps its own slots and its own
			// running flag.
			return new TileEntityCustom();
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		/**
		 * Runs MCreatorControlBoxRedstoneOn on every neighbour change, so both a rise and a fall of the redstone
		 * level reach the linked signals. The changes that it makes itself, to a linked signal standing
		 * beside the box, do not run it again.
		 */
		@Override
		public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos) {
			super.func_189540_a(state, world, pos, neighborBlock, fromPos);
			TileEntityCustom tileEntity = (TileEntityCustom) world.func_175625_s(pos);
			// The flag is set while the procedure runs. Block changes the procedure makes beside
			// this box call this method again, and those nested calls return here instead of
			// looping.
			if (tileEntity.running)
				return;
			tileEntity.running = true;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			MCreatorControlBoxRedstoneOn.executeProcedure($_dependencies);
			// Cleared afterwards so the next outside neighbour change runs the procedure again.
			tileEntity.running = false;
		}
	}

	public static class TileEntityCustom extends TileEntityLockableLoot {
		private boolean running;
		/**
		 * Exactly 10 stacks, all empty at first; the size must match the count func_70302_i_
		 * returns, or slot indexes would run past the list.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(10, ItemStack.field_190927_a);

		@Override
		public int func_70302_i_() {
			return 10;
		}

		@Override
		public boolean func_191420_l() {
			// True only when all 10 stacks are empty; the first non-empty stack ends the loop
			// early.
			for (ItemStack itemstack : this.stacks)
				if (!itemstack.func_190926_b())
					return false;
			return true;
		}

		@Override
		public int func_70297_j_() {
			return 64;
		}

		@Override
		public String func_70005_c_() {
			return "container.controlbox";
		}

		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			return this.stacks;
		}
	}
}
