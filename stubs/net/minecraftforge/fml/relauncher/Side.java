// Stand-in for Forge 14.23's net.minecraftforge.fml.relauncher.Side: the client or the server side.
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
