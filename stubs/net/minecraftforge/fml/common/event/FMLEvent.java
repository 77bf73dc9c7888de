// Stand-in for Forge 14.23's net.minecraftforge.fml.common.event.FMLEvent: the base of the lifecycle events given to @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLEvent
{
}
