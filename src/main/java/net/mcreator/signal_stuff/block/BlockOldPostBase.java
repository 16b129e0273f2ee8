/*
 * Registers one block and its item form, and on the client maps that item to an inventory model;
 * the block's settings are all applied in BlockCustom's constructor.
 */
package net.mcreator.signal_stuff.block;

import java.util.function.Supplier;

import net.mcreator.signal_stuff.ElementsSignalStuff;
import net.mcreator.signal_stuff.creativetab.TabSignalsAndSigns;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSignalStuff.ModElement.Tag
public class BlockOldPostBase extends ElementsSignalStuff.ModElement {

	/**
	 * Forge's object holder injection fills this in once the block named signal_stuff:oldpostbase
	 * is registered; it stays null before that, so any code reading it must run afterwards.
	 */
	@GameRegistry.ObjectHolder("signal_stuff:oldpostbase")
	public static final Block block = null;

	public BlockOldPostBase(ElementsSignalStuff instance) {
		super(instance, 37);

	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new BlockCustom().setRegistryName("oldpostbase"));
		// The Supplier delays reading block until the item is built; read any earlier, block would
		// still be null and the ItemBlock would wrap nothing.
		elements.items.add((Supplier<Item>) () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("signal_stuff:oldpostbase", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("oldpostbase");
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			// TabSignalsAndSigns.tab is read when the block is constructed, so that tab must
			// already exist or null is passed instead.
			func_149647_a(TabSignalsAndSigns.tab);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

	}

}
