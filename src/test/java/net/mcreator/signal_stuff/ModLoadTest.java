/*
 * Loads the mod as a client and checks what registration produced. Each name in BLOCKS must exist
 * as a block with its own item, creative tab and inventory model. The test also checks the element
 * list's sortid order and that every holder field is filled. It then checks the tab's label and
 * icon, the OBJ domain and both tile entity classes.
 */
package net.mcreator.signal_stuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class ModLoadTest {
	static final String[] BLOCKS = { "post", "modernsignalpostbase", "oldpost", "oldpostbase", "modernsignal", "modernsignalgreen",
			"modernsignalyellow", "modernsignalred", "semaphorestandardred", "semaphorestandardgreen", "semaphorecautionred",
			"semaphorecautionyellow", "controlbox", "controlswitches", "manualswitchon", "manualswitchoff" };

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(Side.CLIENT);
	}

	@Test
	public void clientLoadRegistersEveryBlockWithItemModelAndTab() throws Exception {
		// With 16 distinct names all found, the block registry holds exactly these and nothing
		// else.
		assertEquals(16, ForgeRegistries.BLOCKS.getValuesCollection().size());
		assertEquals(16, ForgeRegistries.ITEMS.getValuesCollection().size());
		for (String name : BLOCKS) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("signal_stuff:" + name));
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("signal_stuff:" + name));
			assertNotNull(name, block);
			assertSame(name, item, Item.func_150898_a(block));
			assertSame(name, MCreatorSignalsAndSigns.tab, block.func_149708_J());
			// String.valueOf turns a missing model into the text null, so a gap fails as a
			// mismatch rather than as a NullPointerException.
			assertEquals("signal_stuff:" + name + "#inventory", String.valueOf(ModelLoader.CUSTOM_MODELS.get(item, 0)));
		}
		int lastSortid = 0;
		for (Elementssignal_stuff.ModElement element : signal_stuff.instance.elements.elements) {
			// Sort ids may repeat, but they must never decrease.
			assertTrue(element.sortid >= lastSortid);
			lastSortid = element.sortid;
			// getFields returns only public fields, and field.get(null) reads them as statics,
			// which fits the public static holder fields.
			for (Field field : element.getClass().getFields()) {
				GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
				if (holder != null)
					assertSame(holder.value(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(holder.value())), field.get(null));
			}
		}
		assertEquals(1, signal_stuff.instance.elements.elements.get(0).sortid);
		assertEquals("tabsignalsandsigns", MCreatorSignalsAndSigns.tab.func_78013_b());
		assertSame(Item.func_150898_a(MCreatorModernSignalGreen.block), MCreatorSignalsAndSigns.tab.func_78016_d().func_77973_b());
		// ServerLoadTest expects this domain set to stay empty on a server.
		assertTrue(OBJLoader.INSTANCE.enabledDomains.contains("signal_stuff"));
		assertTrue(GameRegistry.TILE_ENTITIES.containsValue(MCreatorControlBox.TileEntityCustom.class));
		assertTrue(GameRegistry.TILE_ENTITIES.containsValue(MCreatorControlSwitches.TileEntityCustom.class));
	}
}
