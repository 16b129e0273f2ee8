/*
 * Declares the oldpost block and its item form for the mod's element system. initElements queues
 * factories for the block and for an ItemBlock built from it. Forge fills the block field from the
 * "signal_stuff:oldpost" holder, and the client-only registerModels binds the item's inventory
 * model to that same id.
 */
package net.mcreator.signal_stuff;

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

@Elementssignal_stuff.ModElement.Tag
public class MCreatorOldPost extends Elementssignal_stuff.ModElement {
	/**
	 * Stays null until Forge injects the registered block, so any code that reads it before
	 * registration gets null.
	 */
	@GameRegistry.ObjectHolder("signal_stuff:oldpost")
	public static final Block block = null;
	public MCreatorOldPost(Elementssignal_stuff instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		// The lambda reads block only when it runs, so it must run after the holder field is
		// filled; run earlier, it gets null.
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("signal_stuff:oldpost", "inventory"));
	}
	/**
	 * The constructor fixes material, registry and translation name "oldpost", sound, numeric
	 * settings and the creative tab from MCreatorSignalsAndSigns.
	 */
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			setRegistryName("oldpost");
			func_149663_c("oldpost");
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			this.func_149647_a(MCreatorSignalsAndSigns.tab);
		}

		/**
		 * Answers false for every state, whatever its properties.
		 */
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
	
}
