package com.ixdefen.jobs;

import static org.junit.Assert.assertNotNull;

import console.Host;

import java.io.File;
import java.io.IOException;
import java.net.Socket;

import org.junit.BeforeClass;

/**
 * Base of the tests: one console host for the whole run, loaded from src/test/resources (its
 * config), since the mod's listener binds its port once. Each test uses its own player names.
 */
public abstract class HostTest
{
	protected static Host host;

	@BeforeClass
	public static void startHost()
	{
		// Locked and checked for null, because the listener's port can be bound once per JVM.
		// Every test class shares this one host.
		synchronized (HostTest.class)
		{
			if (Host.get() == null)
			{
				// The new host is not kept here; Host.get() below returns it.
				new Host(new File("src/test/resources"), System.out);
			}
			host = Host.get();
		}
	}

	/** Runs the console lines in turn; await() then sees only what they and later replies print. */
	protected static void run(String... lines)
	{
		// Marks the output first, so awaits ignore anything printed before these lines.
		host.mark();
		for (String line : lines)
		{
			host.run(line);
		}
	}

	/** The first line since the last run() holding text, waiting up to 5 seconds for replies. */
	protected static String await(String text)
	{
		String line = host.await(text, 5000);
		assertNotNull("never printed: " + text, line);
		return line;
	}

	/** Whether a line holding text was printed since the last run(), waiting briefly. */
	protected static boolean printed(String text)
	{
		// Waits up to 1 s.
		return host.await(text, 1000) != null;
	}

	/** Writes one line to the mod's listener, as the backend does. */
	protected static void push(String line) throws IOException
	{
		// Opens one connection per line; closing it ends the message.
		try (Socket socket = new Socket("localhost", References.MULTI_PROCESSING_PORT))
		{
			// The newline ends the line, sent as UTF-8.
			socket.getOutputStream().write((line + "\n").getBytes("UTF-8"));
		}
	}
}
