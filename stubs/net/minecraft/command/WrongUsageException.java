// Stand-in for Minecraft 1.12.2's net.minecraft.command.WrongUsageException: a command was typed wrong; shown as "Usage: ...".
package net.minecraft.command;

public class WrongUsageException extends CommandException
{
	public WrongUsageException(String message, Object... replacements)
	{
		super(message, replacements);
	}
}
