// Stand-in for Forge 14.23's net.minecraftforge.fml.common.eventhandler.EventBus: registers @SubscribeEvent handlers and posts events to them.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus
{
	/** One registered handler method: the target (null for a static method), the event class and, for generic events, the type filter. */
	private static final class Listener
	{
		final Object target;
		final Method method;
		final Class<?> eventType;
		final Type filter;

		Listener(Object target, Method method, Class<?> eventType, Type filter)
		{
			this.target = target;
			this.method = method;
			this.eventType = eventType;
			this.filter = filter;
		}
	}

	private final Map<Object, Boolean> registered = new IdentityHashMap<Object, Boolean>();
	private final List<Listener> listeners = new ArrayList<Listener>();

	/** A Class registers its static handlers, any other object its instance ones; once per target. */
	public synchronized void register(Object target)
	{
		if (registered.containsKey(target))
		{
			return;
		}
		registered.put(target, Boolean.TRUE);
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass())
		{
			for (Method m : c.getDeclaredMethods())
			{
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass)
				{
					continue;
				}
				Class<?>[] params = m.getParameterTypes();
				if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
				{
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event argument");
				}
				Type filter = null;
				Type generic = m.getGenericParameterTypes()[0];
				if (GenericEvent.class.isAssignableFrom(params[0]) && generic instanceof ParameterizedType)
				{
					filter = ((ParameterizedType) generic).getActualTypeArguments()[0];
					if (filter instanceof ParameterizedType)
					{
						filter = ((ParameterizedType) filter).getRawType();
					}
				}
				m.setAccessible(true);
				listeners.add(new Listener(isClass ? null : target, m, params[0], filter));
			}
		}
	}

	/** Calls the handlers of the event's class and superclasses in order; true when it ended cancelled. */
	public boolean post(Event event)
	{
		List<Listener> snapshot;
		synchronized (this)
		{
			snapshot = new ArrayList<Listener>(listeners);
		}
		// Handlers run in registration order. Forge runs them by priority, which this stub's
		// SubscribeEvent cannot set.
		for (Listener l : snapshot)
		{
			if (!l.eventType.isInstance(event) || event.isCanceled())
			{
				continue;
			}
			if (l.filter != null && event instanceof GenericEvent && l.filter != ((GenericEvent<?>) event).getGenericType())
			{
				continue;
			}
			try
			{
				l.method.invoke(l.target, event);
			}
			catch (InvocationTargetException e)
			{
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
				{
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error)
				{
					throw (Error) cause;
				}
				throw new RuntimeException(cause);
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
