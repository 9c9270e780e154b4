/*
 * Runs one of three background jobs chosen by kind. Kind 0 hands off to SessionCleaner.cleanStale.
 * Kind 1 saves the cached subscription list, then fetches and parses a fresh list and saves that
 * too, with the boolean argument telling the two saves apart. Any other kind loads stored models
 * from shared preferences, refetches them when they are missing or at least three days old, and
 * applies them. Guarded failures go to FensaTix.reportCrash, and FensaTix.isShielded checks skip
 * work for flagged classes.
 */
package app.init;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONObject;

import app.velvalix.AppExecutors;
import app.fensatix.FensaTix;
import billing.reflect.SubscriptionCache;
import billing.reflect.SubscriptionStore;
import internal.ListenerHub;
import models.ExceptionReporter;

/**
 * Background task dispatcher.
 * Can do:
 * <ul>
 *   <li>session cleanup</li>
 *   <li>cached and fresh subscription refresh</li>
 *   <li>model refresh</li>
 * </ul>
 */
public final class BackgroundTask implements Runnable {
    public final int kind; // 0 session cleanup, 1 subscription refresh, else model refresh

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        final int k = kind;
        if (k == 0) {
            SessionCleaner.cleanStale();
            return;
        }
        if (k == 1) {
            Context ctx = AppExecutors.getContext();
            SubscriptionStore store = SubscriptionStore.INSTANCE;

            ArrayList<String> cached =
                    SubscriptionStore.loadSubscriptions(ctx, SubscriptionCache.KEY);

            // The cached list is saved with false before any fetch, so it is recorded even when
            // the fetch below fails.
            SubscriptionCache.save(SubscriptionCache.INSTANCE, ctx, cached, false);

            String key = SubscriptionCache.KEY;

            // Stays null when SubscriptionStore is shielded or the fetch throws, and that null is
            // still passed to the second save.
            ArrayList<String> fresh = null;
            if (!FensaTix.isShielded(SubscriptionStore.class)) {
                try {
                    JSONObject data = store.fetchSubscriptions(ctx, key, "subs");
                    fresh = store.parseResponse(data);
                } catch (Throwable t) {
                    FensaTix.reportCrash(SubscriptionStore.class, t);
                }
            }

            SubscriptionCache.save(SubscriptionCache.INSTANCE, ctx, fresh, true);
            return;
        }
        // else: model fetch
        ExceptionReporter reporter = ExceptionReporter.INSTANCE;
        // A shielded ExceptionReporter skips the whole refresh, including the preference read.
        if (FensaTix.isShielded(ExceptionReporter.class)) return;
        try {
            Context ctx = AppExecutors.getContext();
            SharedPreferences prefs =
                    ctx.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
            String cursor = prefs.getString("models", null);
            // A missing or empty stored string gives an empty JSONObject, which fails the length
            // check below and forces a fetch.
            JSONObject models = (cursor == null || cursor.length() == 0)
                    ? new JSONObject()
                    : new JSONObject(cursor);
            long ts = prefs.getLong("model_request_timestamp", 0L);

            boolean fresh = false;
            // Stored models are reused only when ModelRequest is enabled, models exist, the
            // reporter is unshielded and a timestamp was saved; otherwise fresh stays false.
            if (ListenerHub.isEnabled(ListenerHub.Feature.ModelRequest)
                    && models.length() != 0
                    && !FensaTix.isShielded(reporter)
                    && ts != 0) {
                // For example, a timestamp 100000000 ms old is under 259200000, so fresh is true
                // and no fetch happens; one 300000000 ms old forces a refetch.
                try {
                    // stored models stay valid for three days
                    fresh = System.currentTimeMillis() - ts < 259200000L;
                } catch (Throwable t) {
                    FensaTix.reportCrash(reporter, t);
                }
            }

            if (!fresh) {
                models = reporter.fetchModels();
                // A null fetch ends the run without saving or applying anything, so the stored
                // preferences stay as they were.
                if (models == null) return;
                prefs.edit()
                        .putString("models", models.toString())
                        .putLong("model_request_timestamp", System.currentTimeMillis())
                        .apply();
            }

            // Both calls run on either the stored models or the newly fetched ones.
            reporter.applyModels(models);
            reporter.finishUpdate();
        } catch (Exception e) {
            /* ignored */
        } catch (Throwable t) {
            // Only non-Exception throwables, such as Errors, reach here; ordinary exceptions,
            // including JSON parse failures, are dropped by the catch above.
            FensaTix.reportCrash(ExceptionReporter.class, t);
        }
    }
}
