package app.init;

import app.velvalix.AppExecutors;
import app.fensatix.FensaTix;
import app.util.TaskRunner;
import attribution.AttributionTracker;
import bindingadapters.BindingAdapters;
import bindingadapters.VideoPlayerHolder;
import billing.reflect.BillingProbe;
import integrity.RemoteConfigStore;
import internal.FeatureFlags;
import models.ExceptionReporter;

/**
 * Background startup dispatcher.
 * Can do:
 * <ul>
 *   <li>AdController executor swap</li>
 *   <li>{@code BillingProbe.probe}</li>
 *   <li>integrity sample flag lookup</li>
 *   <li>{@code AttributionTracker.start}</li>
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
                if (FensaTix.isShielded(AdController.class)) return;
                try {
                    // The current executor is handed to TaskStore before it is replaced, so the
                    // previous instance is not simply discarded.
                    TaskStore.save(AdController.executor);
                    AdController.executor = new TaskRunner(1);
                } catch (Throwable t) {
                    FensaTix.reportCrash(AdController.class, t);
                }
                return;
            case 1:
                if (FensaTix.isShielded(BillingProbe.class)) return;
                try {
                    BillingProbe.INSTANCE.probe();
                } catch (Throwable t) {
                    FensaTix.reportCrash(BillingProbe.class, t);
                }
                return;
            case 2:
                if (!FensaTix.isShielded(ExceptionReporter.class)) {
                    try {
                        // Two guards apply: ExceptionReporter must be unshielded to enter, and
                        // RemoteConfigStore must be unshielded to write.
                        if (!FensaTix.isShielded(RemoteConfigStore.class)) {
                            try {
                                // ready is set before the flag lookup, so it stays true even if
                                // the lookup throws.
                                RemoteConfigStore.ready = true;
                                // The flag falls back to false when no value is found.
                                RemoteConfigStore.integritySampleEnabled = FeatureFlags.getBoolean("FBSDKFeatureIntegritySample", AppExecutors.getApplicationId(), false);
                            } catch (Throwable t) {
                                FensaTix.reportCrash(RemoteConfigStore.class, t);
                            }
                        }
                    } catch (Throwable t) {
                        FensaTix.reportCrash(ExceptionReporter.class, t);
                    }
                }
                return;
            case 3:
                if (FensaTix.isShielded(AttributionTracker.class))
                    return;
                try {
                    // The flag is set before start() runs, so a start that throws is not retried
                    // on a later run.
                    if (!AttributionTracker.started.get()) {
                        AttributionTracker.started.set(true);
                        AttributionTracker.INSTANCE.start();
                    }
                } catch (Throwable t) {
                    FensaTix.reportCrash(AttributionTracker.class, t);
                }
                return;
            default:
                VideoPlayerHolder holder = BindingAdapters.playerHolder;
                // The emit is skipped while no player view is attached. The holder itself is not
                // checked for null.
                if (holder.playerView != null) {
                    holder.getPlayerView().getEventEmitter().emit("fragmentResumed");
                }

        }
    }
}
