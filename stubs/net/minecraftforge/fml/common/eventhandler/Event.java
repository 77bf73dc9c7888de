// Stand-in for Forge 14.23's net.minecraftforge.fml.common.eventhandler.Event: the base of bus events, with cancelling.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public Event()
	{
	}

	/** True when this event's class or one of its superclasses carries @Cancelable. */
	public boolean isCancelable()
	{
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass())
		{
			if (c.isAnnotationPresent(Cancelable.class))
			{
				return true;
			}
		}
		return false;
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		if (!isCancelable())
		{
			throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getName());
		}
		canceled = cancel;
	}
}
