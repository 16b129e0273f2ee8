// Stand-in for Forge's FMLServerStartingEvent (not Forge's code): a lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
