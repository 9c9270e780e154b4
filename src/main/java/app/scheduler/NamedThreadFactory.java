/*
 * Thread factory that names each thread with a fixed prefix and a running number, and applies a
 * set priority and daemon flag. The counter comes from extending AtomicLong, so threads created
 * concurrently still get distinct numbers. Daemon threads are created as the nested NamedThread
 * subclass; others are plain Thread instances.
 */
package app.scheduler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory
        extends AtomicLong implements ThreadFactory {

    public final String namePrefix;

    public final int priority;

    public final boolean daemon;

    public NamedThreadFactory(String namePrefix) {
        this(namePrefix, Thread.NORM_PRIORITY, false);
    }

    public NamedThreadFactory(String namePrefix, int priority, boolean daemon) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // incrementAndGet starts the numbers at 1, so prefix "RxNewThreadScheduler" yields
        // "RxNewThreadScheduler-1", then "-2", and so on.
        String name = namePrefix + '-' + incrementAndGet();
        Thread t;
        if (daemon) {
            t = new NamedThread(name, r);
        } else {
            t = new Thread(r, name);
        }
        // Priority and daemon flag are applied to both thread kinds, so the subclass choice does
        // not change them.
        t.setPriority(priority);
        t.setDaemon(daemon);
        return t;
    }

    @Override
    public final String toString() {
        return "RxThreadFactory[" + namePrefix + "]";
    }

    public static final class NamedThread extends Thread {
        public NamedThread(String name, Runnable run) {
            super(run, name);
        }
    }
}
