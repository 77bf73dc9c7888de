// Stand-in for Forge 14.23's net.minecraftforge.fml.common.eventhandler.Cancelable: marks events that handlers may cancel.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Cancelable
{
}
