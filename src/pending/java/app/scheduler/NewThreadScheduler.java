/*
 * Scheduler whose every a() call returns a new ScheduledWorker built from one shared static
 * factory. Each worker owns its own single-thread executor, so the threads are numbered across all
 * workers.
 */
package app.scheduler;

import java.util.concurrent.ThreadFactory;

import wb.j_2;

/**
 * Schedules work to run on a new thread.
 */
public final class NewThreadScheduler extends j_2 {

    public final ThreadFactory threadFactory;

    public static final NamedThreadFactory NEW_THREAD_FACTORY;
    static {
        // Priority is read from the rx2.newthread-priority system property, defaulting to normal,
        // and clamped to 1..10. A value of 15 becomes 10, and 0 becomes 1.
        NEW_THREAD_FACTORY = new NamedThreadFactory("RxNewThreadScheduler", Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY))), false);
    }

    public NewThreadScheduler() {
        this.threadFactory = NEW_THREAD_FACTORY;
    }

    @Override
    public final j_2.b_2 a() {
        return new ScheduledWorker(threadFactory);
    }
}
