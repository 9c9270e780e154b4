/*
 * On a true flag, launches applyLanguage on IO in GlobalScope, so the work is not tied to the
 * fragment's lifecycle; false does nothing.
 */
package tvlanguage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LanguageChangeObserver(
    private val fragment: TvLanguageSettingsFragment
) : Function1<Boolean, Unit> {

    override fun invoke(isChanged: Boolean) {
        if (!isChanged) return

        GlobalScope.launch(Dispatchers.IO) {

            ApplyLanguageCoroutine(fragment)
                .applyLanguage()
        }
    }
}
