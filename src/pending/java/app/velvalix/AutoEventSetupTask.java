/*
 * Refreshes the auto event setup flag from the Graph API. When the advertiser-id flag is on and
 * the fetched app settings enable codeless events, it sends the advertiser id with a request for
 * the app's auto_event_setup_enabled field. It then stores the answer with the start time and
 * saves it. isFetching is cleared when the work finishes without throwing, and any Throwable is
 * handed to FensaTix instead.
 */
package app.velvalix;

import android.content.Context;
import android.os.Bundle;

import app.fensatix.FensaTix;

import org.json.JSONObject;

import com.facebook.GraphRequest;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

/**
 * The Auto Event Setup Runnable
 */
public final class AutoEventSetupTask implements Runnable {
    public final long startTimeMillis;

    /**
     * This start time, not the time the response arrives, is saved with the fetched value.
     */
    public AutoEventSetupTask(final long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        // Skips the whole task while FensaTix reports RuntimeFlags as shielded, leaving
        // isFetching untouched.
        if (FensaTix.isShielded(RuntimeFlags.class)) {
            return;
        }
        try {
            final long startTime = this.startTimeMillis;
            if (RuntimeFlags.advertiserIdFlag.isEnabled()) {
                final FetchedAppSettingsManager settingsFetcher = FetchedAppSettingsManager.INSTANCE;
                // The false argument asks for settings without forcing a new fetch, and a null
                // result skips the request.
                final FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(AppExecutors.getApplicationId(), false);
                if (appSettings != null && appSettings.getCodelessEventsEnabled()) {
                    final Context context = AppExecutors.getContext();
                    final AttributionIdentifiers cached = AttributionIdentifiers.cachedIdentifiers;
                    final AttributionIdentifiers advertisingIdInfo = AttributionIdentifiers.Companion.getAttributionIdentifiers(context);
                    // A missing identifiers object or a missing advertiser id gives null, which
                    // skips the request.
                    final String string = (advertisingIdInfo == null || advertisingIdInfo.getAndroidAdvertiserId() == null) ? null : advertisingIdInfo.getAndroidAdvertiserId();
                    if (string != null) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("advertiser_id", string);
                        bundle.putString("fields", "auto_event_setup_enabled");
                        final String tag = GraphRequest.TAG;
                        final GraphRequest request = GraphRequest.Companion.newGraphPathRequest(null, "app", null);
                        request.setParameters(bundle);
                        // executeAndWait blocks the calling thread until the Graph response
                        // arrives.
                        final JSONObject body = request.executeAndWait().getJSONObject();
                        // A response without a JSON body leaves the stored flag unchanged, and a
                        // missing field reads as false.
                        if (body != null) {
                            final RuntimeFlags.FlagState watchItem = RuntimeFlags.autoEventSetupSetting;
                            watchItem.value = body.optBoolean("auto_event_setup_enabled", false);
                            watchItem.lastTimestamp = startTime;
                            RuntimeFlags.INSTANCE.saveSetting(watchItem);
                        }
                    }
                }
            }
            // Cleared on every path that does not throw, including skipped requests, but not when
            // an exception is caught.
            RuntimeFlags.isFetching.set(false);
        } catch (final Throwable t) {
            FensaTix.reportCrash(RuntimeFlags.class, t);
        }
    }
}
