/*
 * Stores the app language and a separate temporary language in the preferences from
 * EncryptedPrefs, with cachedLanguage as an in-memory override. getAppLanguage returns the cache
 * if set, else the stored value, else the device code from LocaleHelper. The temporary language
 * never consults the cache.
 */
package app.locale

import android.content.Context
import android.content.SharedPreferences
import app.ui.LocaleHelper

class LanguageStore(val context: Context) {

    var cachedLanguage: String? = null

    /**
     * The same in-memory language as cachedLanguage, under the name other callers use.
     */
    var currentLanguage: String? by this::cachedLanguage

    /**
     * Unlike the currentLanguage property, which reads only the cache, this falls back to the
     * stored and device values when the cache is null.
     */
    fun currentLanguage(): String? = getAppLanguage()
    val preferences: SharedPreferences = EncryptedPrefs.getPrefs(context)

    fun getAppLanguage(): String? {
        return cachedLanguage ?: preferences.getString(
            KEY_APP_LANGUAGE,
            LocaleHelper.getLanguageCode(context)
        )
    }

    fun getTempAppLanguage(): String? {
        return preferences.getString(
            KEY_TEMP_APP_LANGUAGE,
            LocaleHelper.getLanguageCode(context)
        )
    }

    /**
     * Writes asynchronously via apply and leaves cachedLanguage untouched, so a cache that is
     * already set still wins in getAppLanguage.
     */
    fun setAppLanguage(language: String?) {
        preferences.edit().putString(KEY_APP_LANGUAGE, language).apply()
    }

    fun saveAppLanguage(language: String?) = setAppLanguage(language)

    fun setTempAppLanguage(language: String?) {
        preferences.edit().putString(KEY_TEMP_APP_LANGUAGE, language).apply()
    }

    companion object {
        private const val KEY_APP_LANGUAGE = "APP_LANGUAGE"
        private const val KEY_TEMP_APP_LANGUAGE = "TEMP_KEY_APP_LANGUAGE"
    }
}
