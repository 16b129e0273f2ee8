package net.mcreator.signal_stuff;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Server-side proxy. The server has no models to load, so every hook is left empty.
 */
public class ServerProxysignal_stuff implements IProxysignal_stuff {

	/**
	 * signal_stuff calls every hook unconditionally, so these stay no-ops. ServerLoadTest expects
	 * no models or OBJ domains after a server load.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

}
