// Stand-in for the Brightcove Player SDK (not served by any registry): marks a processEvent as a default handler, run after the other listeners unless preventDefault is called.
package com.brightcove.player.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Default {
}
