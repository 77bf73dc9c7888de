// Stand-in for Minecraft 1.12.2's net.minecraft.command.ICommandManager: runs typed commands.
package net.minecraft.command;

import java.util.Map;

public interface ICommandManager
{
	/** executeCommand: runs "/name args" (leading slash optional) as the sender; 1 when it ran, else 0. */
	int func_71556_a(ICommandSender sender, String rawCommand);

	/** getCommands: by name and alias. */
	Map<String, ICommand> func_71555_a();
}
