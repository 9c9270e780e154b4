/*
 * Drives the splash screen. It listens to the splash video's MediaPlayer, records an incoming deep
 * link into configPreferences.lastValue, and decides where to go next. startNavigation picks a
 * path from startMode. checkUpdateAndNavigate reads update flags from configPreferences and either
 * posts an update prompt, fills SessionState and posts a logged-in state, or for signed-out users
 * launches a landing-details fetch. videoFinishedFlow turns true when the video completes or first
 * errors.
 */
package com.ixronia.vod.refactor.splash.ui

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.locale.LanguageStore
import app.session.SessionState
import app.splash.repo.SplashRepo
import bindingadapters.SingleEventLiveData
import com.ixronia.vod.R
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import splash.LandingDetailsCoroutine
import splash.MediaInfoListener
import splash.RetryDialogListener

class SplashViewModel(
    val configPreferences: ConfigPreferencesHelper,
    val splashRepository: SplashRepo,
    val languagePreferences: LanguageStore
) : BaseApplicationViewModel(), MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener {

    // 1 runs the update check, 2 shows the retry dialog
    var startMode = 0

    /**
     * Set by startNavigation and never cleared in this class.
     */
    var isNavigating = false
    /**
     * Makes sure only the first error signals the finished flow.
     */
    private var errorHandled = false

    @JvmField
    val themeRes = ObservableInt(R.raw.splash_video)

    @JvmField
    val showSplash = ObservableBoolean(true)

    // to navigate user away from the splash screen
    @JvmField
    val updateState = SingleEventLiveData<SplashState>()
    /**
     * Overwritten from the first_run_splash extra in SplashActivity.setUpScreen.
     */
    var isFirstRun = true

    val videoFinishedFlow = MutableStateFlow(false)
    /**
     * Read-only view of videoFinishedFlow.
     */
    val videoFinishedState: StateFlow<Boolean> = videoFinishedFlow

    fun startNavigation() {
        isNavigating = true
        // Any mode other than 1 or 2, including the default 0, only sets isNavigating.
        when (startMode) {
            1 -> checkUpdateAndNavigate()

            2 -> handleError(null, RetryDialogListener(this), true, null)
        }
    }

    public override fun onCompletion(mp: MediaPlayer?) {
        videoFinishedFlow.value = true
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
     */
    public override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (!errorHandled) {
            videoFinishedFlow.value = true
        }
        errorHandled = true
        return true
    }

    public override fun onPrepared(mp: MediaPlayer?) {
        if (mp != null) {
            mp.setOnInfoListener(MediaInfoListener(this))
        }
    }

    /**
     * Stores at most one deep link. Nothing is written while the user is signed out or while a
     * value is already stored.
     */
    fun handleDeepLink(intent: Intent) {
        if (authPreferences.isLoggedIn()) {
            if (configPreferences.lastValue.isEmpty()) {
                val extras = intent.extras
                val action: String? = intent.action
                val data: Uri? = intent.data
                var deepLink = ""
                if (Intent.ACTION_VIEW == action && data != null && !TextUtils.isEmpty(data.path) && "examplevod" != data.scheme) {
                    val deepLinkPath = intent.data.toString()
                    val deepLinkPathSegments: Array<String> =
                        deepLinkPath.split("#".toRegex()).toTypedArray()
                    if (deepLinkPathSegments.size > 1) {
                        deepLink = intent.data.toString()
                            .split("#".toRegex()).toTypedArray()[1]
                    }
                } else if (extras != null && extras.containsKey("content_type")) {
                    // Extras build a path instead: content_type movie with content_id 7 gives
                    // /details/movie/7, and a missing content_id leaves an empty last segment.
                    val contentType = extras.getString("content_type", "")
                    val contentId = extras.getString("content_id", "")
                    val isLiveStreaming =
                        java.lang.Boolean.parseBoolean(extras.getString("is_live_streaming", "false"))
                    deepLink = "/details/" + contentType + "/" + contentId
                }
                // Written even when empty, so a later intent can still fill it.
                configPreferences.lastValue = deepLink
            }
        }
    }

    fun checkUpdateAndNavigate() {
        val preference = configPreferences.preferences
        // Both flags default to false, so missing configuration goes straight to the login check.
        val isUpdateRequired = preference.getBoolean("IS_UPDATE_REQUIRED", false)

        if (isUpdateRequired) {
            updateState.value = SplashState.UpdateRequired(
                isForced = preference.getBoolean("IS_FORCE_UPDATE", false),
            )
        } else if (authPreferences.isLoggedIn()) {
            // SessionState is filled before the state is posted. IS_BROWSABLE feeds isDirty, and a
            // missing PROFILE_TOKEN becomes an empty string.
            SessionState.apply {
                currentUser = authPreferences.getUser()
                isDirty = preference.getBoolean("IS_BROWSABLE", false)
                authToken = authPreferences.prefs.getString("PROFILE_TOKEN", null) ?: ""
            }
            updateState.value = SplashState.LoggedInState(isAuthenticated = isFirstRun)
        } else {
            // For signed-out users nothing is posted here; landing details are fetched in the view
            // model scope instead.
            viewModelScope.launch { LandingDetailsCoroutine(this@SplashViewModel).fetchLandingDetails() }
        }
    }
}
