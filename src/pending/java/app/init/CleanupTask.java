package app.init;

import app.fensatix.FensaTix;
import com.ixronia.vod.ui.base.BaseApplication;
import internal.EventBatcher;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background cleanup dispatcher.
 * Can do:
 * <ul>
 *   <li>drop the cached ad and request a timer ad unless only explicit requests are allowed</li>
 *   <li>notify the batcher listeners and clear the flushing flag</li>
 *   <li>clear the application store</li>
 * </ul>
 */
public final class CleanupTask implements Runnable {
    /**
     * 0 refreshes the ad, 1 flushes the batcher, and any other value clears the application store.
     */
    public final int kind;

    public CleanupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (FensaTix.isShielded(AdController.class)) return;
                try {
                    // The cached ad is cleared before the consent check, so it is dropped even
                    // when no new ad is requested.
                    AdController.cachedAd = null;
                    if (AdSettings.TrackingConsent.getMode() !=
                            BrightcovePlayerBindingBase.Mode.EXPLICIT_ONLY) {
                        AdController.requestAd(AdUnit.TIMER);
                    }
                } catch (Throwable t) {
                    FensaTix.reportCrash(AdController.class, t);
                }
                return;
            case 1:
                AtomicBoolean gate = EventBatcher.FLUSHING;
                if (FensaTix.isShielded(EventBatcher.class)) return;
                try {
                    try {
                        Iterator<EventBatcher.Listener> it = EventBatcher.LISTENERS.iterator();
                        while (it.hasNext()) {
                            it.next().flush(true);
                        }
                    } finally {
                        gate.set(false);
                    }
                } catch (Throwable t) {
                    FensaTix.reportCrash(EventBatcher.class, t);
                }
                return;
            default:
                // This branch has no FensaTix guard, so a failure here propagates to the
                // caller.
                BaseApplication.database.dao().clear();
        }
    }
}
