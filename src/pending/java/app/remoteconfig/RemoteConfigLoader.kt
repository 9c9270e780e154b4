/*
 * Loads remote settings into two static string-set stores: defaultSet for the entry with the
 * reserved default key, and keyedSets for every other key. load() fetches the settings for the app
 * key, replaces both stores with empty ones, then fills them from the entries array.
 */
package app.remoteconfig

import app.velvalix.AppExecutors
import app.fensatix.FensaTix
import app.report.ReportUtils
import app.report.SettingsFetcher

object RemoteConfigLoader {
    @JvmField
    var initialized = false

    @JvmField
    var defaultSet = HashSet<String>()
    @JvmField
    var keyedSets = HashMap<String, HashSet<String>>()

    fun load() {
        if (!FensaTix.isShielded(this)) {
            try {
                // A null fetch returns before the stores are reset, so earlier values stay. A
                // non-null result clears both, even if its entries turn out to be empty or
                // missing.
                val jsonObject = SettingsFetcher.fetchSettings(AppExecutors.getAppKey(), false)
                        ?: return
                try {
                    defaultSet = HashSet()
                    keyedSets = HashMap()
                    val jsonArray = jsonObject.entries ?: return
                    if (jsonArray.length() == 0) {
                        return
                    }
                    val count = jsonArray.length()
                    if (count > 0) {
                        var i = 0
                        do {
                            // An entry is used only when it has both key and value fields and
                            // converts to a non-null set. A repeated key overwrites the earlier
                            // set, and a JSON error ends the loop silently, keeping the entries
                            // read so far.
                            val jsonObject1 = jsonArray.getJSONObject(i)
                            val keyFound = jsonObject1.has("key")
                            val hasValues = jsonObject1.has("value")
                            if (keyFound && hasValues) {
                                val key = jsonObject1.getString("key")
                                val values = jsonObject1.getJSONArray("value")
                                if (key != null && values != null) {
                                    val valuesList = ReportUtils.toStringSet(values)
                                    if (valuesList != null) {
                                        if (key == "_MTSDK_Default_") {
                                            defaultSet = valuesList
                                        } else {
                                            keyedSets[key] = valuesList
                                        }
                                    }
                                }
                            }
                            i++
                        } while (i < count)
                    }
                } catch (ignore: Exception) {
                }
            } catch (e: Throwable) {
                FensaTix.reportCrash(this, e)
            }
        }
    }
}
