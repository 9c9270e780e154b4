package app.rx2;

import lc.d_2;

import wb.i_2;

import zb.b_2;

/**
 * Wraps an observer and serializes the calls to its value, error and completion
 * methods.
 * <p>
 * Note that signals emitted by this class may arrive on different threads but they won't overlap.
 *
 * @param <T> the value type
 */
public final class SerializedObserver<T> implements i_2<T>, b_2 {
    public final i_2<? super T> downstream;

    public b_2 upstream;

    public boolean emitting;
    public lc.a_2<Object> queue;

    public volatile boolean terminated;

    public SerializedObserver(i_2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(b_2 d) {
        // Upstream is stored and this wrapper is passed downstream only when the check accepts the
        // new subscription.
        if (bc.b_2.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public void b(T t) {

        // Unlocked early exit on the volatile flag; it is checked again under the lock because
        // another thread may terminate in between.
        if (terminated) {
            return;
        }

        // A null value is not passed on: upstream is disposed and the stream ends with an error
        // instead.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (terminated) {
                return;
            }

            // Another thread is delivering, so the value is queued for that thread's drain loop;
            // downstream calls never overlap.
            if (emitting) {
                lc.a_2<Object> q = queue;
                if (q == null) {
                    q = new lc.a_2<>();
                    queue = q;
                }
                q.a(d_2.next(t));
                return;
            }

            emitting = true;
        }

        // Called outside the lock so slow downstream work does not block other producers.
        downstream.b(t);

        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (terminated) {
            // After termination the error cannot go downstream, so it is passed to nc.a_2 rather
            // than dropped.
            nc.a_2.b(t);
            return;
        }
        boolean reportError = true;
        synchronized (this) {
            if (!terminated) {
                if (emitting) {
                    // Set before queueing, so later signals are rejected even though downstream
                    // has not yet received the error.
                    terminated = true;
                    lc.a_2<Object> q = queue;
                    if (q == null) {
                        q = new lc.a_2<>();
                        queue = q;
                    }
                    Object error = d_2.error(t);
                    // the error takes the first slot so it is delivered before anything else queued
                    q.a[0] = error;
                    return;
                }
                terminated = true;
                // Marks emitting so that no drain loop starts after this terminal signal.
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            nc.a_2.b(t);
            return;
        }

        downstream.onError(t);
        // no need to loop because this onError was the done mark
    }

    @Override
    public void onComplete() {
        // A completion after termination is ignored silently, unlike an error.
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }

            if (emitting) {
                lc.a_2<Object> q = queue;
                if (q == null) {
                    q = new lc.a_2<>();
                    queue = q;
                }
                q.a(d_2.complete());
                return;
            }
            terminated = true;
            emitting = true;
        }

        downstream.onComplete();
        // no need to loop because this onComplete was the done mark
    }

    public void drainLoop() {
        for (; ; ) {
            lc.a_2<Object> q;
            // The queue is taken and cleared under the lock, and emitting is cleared only when
            // nothing is queued, so a signal added meanwhile is never left behind.
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // the queue is a chain of four-slot chunks, the fifth slot links to the next chunk
            Object[] chunk = q.a;
            while (chunk != null) {
                for (int i = 0; i < 4; i++) {
                    Object signal = chunk[i];
                    if (signal == null) {
                        break;
                    }
                    // Returning here leaves emitting set, so nothing queued later is delivered.
                    if (d_2.acceptFull(signal, downstream)) {
                        return;
                    }
                }
                chunk = (Object[]) chunk[4];
            }
        }
    }
}
