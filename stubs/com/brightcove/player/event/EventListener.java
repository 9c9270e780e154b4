// Stand-in for the Brightcove Player SDK (not served by any registry): the callback that receives emitted player events.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
