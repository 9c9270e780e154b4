// Stand-in for the Brightcove Player SDK (not served by any registry): a component's view of the event bus; it records the listeners the component adds so off() removes only those, and reads the component's @ListensFor/@Emits.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RegisteringEventEmitter implements EventEmitter {
    private final EventEmitter rootEmitter;
    private final List<String> allowedListenEvents;
    private final List<Object[]> registrations = new ArrayList<>();

    private RegisteringEventEmitter(EventEmitter rootEmitter, Class<?> component) {
        this.rootEmitter = rootEmitter;
        ListensFor listensFor = component == null ? null : component.getAnnotation(ListensFor.class);
        this.allowedListenEvents = listensFor == null
                ? Collections.emptyList()
                : Collections.unmodifiableList(Arrays.asList(listensFor.events()));
    }

    public static RegisteringEventEmitter build(EventEmitter emitter, Class<?> component) {
        if (emitter instanceof RegisteringEventEmitter) {
            emitter = ((RegisteringEventEmitter) emitter).rootEmitter;
        }
        return new RegisteringEventEmitter(emitter, component);
    }

    public List<String> getAllowedListenEvents() {
        return allowedListenEvents;
    }

    @Override
    public int on(String eventType, EventListener listener) {
        int token = rootEmitter.on(eventType, listener);
        synchronized (registrations) {
            registrations.add(new Object[]{eventType, token});
        }
        return token;
    }

    @Override
    public int once(String eventType, EventListener listener) {
        int token = rootEmitter.once(eventType, listener);
        synchronized (registrations) {
            registrations.add(new Object[]{eventType, token});
        }
        return token;
    }

    @Override
    public void off() {
        List<Object[]> copy;
        synchronized (registrations) {
            copy = new ArrayList<>(registrations);
            registrations.clear();
        }
        for (Object[] registration : copy) {
            rootEmitter.off((String) registration[0], (Integer) registration[1]);
        }
    }

    @Override
    public void off(String eventType, int token) {
        synchronized (registrations) {
            registrations.removeIf(r -> r[0].equals(eventType) && (Integer) r[1] == token);
        }
        rootEmitter.off(eventType, token);
    }

    @Override
    public void emit(String eventType) {
        rootEmitter.emit(eventType);
    }

    @Override
    public void emit(String eventType, Map<String, ?> properties) {
        rootEmitter.emit(eventType, properties);
    }

    @Override
    public void emitNow(String eventType, Map<String, ?> properties) {
        rootEmitter.emitNow(eventType, properties);
    }

    @Override
    public void enable() {
        rootEmitter.enable();
    }

    @Override
    public void disable() {
        rootEmitter.disable();
    }
}
