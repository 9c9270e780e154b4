/*
 * Posts connectivity events to subscribers on a shared pool of worker threads. Subscribers are
 * kept in lists keyed by event name. Each post wraps the event in a dispatch task and queues it,
 * so post returns at once and delivery happens later on a pool thread.
 */
package app.event;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.scheduler.NamedThreadFactory;

public class EventBus {
  public final ThreadPoolExecutor executor;
  public final HashMap<String, LinkedList<EventSubscriber>> subscribers;

  public EventBus() {
    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    // Ten threads with an unbounded queue, so extra posts wait instead of being rejected; idle
    // threads, core ones included, end after 15 seconds.
    ThreadPoolExecutor executor = new ThreadPoolExecutor(10, 10, 15, TimeUnit.SECONDS, queue, new NamedThreadFactory("EventPool"));
    executor.allowCoreThreadTimeOut(true);
    this.executor = executor;
    this.subscribers = new HashMap<>();
  }

  public final void post(ConnectivityEvent event) {
    EventDispatchTask dispatchTask = new EventDispatchTask(this, event);
    executor.execute(dispatchTask);
  }
}
