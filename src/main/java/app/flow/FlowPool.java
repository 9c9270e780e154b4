/*
 * Builds a fixed set of five flows, each a single-thread executor paired with a list of ids that
 * still have tasks queued on it. MessageDispatcher adds ids to these lists when it picks a flow,
 * and DispatchTask removes them after delivery. Both do this while holding the lock on the pool's
 * flows list, which guards every flow's ids.
 */
package app.flow;

import app.scheduler.NamedThreadFactory;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FlowPool {

    public final MessageDispatcher.MessageListener listener;
    public final ArrayList<Flow> flows;

    public FlowPool(final MessageDispatcher.MessageListener listener) {
        this.listener = listener;
        this.flows = new ArrayList<>();
        for (int i = 0; i < MAX_FLOW; ++i)
            this.flows.add(new Flow(i));
    }

    private final static int MAX_FLOW = 5;

    public final class Flow {
        /**
         * Holds one entry per task queued on this flow, so the same id can appear more than once.
         */
        public final ArrayList<Integer> ids;
        public final ThreadPoolExecutor executor;

        public Flow(final int position) {
            this.ids = new ArrayList<>();
            ThreadPoolExecutor executor = new
                    ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new NamedThreadFactory("Flow-" + position));
            // The single thread ends after 15 idle seconds and is recreated on the next task; the
            // unbounded queue keeps the tasks for one flow in order.
            executor.allowCoreThreadTimeOut(true);
            this.executor = executor;
        }

        // the pool that owns this flow
        FlowPool outer() {
            return FlowPool.this;
        }
    }
}
