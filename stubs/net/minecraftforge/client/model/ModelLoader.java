// Stand-in for Forge's ModelLoader (not Forge's code): records which model each item and metadata take.
package net.minecraftforge.client.model;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	public static final Table<Item, Integer, ModelResourceLocation> CUSTOM_MODELS = HashBasedTable.create();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		CUSTOM_MODELS.put(item, metadata, model);
	}
}
