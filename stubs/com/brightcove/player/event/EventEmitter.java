// Stand-in for the Brightcove Player SDK (not served by any registry): the player's event bus interface.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    int on(String eventType, EventListener listener);

    int once(String eventType, EventListener listener);

    void off();

    void off(String eventType, int token);

    void emit(String eventType);

    void emit(String eventType, Map<String, ?> properties);

    void emitNow(String eventType, Map<String, ?> properties);

    void enable();

    void disable();
}
