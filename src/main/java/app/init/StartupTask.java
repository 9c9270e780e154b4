package app.init;

import bindingadapters.BindingAdapters;
import bindingadapters.VideoPlayerHolder;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.integrity.IntegrityManager;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background startup dispatcher.
 * Can do:
 * <ul>
 *   <li>AppEventQueue event collection swap</li>
 *   <li>{@code InAppPurchaseAutoLogger.logPurchase}</li>
 *   <li>integrity sample flag lookup</li>
 *   <li>{@code SuggestedEventsManager.initialize}</li>
 *   <li>player view event emit</li>
 * </ul>
 */
public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) return;
                try {
                    // The current collection is handed to AppEventStore before it is replaced, so the
                    // previous instance is not simply discarded.
                    Field events = AppEventQueue.class.getDeclaredField("appEventCollection"); events.setAccessible(true);
                    AppEventStore.persistEvents((AppEventCollection) events.get(null));
                    events.set(null, new AppEventCollection());
                } catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, AppEventQueue.class);
                }
                return;
            case 1:
                if (CrashShieldHandler.isObjectCrashing(InAppPurchaseAutoLogger.class)) return;
                try {
                    Method logPurchase = InAppPurchaseAutoLogger.class.getDeclaredMethod("logPurchase"); logPurchase.setAccessible(true); logPurchase.invoke(InAppPurchaseAutoLogger.INSTANCE);
                } catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, InAppPurchaseAutoLogger.class);
                }
                return;
            case 2:
                if (!CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                    try {
                        // Two guards apply: ModelManager must be unshielded to enter, and
                        // IntegrityManager must be unshielded to write.
                        if (!CrashShieldHandler.isObjectCrashing(IntegrityManager.class)) {
                            try {
                                // enable() sets its enabled flag before the sample flag lookup, so it
                                // stays true even if the lookup throws; the sample flag falls back to
                                // false when no value is found.
                                IntegrityManager.enable();
                            } catch (Throwable t) {
                                CrashShieldHandler.handleThrowable(t, IntegrityManager.class);
                            }
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, ModelManager.class);
                    }
                }
                return;
            case 3:
                if (CrashShieldHandler.isObjectCrashing(SuggestedEventsManager.class))
                    return;
                try {
                    // The flag is set before initialize() runs, so an initialize that throws is not retried
                    // on a later run.
                    Field enabled = SuggestedEventsManager.class.getDeclaredField("enabled"); enabled.setAccessible(true);
                    AtomicBoolean started = (AtomicBoolean) enabled.get(null);
                    if (!started.get()) {
                        started.set(true);
                        Method initialize = SuggestedEventsManager.class.getDeclaredMethod("initialize"); initialize.setAccessible(true); initialize.invoke(SuggestedEventsManager.INSTANCE);
                    }
                } catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, SuggestedEventsManager.class);
                }
                return;
            default:
                VideoPlayerHolder holder = BindingAdapters.playerHolder;
                // The emit is skipped while no player view is attached. The holder itself is not
                // checked for null.
                if (holder.isPlayerInitialized()) {
                    holder.view().getEventEmitter().emit("fragmentResumed");
                }

        }
    }
}
