/*
 * Removes app events whose names the fetched app settings mark as deprecated, and keeps a list of
 * events that have deprecated parameters. loadConfig has to run first: it parses
 * restrictiveDataSetting, adding flagged names to deprecatedEvents and other entries to
 * pendingEvents. filterDeprecatedEvents then removes matching events from the caller's list in
 * place, but only once enabled is true. Both entry points return at once while FensaTix shields
 * the class, and hand throwables they do not otherwise handle to FensaTix.reportCrash.
 */
package analytics

import androidx.annotation.RestrictTo
import com.facebook.appevents.AppEvent
import com.facebook.internal.Utility
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import app.fensatix.FensaTix
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DeprecatedEventFilter {
    /**
     * Nothing in this object sets it; until it is true, filterDeprecatedEvents leaves the list
     * untouched.
     */
    @JvmField
    var enabled = false
    @JvmField
    val pendingEvents = ArrayList<DeprecatedEvent>()
    @JvmField
    val deprecatedEvents = HashSet<String>()

    class DeprecatedEvent(@JvmField val name: String, params: ArrayList<String>) {
        @JvmField
        var params: List<String> = params
    }

    // Drops every event whose name is marked as deprecated
    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        // Once FensaTix has shielded this class, filtering is skipped and the events pass
        // through unchanged.
        if (FensaTix.isShielded(
                DeprecatedEventFilter::class.java
            )
        ) {
            return
        }
        try {
            if (!enabled) {
                return
            }

            // Removing through the iterator lets the list shrink during the pass; for example,
            // events [a, b, a] with a deprecated become [b].
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (e: Throwable) {
            FensaTix.reportCrash(
                DeprecatedEventFilter::class.java, e
            )
        }
    }

    @Synchronized
    fun loadConfig() {
        if (FensaTix.isShielded(this)) {
            return
        }
        try {
            val settings =
                FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            val configJson =
                settings.restrictiveDataSetting
            // A missing or empty setting leaves both collections as they were.
            if (configJson != null && configJson.length > 0) {
                val configMap =
                    JSONObject(configJson)

                pendingEvents.clear()
                val it = configMap.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    val eventData = configMap.getJSONObject(key)
                    if (eventData != null) {
                        // Each top-level key is an event name: is_deprecated_event true puts it in
                        // the filter set; otherwise any deprecated_param array becomes its params,
                        // so {"buy":{"deprecated_param":["x"]}} yields DeprecatedEvent("buy",
                        // [x]), and the params stay empty without the array.
                        if (eventData.optBoolean(
                                "is_deprecated_event"
                            )
                        ) {
                            deprecatedEvents.add(key)
                        } else {
                            val deprecatedParams =
                                eventData.optJSONArray("deprecated_param")
                            val deprecatedEvent =
                                DeprecatedEvent(
                                    key,
                                    ArrayList()
                                )
                            if (deprecatedParams != null) {
                                deprecatedEvent.params =
                                    Utility.convertJSONArrayToList(deprecatedParams)
                            }
                            pendingEvents.add(deprecatedEvent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Do nothing
        } catch (e: Throwable) {
            FensaTix.reportCrash(this, e)
        }
    }
}
