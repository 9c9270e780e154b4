/*
 * Reads the language stored in the user repository and writes it into the fragment's language
 * store. It then clears every table of the app database and restarts the app on the main thread.
 */
package tvlanguage

import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.ui.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.util.Log

class ApplyLanguageCoroutine(
    private val fragment: TvLanguageSettingsFragment
) {

    suspend fun applyLanguage() {

        val language = UserRepository.getInstance()
            .getLanguage()

        val languageStore = fragment.languagePreferencesHelper

        languageStore.cachedLanguage = language
        languageStore.setTempAppLanguage(language)
        languageStore.setAppLanguage(language)

        languageStore.getAppLanguage()
            ?.let { Log.e("appLanguage", it) }

        BaseApplication.database.clearAllTables()

        // Starting an activity needs the main thread, so only the restart switches dispatchers.
        // The earlier steps run wherever the caller runs, which is IO when launched from
        // LanguageChangeObserver.
        withContext(Dispatchers.Main) {
            RestartAppCoroutine(fragment).restart()
        }
    }
}
