/*
 * Creates the creative tab named tabsignalsandsigns and publishes it in the static field tab,
 * which blocks such as BlockOldPostBase pass into their setup.
 */
package net.mcreator.signal_stuff.creativetab;

import net.mcreator.signal_stuff.ElementsSignalStuff;
import net.mcreator.signal_stuff.item.ItemSignalGuide;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsSignalStuff.ModElement.Tag
public class TabSignalsAndSigns extends ElementsSignalStuff.ModElement {

	public TabSignalsAndSigns(ElementsSignalStuff instance) {
		super(instance, 1);

	}

	@Override
	public void initElements() {

		// The tab is built in initElements rather than when the class loads, so tab stays null
		// until that method has run.
		tab = new CreativeTabs("tabsignalsandsigns") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// ItemSignalGuide.block is read each time this method is called, not when the tab
				// is created.
				return new ItemStack(ItemSignalGuide.block, (int) (1));
			}

			@SideOnly(Side.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};

	}

	public static CreativeTabs tab;

}
