/*
 * Receiver whose onEvent the dispatch task calls for each delivered event.
 */
package app.event;

public abstract class EventSubscriber {
  public abstract void onEvent(Event2 event);
}
