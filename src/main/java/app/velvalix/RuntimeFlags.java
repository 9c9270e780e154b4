package app.velvalix;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.FacebookSdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The user-level switches of the event and crash reporting. A setting is read from the settings
 * cache (which saveSetting writes, in the SDK's own file and format), then from the manifest's
 * meta-data, and falls back to its default.
 */
public final class RuntimeFlags {
    public static final RuntimeFlags INSTANCE = new RuntimeFlags();

    private static final String CACHE_NAME = "com.facebook.sdk.USER_SETTINGS";
    private static final String KEY_VALUE = "value";
    private static final String KEY_LAST_TIMESTAMP = "last_timestamp";

    /** Whether the advertiser id may be collected and sent. */
    public static final FlagState advertiserIdFlag =
            new FlagState(true, "com.facebook.sdk.AdvertiserIDCollectionEnabled");

    /** The server's answer to auto_event_setup_enabled, with the time it was asked. */
    public static final FlagState autoEventSetupSetting = new FlagState(false, "auto_event_setup_enabled");

    /** True while the auto event setup is being fetched, so only one fetch runs at a time. */
    public static final AtomicBoolean isFetching = new AtomicBoolean(false);

    private RuntimeFlags() {
    }

    /** Whether app events are logged automatically; the crash and ANR reports follow it. */
    public static boolean isEnabled() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }

    public static boolean isReportingEnabled() {
        return isEnabled();
    }

    /** Writes the setting's value and timestamp to the cache, where later reads find them. */
    public void saveSetting(FlagState setting) {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_VALUE, setting.value);
            json.put(KEY_LAST_TIMESTAMP, setting.lastTimestamp);
            cache().edit().putString(setting.key, json.toString()).apply();
        } catch (JSONException e) {
            // A value JSON cannot hold is left out of the cache; the in-memory one still holds.
        }
    }

    private static SharedPreferences cache() {
        return AppExecutors.getContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One setting: value is null until it is set or read, lastTimestamp is when it was set (0
     * for never).
     */
    public static final class FlagState {
        public final boolean defaultValue;
        public final String key;
        public Boolean value;
        public long lastTimestamp;

        public FlagState(boolean defaultValue, String key) {
            this.defaultValue = defaultValue;
            this.key = key;
        }

        public boolean isEnabled() {
            if (value == null) load();
            return value != null ? value : defaultValue;
        }

        private void load() {
            Context context = AppExecutors.getContext();
            String cached = cache().getString(key, null);
            if (cached != null) {
                try {
                    JSONObject json = new JSONObject(cached);
                    value = json.getBoolean(KEY_VALUE);
                    lastTimestamp = json.optLong(KEY_LAST_TIMESTAMP, 0L);
                    return;
                } catch (JSONException e) {
                    // An unreadable entry counts as absent.
                }
            }
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null && metaData.containsKey(key)) {
                    value = metaData.getBoolean(key, defaultValue);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // No manifest entry: the default applies.
            }
        }
    }
}
