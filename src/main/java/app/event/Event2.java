/*
 * Base for bus events; every instance gets the same fixed name, which the bus uses to find
 * subscribers.
 */
package app.event;

public abstract class Event2 {
  public final String name;

  public Event2() {

    this.name = "event.service.connect.changed";
  }
}
