// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): follows whether the app is in the foreground while sessions are active.
package com.iab.omid.library.brightcove.internal;

public final class LifecycleMonitor {
    public boolean started;
    public Listener listener;

    public interface Listener {
        void onForegroundChanged(boolean foreground);
    }
}
