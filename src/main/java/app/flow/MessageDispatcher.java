/*
 * Routes download message snapshots. Ones marked IFlowDirectly go straight to the listener on the
 * caller's thread. All others are queued on a flow from the pool, chosen while holding the flows
 * lock so that choosing a flow and recording its id happen as one step.
 */
package app.flow;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.Iterator;

/**
 * Hands message snapshots to the listener; snapshots with the same id always go through the same flow.
 */
public final class MessageDispatcher {

    public volatile FlowPool pool;
    public volatile MessageListener listener;

    public static final class Holder {
        public static final MessageDispatcher INSTANCE = new MessageDispatcher();
    }

    public final void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof com.liulishuo.filedownloader.message.IFlowDirectly) {
            if (null != this.listener)
                this.listener.onMessage(snapshot);
            return;
        }
        // Until a pool is set, snapshots that are not direct are dropped.
        if (null == this.pool)
            return;
        // Reads the volatile field once, so the lock, the search and the queued task all use the
        // same pool.
        FlowPool pool = this.pool;
        FlowPool.Flow selected = null;
        try {
            synchronized (pool.flows) {
                final int id = snapshot.getId();
                // prefer the flow that already handles this id
                for (FlowPool.Flow flow : pool.flows) {
                    if (flow.ids.contains(id)) {
                        selected = flow;
                        break;
                    }
                }
                if (null == selected) {
                    // otherwise take an idle flow, or the one with the fewest pending ids
                    Iterator<FlowPool.Flow> iterator = pool.flows.iterator();
                    // min stays 0 until the first busy flow, which is then taken; later flows
                    // replace it only with a strictly smaller count, and any idle flow wins at
                    // once. E.g. sizes 3,2,2,0 pick the fourth flow; sizes 3,2,2,4 pick the
                    // second.
                    int min = 0;
                    while (iterator.hasNext()) {
                        FlowPool.Flow candidate = iterator.next();
                        final int current = candidate.ids.size();
                        if (current <= 0) {
                            selected = candidate;
                            break;
                        }
                        if (min != 0 && current >= min)
                            continue;
                        min = current;
                        selected = candidate;
                    }
                }
                selected.ids.add(id);
            }
        } finally {
            // This runs after the lock is released, so the listener call never runs while the
            // flows lock is held here.
            selected.executor.execute(new DispatchTask(selected, snapshot));
        }
    }

    public interface MessageListener {
        void onMessage(MessageSnapshot messageSnapshot);
    }
}
