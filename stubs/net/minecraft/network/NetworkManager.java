// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetworkManager: a connection (the stand-in has no wire).
package net.minecraft.network;

public class NetworkManager
{
}
