/*
 * Receives the result of the profile edit. On success it commits pendingLanguage into
 * selectedLanguage, persists it, posts saveSucceeded and dispatches a ChangeLanguage analytics
 * event. On error it only stops loading.
 */
package tvlanguage

import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.callback.ResultCallback
import app.error2.ApiError
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.model.Profile

class ProfileSaveCallback(
    private val viewModel: TvLanguageSettingsViewModel
) : ResultCallback<Profile> {

    override fun onSuccess(profile: Profile) {
        viewModel.stopLoading()

        val languageField = viewModel.selectedLanguage
        // The language is committed here, not at selection, so selectedLanguage changes only after
        // the edit succeeds.
        languageField.set(viewModel.pendingLanguage)

        UserRepository.getInstance()
            .saveLanguage(languageField.get())

        viewModel.saveSucceeded.postValue(true)

        val params = HashMap<EventParameter, String>()
        params[EventParameter.Language] =
            UserRepository.getInstance().getAppLanguageForEvent()

        AnalyticsDispatcher.dispatch(
            EventRecord(
                AnalyticsEvent.ChangeLanguage,
                params
            )
        )
    }

    override fun onError(throwable: ApiError) {
        viewModel.stopLoading()
    }
}
