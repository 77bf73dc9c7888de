// Stand-in for Forge's log setup: sends log4j lines at INFO and above through the console host's one output path.
package console;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.config.Property;
import org.apache.logging.log4j.core.layout.PatternLayout;

public class HostLog extends AbstractAppender
{
	private static final String NAME = "ConsoleHost";

	private HostLog(PatternLayout layout)
	{
		super(NAME, null, layout, true, Property.EMPTY_ARRAY);
	}

	/** Each log line prints as `[LEVEL] [logger]: message` through the current host (Host.get() or the one loading). */
	@Override
	public void append(LogEvent event)
	{
		Host host = Host.current();
		String text = getLayout().toSerializable(event).toString();
		for (String line : text.split("\r?\n"))
		{
			if (host != null)
			{
				host.print(line);
			}
			else
			{
				System.out.println(line);
			}
		}
	}

	/** Replaces the root logger's appenders with this one at INFO; once per JVM. */
	static synchronized void install()
	{
		LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
		Configuration config = ctx.getConfiguration();
		if (config.getAppender(NAME) != null)
		{
			return;
		}
		PatternLayout layout = PatternLayout.newBuilder().withConfiguration(config).withPattern("[%level] [%logger]: %msg%throwable{2}").build();
		Appender appender = new HostLog(layout);
		appender.start();
		config.addAppender(appender);
		LoggerConfig root = config.getRootLogger();
		// Dropping every root appender leaves no log file, unlike Forge, which also writes its log
		// to files.
		for (String name : root.getAppenders().keySet())
		{
			root.removeAppender(name);
		}
		root.addAppender(appender, Level.INFO, null);
		root.setLevel(Level.INFO);
		ctx.updateLoggers();
	}
}
