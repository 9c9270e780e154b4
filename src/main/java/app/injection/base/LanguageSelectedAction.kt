/*
 * Confirms the view model's current profile as the active one. It shows progress and asks the
 * profile repository to select the profile inside the view model's coroutine scope. On success it
 * stores the returned token, registers the push token, and saves the profile and its language in
 * every preference store. It then emits a state depending on whether the language changed. On an
 * error status it hides progress and passes the error to the shared error handler.
 */
package app.injection.base

import android.os.Bundle
import app.activity.BaseTvActivity
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity

internal class LanguageSelectedAction(
    private val activity: TvProfilesActivity
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = activity.profilesViewModel
        val map = HashMap<EventParameter, Any?>()
        map.put(EventParameter.Language, viewModel.languagePreferences.currentLanguage())
        AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.ChangeLanguage, map as Map<EventParameter, Any>))
        val bundle = Bundle()
        // The splash screen is launched with first_run_splash set to false.
        bundle.putBoolean("first_run_splash", false)
        activity.launchActivity(TvSplashActivity::class.java, bundle, null, false, true)
    }
}
