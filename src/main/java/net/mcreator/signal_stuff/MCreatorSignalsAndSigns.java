/*
 * Creates the mod's creative tab when elements are initialised, with a green modern signal as its
 * icon stack and no search bar.
 */
package net.mcreator.signal_stuff;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Elementssignal_stuff.ModElement.Tag
public class MCreatorSignalsAndSigns extends Elementssignal_stuff.ModElement {
	/**
	 * Stays null until initElements runs.
	 */
	public static CreativeTabs tab;

	public MCreatorSignalsAndSigns(Elementssignal_stuff instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabsignalsandsigns") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MCreatorModernSignalGreen.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
