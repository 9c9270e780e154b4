// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): holds the SDK's lifecycle monitor.
package com.iab.omid.library.brightcove.internal;

public final class OmidLifecycle {
    public static final LifecycleMonitor monitor = new LifecycleMonitor();

    private OmidLifecycle() {
    }
}
