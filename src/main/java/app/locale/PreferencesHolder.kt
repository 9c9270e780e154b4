/*
 * Exposes the preferences instance that EncryptedPrefs returns for the given context.
 */
package app.locale

import android.content.Context
import android.content.SharedPreferences

class PreferencesHolder(context: Context) {

    val preferences: SharedPreferences = EncryptedPrefs.getPrefs(context)
}
