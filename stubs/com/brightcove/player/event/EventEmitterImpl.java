// Stand-in for the Brightcove Player SDK (not served by any registry): the event bus; keeps listeners by event type and dispatches each emitted event to them.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {
    private static final class Registration {
        final EventListener listener;
        final boolean once;
        final boolean isDefault;

        Registration(EventListener listener, boolean once) {
            this.listener = listener;
            this.once = once;
            this.isDefault = isDefaultListener(listener);
        }
    }

    private final Map<String, LinkedHashMap<Integer, Registration>> listeners = new HashMap<>();
    private int nextToken;
    private boolean enabled = true;

    private static boolean isDefaultListener(EventListener listener) {
        try {
            return listener.getClass().getMethod("processEvent", Event.class).isAnnotationPresent(Default.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private synchronized int register(String eventType, EventListener listener, boolean once) {
        if (eventType == null || listener == null) {
            throw new IllegalArgumentException("eventType and listener must not be null");
        }
        int token = nextToken++;
        listeners.computeIfAbsent(eventType, k -> new LinkedHashMap<>()).put(token, new Registration(listener, once));
        return token;
    }

    @Override
    public int on(String eventType, EventListener listener) {
        return register(eventType, listener, false);
    }

    @Override
    public int once(String eventType, EventListener listener) {
        return register(eventType, listener, true);
    }

    @Override
    public synchronized void off() {
        listeners.clear();
    }

    @Override
    public synchronized void off(String eventType, int token) {
        LinkedHashMap<Integer, Registration> byToken = listeners.get(eventType);
        if (byToken != null) {
            byToken.remove(token);
        }
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void emit(String eventType, Map<String, ?> properties) {
        if (!enabled || eventType == null) {
            return;
        }
        Map<String, Object> copy = properties == null ? new HashMap<>() : new HashMap<>((Map<String, Object>) properties);
        Event event = new Event(eventType, copy);
        List<Registration> regular = new ArrayList<>();
        List<Registration> defaults = new ArrayList<>();
        synchronized (this) {
            collect(eventType, regular, defaults);
            if (!EventType.ANY.equals(eventType)) {
                collect(EventType.ANY, regular, defaults);
            }
        }
        for (Registration registration : regular) {
            if (event.isStopped()) {
                break;
            }
            registration.listener.processEvent(event);
        }
        if (!event.isPrevented()) {
            for (Registration registration : defaults) {
                registration.listener.processEvent(event);
            }
        }
    }

    private void collect(String eventType, List<Registration> regular, List<Registration> defaults) {
        LinkedHashMap<Integer, Registration> byToken = listeners.get(eventType);
        if (byToken == null) {
            return;
        }
        List<Integer> spent = new ArrayList<>();
        for (Map.Entry<Integer, Registration> entry : byToken.entrySet()) {
            Registration registration = entry.getValue();
            (registration.isDefault ? defaults : regular).add(registration);
            if (registration.once) {
                spent.add(entry.getKey());
            }
        }
        for (Integer token : spent) {
            byToken.remove(token);
        }
    }

    // Listeners are called on the emitting thread before emit returns, so emitNow is the same
    // dispatch.
    @Override
    public void emitNow(String eventType, Map<String, ?> properties) {
        emit(eventType, properties);
    }

    @Override
    public void enable() {
        enabled = true;
    }

    @Override
    public void disable() {
        enabled = false;
    }
}
