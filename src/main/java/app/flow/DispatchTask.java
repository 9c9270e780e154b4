/*
 * Delivers one snapshot to the pool's listener on the flow's executor thread, then removes one
 * copy of its id from that flow's pending list.
 */
package app.flow;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public final class DispatchTask implements Runnable {
    public final FlowPool.Flow flow;
    public final MessageSnapshot snapshot;

    public DispatchTask(FlowPool.Flow flow, MessageSnapshot snapshot) {
        this.flow = flow;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        this.flow.outer().listener.onMessage(this.snapshot);
        synchronized (this.flow.outer().flows) {
            // The Integer cast makes this remove(Object), which deletes one matching id value
            // rather than the element at that index.
            this.flow.ids.remove((Integer) this.snapshot.getId());
        }
    }
}
