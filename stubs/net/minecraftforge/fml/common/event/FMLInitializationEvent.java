// Stand-in for Forge 14.23's net.minecraftforge.fml.common.event.FMLInitializationEvent: the second lifecycle step.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLEvent
{
}
