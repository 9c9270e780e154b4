/*
 * Holds the screen state. selectedLanguage is the committed language and pendingLanguage the one
 * picked but not yet saved. languageChanged and saveSucceeded carry events to the fragment.
 */
package tvlanguage

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.tv.base.BaseTvViewModel
import com.ixronia.vod.data.model.Profile

class TvLanguageSettingsViewModel(
    clazz: Class<*>? = null,
    handle: SavedStateHandle? = null
) : BaseTvViewModel(clazz, handle) {

    val selectedLanguage =
        ObservableField(session.getLanguage())

    val selectedProfile =
        ObservableField<Profile>()

    val languageChanged =
        MutableLiveData<Boolean>()

    val saveSucceeded =
        MutableLiveData<Boolean>()

    val isLanguageSelected =
        ObservableBoolean()

    /**
     * Starts as the session language; the !! throws if the session has none.
     */
    var pendingLanguage: String = session.getLanguage()!!

    fun onLanguageSelected(languageView: View) {

        val selectedTag = languageView.tag

        // Picking the already committed language returns early, so no dialog appears.
        if (selectedTag == selectedLanguage.get()) return

        pendingLanguage = selectedTag.toString()

        languageChanged.postValue(true)
    }
}
