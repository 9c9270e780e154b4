/*
 * Runnable that delivers one event to its subscribers on a pool thread. It looks up the subscriber
 * list under the event's name in the bus's map and calls each subscriber in turn.
 */
package app.event;

import java.util.LinkedList;

public final class EventDispatchTask implements Runnable {
  public final EventBus bus;
  public final Event2 event;

  public EventDispatchTask(EventBus bus, ConnectivityEvent event) {

    this.bus = bus;
    this.event = event;
  }

  @Override
  public final void run() {
    EventBus bus = this.bus;
    Event2 event = this.event;
    if (event == null) {
      throw new IllegalArgumentException("event must not be null!");
    }
    String eventName = event.name;
    LinkedList<EventSubscriber> subscribersList = bus.subscribers.get(eventName);
    if (subscribersList == null) {
      // On a miss, reads the map again while holding the monitor of the interned name; if there is
      // still no list, the event is dropped.
      synchronized (eventName.intern()) {
        subscribersList = bus.subscribers.get(eventName);
        if (subscribersList == null) {
          return;
        }
      }
    }
    // Loops over an array copy, so a subscriber that changes the list during onEvent does not
    // disturb delivery; null entries are skipped.
    for (Object subscriber : subscribersList.toArray()) {
      if (subscriber != null) {
        ((EventSubscriber) subscriber).onEvent(event);
      }
    }
  }
}
