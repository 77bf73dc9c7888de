// Stand-in for Minecraft 1.12.2's net.minecraft.command.CommandException: a command failed; the message is a lang key or text.
package net.minecraft.command;

public class CommandException extends Exception
{
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects)
	{
		super(message);
		this.errorObjects = objects;
	}

	/** getErrorObjects */
	public Object[] func_74844_a()
	{
		return errorObjects;
	}
}
