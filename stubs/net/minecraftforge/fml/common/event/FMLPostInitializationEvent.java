// Stand-in for Forge's FMLPostInitializationEvent (not Forge's code): a lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
