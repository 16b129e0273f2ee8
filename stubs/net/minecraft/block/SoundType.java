// Stand-in for Minecraft 1.12.2's SoundType (not the game's code): the one sound the mod names.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185852_e = new SoundType();
}
