// Stand-in for the Brightcove Player SDK (not served by any registry): base of the player components; adds listeners on the event bus and removes them again.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractComponent {
    protected EventEmitter eventEmitter;
    private final List<Object[]> listenerTokens = new ArrayList<>();

    public AbstractComponent(EventEmitter eventEmitter) {
        this(eventEmitter, null);
    }

    public AbstractComponent(EventEmitter eventEmitter, Class<?> component) {
        if (eventEmitter == null) {
            throw new IllegalArgumentException("EventEmitter must not be null");
        }
        this.eventEmitter = RegisteringEventEmitter.build(eventEmitter, component != null ? component : getClass());
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public int addListener(String eventType, EventListener listener) {
        int token = eventEmitter.on(eventType, listener);
        listenerTokens.add(new Object[]{eventType, token});
        return token;
    }

    public int addOnceListener(String eventType, EventListener listener) {
        int token = eventEmitter.once(eventType, listener);
        listenerTokens.add(new Object[]{eventType, token});
        return token;
    }

    public void removeListeners() {
        for (Object[] registration : listenerTokens) {
            eventEmitter.off((String) registration[0], (Integer) registration[1]);
        }
        listenerTokens.clear();
    }
}
