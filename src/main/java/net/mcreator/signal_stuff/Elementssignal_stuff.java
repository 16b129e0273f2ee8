package net.mcreator.signal_stuff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mod's element registry: every class tagged with {@link ModElement.Tag} is created with it in
 * preInit, and the blocks and items the elements add are registered from here.
 */
public class Elementssignal_stuff {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			// Only classes carrying the Tag annotation are scanned.
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses are created, and each needs a public constructor taking
				// this registry; a tagged class further down the hierarchy is skipped.
				if (clazz.getSuperclass() == Elementssignal_stuff.ModElement.class)
					elements.add((Elementssignal_stuff.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			// One failing class ends the scan, but the elements found before it are still sorted
			// and initialized below.
			e.printStackTrace();
		}
		// Sorted by sort id, so the creative tab (number 1) exists before any block reads it.
		Collections.sort(elements);
		// initElements runs in sort order, so suppliers land in blocks and items in that order.
		elements.forEach(Elementssignal_stuff.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final Elementssignal_stuff elements;
		protected final int sortid;

		public ModElement(Elementssignal_stuff elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		@SideOnly(Side.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Equal ids compare as 0, and Collections.sort is stable, so those elements keep their
			// scan order.
			return this.sortid - other.sortid;
		}
	}
}
