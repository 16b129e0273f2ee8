package example;

import net.mcreator.signal_stuff.MCreatorSignalsAndSigns;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Does the host's part: loads signal_stuff through the stand-in loader on the client side and
 * prints what the mod registered.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		Loader.load(Side.CLIENT);
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection())
			System.out.println("block " + block.getRegistryName() + " in tab " + block.func_149708_J().func_78013_b());
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
			System.out.println("item " + item.getRegistryName() + " model " + ModelLoader.CUSTOM_MODELS.get(item, 0));
		System.out.println("tab " + MCreatorSignalsAndSigns.tab.func_78013_b() + " icon "
				+ MCreatorSignalsAndSigns.tab.func_78016_d().func_77973_b().getRegistryName());
		System.out.println("OBJ domains " + OBJLoader.INSTANCE.enabledDomains);
	}
}
