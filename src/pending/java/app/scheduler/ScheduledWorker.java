/*
 * Runs tasks on a one-thread scheduled executor built from the given factory. b and c schedule
 * through scheduleActual, which wraps each runnable, optionally registers it with a parent and
 * submits it immediately or with a delay. dispose sets a volatile flag and shuts the executor
 * down, after which b schedules nothing.
 */
package app.scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import wb.j_2;

public class ScheduledWorker extends j_2.b_2 {
    public final ScheduledExecutorService executor;

    public volatile boolean disposed;

    public ScheduledWorker(ThreadFactory threadFactory) {
        ScheduledExecutorService exec;
        boolean purge = kc.h_2.a;
        // A pool of exactly one thread keeps this worker's tasks on a single thread.
        exec = Executors.newScheduledThreadPool(1, threadFactory);

        if (kc.h_2.a && exec instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor)exec;
            kc.h_2.d.put(e, exec);
        }

        executor = exec;
    }

    @Override
    public final zb.b_2 b(Runnable run, long delay, TimeUnit unit) {
        // Once disposed, no task is scheduled and a shared constant is returned instead.
        if (disposed) {
            return bc.c_2.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

    @Override
    public final void c(Runnable run) {
        // With delay 0, scheduleActual takes the submit path and never reads the unit, so passing
        // null is harmless.
        b(run, 0, null);
    }

    public final kc.g_2 scheduleActual(Runnable run, long delay, TimeUnit unit, bc.a_2 parent) {
        nc.a_2.c(run);
        kc.g_2 sr = new kc.g_2(run, parent);
        // When a parent is given and its a call returns false, the wrapper is returned without
        // ever being submitted.
        if (parent != null) {
            if (!parent.a(sr)) {
                return sr;
            }
        }

        Future<?> f;
        ScheduledExecutorService exec = executor;
        try {
            // A delay of 0 or less runs as soon as the thread is free; a positive delay uses the
            // given unit.
            if (delay <= 0) {
                f = exec.submit((Callable<Object>)sr);
            } else {
                f = exec.schedule((Callable<Object>)sr, delay, unit);
            }
            sr.a(f);
        } catch (RejectedExecutionException ex) {
            if (parent != null) {
                parent.c(sr);
            }
            nc.a_2.b(ex);
        }
        return sr;
    }

    @Override
    public final void dispose() {
        // The check keeps a second dispose from calling shutdownNow again. shutdownNow interrupts
        // the running task and drops queued ones.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }
}
