/*
 * Client-side proxy: of the four lifecycle hooks, only pre-initialisation does work, and init,
 * postInit and serverLoad are left empty.
 */
package net.mcreator.signal_stuff;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxysignal_stuff implements IProxysignal_stuff {

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registers the signal_stuff domain with the Forge OBJ loader so that OBJ models from that
		// domain can be loaded.
		OBJLoader.INSTANCE.addDomain("signal_stuff");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

}
