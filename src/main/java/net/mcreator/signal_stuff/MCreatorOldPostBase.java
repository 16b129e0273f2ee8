/*
 * Defines the oldpostbase block and the item that places it. initElements registers two deferred
 * factories, one for the block and one for its ItemBlock. Forge later sets the block field from
 * the "signal_stuff:oldpostbase" holder. On the client, registerModels points metadata 0 of that
 * item at the "inventory" variant of the same id.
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
public class MCreatorOldPostBase extends Elementssignal_stuff.ModElement {
	/**
	 * Null until Forge injects the block registered as "signal_stuff:oldpostbase"; code that reads
	 * it before then sees null.
	 */
	@GameRegistry.ObjectHolder("signal_stuff:oldpostbase")
	public static final Block block = null;

	public MCreatorOldPostBase(Elementssignal_stuff instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		// Depends on the factories running after the block field is injected, because block and
		// its registry name are read only when the lambda executes.
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("signal_stuff:oldpostbase", "inventory"));
	}

	/**
	 * Uses the same settings as the oldpost block except for the names, with "oldpostbase" used as
	 * both registry and translation name.
	 */
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			setRegistryName("oldpostbase");
			func_149663_c("oldpostbase");
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			this.func_149647_a(MCreatorSignalsAndSigns.tab);
		}

		/**
		 * Returns false regardless of the state passed in.
		 */
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}
