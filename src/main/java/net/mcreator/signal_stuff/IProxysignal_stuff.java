/*
 * Declares the four lifecycle hooks a proxy must implement, one per Forge event:
 * pre-initialisation, initialisation, post-initialisation and server start;
 * ClientProxysignal_stuff is one implementation.
 */
package net.mcreator.signal_stuff;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxysignal_stuff {

	public void preInit(FMLPreInitializationEvent event);

	public void init(FMLInitializationEvent event);

	public void postInit(FMLPostInitializationEvent event);

	public void serverLoad(FMLServerStartingEvent event);

}
