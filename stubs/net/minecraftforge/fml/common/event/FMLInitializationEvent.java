// Stand-in for Forge's FMLInitializationEvent (not Forge's code): a lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
