package app.init;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushReason;
import com.facebook.internal.NativeProtocol;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.ixronia.vod.ui.base.BaseApplication;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background cleanup dispatcher.
 * Can do:
 * <ul>
 *   <li>drop the scheduled flush and flush app events on the timer unless only explicit flushes are allowed</li>
 *   <li>refresh the native app infos' protocol versions and clear the updating flag</li>
 *   <li>clear the application store</li>
 * </ul>
 */
public final class CleanupTask implements Runnable {
    /**
     * 0 flushes the app events, 1 refreshes the protocol versions, and any other value clears the application store.
     */
    public final int kind;

    public CleanupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) return;
                try {
                    // The scheduled flush is cleared before the behavior check, so it is dropped even
                    // when no flush follows.
                    Field scheduled = AppEventQueue.class.getDeclaredField("scheduledFuture"); scheduled.setAccessible(true); scheduled.set(null, null);
                    if (AppEventsLogger.getFlushBehavior() !=
                            AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                        AppEventQueue.flushAndWait(FlushReason.TIMER);
                    }
                } catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, AppEventQueue.class);
                }
                return;
            case 1:
                if (CrashShieldHandler.isObjectCrashing(NativeProtocol.class)) return;
                try {
                    Field updating = NativeProtocol.class.getDeclaredField("protocolVersionsAsyncUpdating"); updating.setAccessible(true);
                    AtomicBoolean gate = (AtomicBoolean) updating.get(null);
                    try {
                        Field infos = NativeProtocol.class.getDeclaredField("facebookAppInfoList"); infos.setAccessible(true);
                        Iterator<NativeProtocol.NativeAppInfo> it = ((List<NativeProtocol.NativeAppInfo>) infos.get(null)).iterator();
                        while (it.hasNext()) {
                            it.next().fetchAvailableVersions(true);
                        }
                    } finally {
                        gate.set(false);
                    }
                } catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, NativeProtocol.class);
                }
                return;
            default:
                // This branch has no CrashShieldHandler guard, so a failure here propagates to the
                // caller.
                BaseApplication.database.clearAllTables();
        }
    }
}
