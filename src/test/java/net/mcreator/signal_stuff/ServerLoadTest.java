/*
 * Loads the mod as a dedicated server. It checks that Forge injects ServerProxysignal_stuff, that
 * all 16 blocks still register, and that no item model or OBJ domain is set up.
 */
package net.mcreator.signal_stuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class ServerLoadTest {
	@Test
	public void serverLoadTakesTheServerProxyAndRegistersNoModel() throws Exception {
		// The load happens inside the test itself rather than in a @BeforeClass method.
		Loader.load(Side.SERVER);
		assertTrue(signal_stuff.proxy instanceof ServerProxysignal_stuff);
		assertEquals(16, ForgeRegistries.BLOCKS.getValuesCollection().size());
		assertTrue(ModelLoader.CUSTOM_MODELS.isEmpty());
		assertTrue(OBJLoader.INSTANCE.enabledDomains.isEmpty());
	}
}
