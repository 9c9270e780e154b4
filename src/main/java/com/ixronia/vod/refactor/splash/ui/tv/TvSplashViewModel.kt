/*
 * Emits SplashState events for the TV splash screen. MediaPlayer completion and error callbacks
 * report the end of playback, and resolveSession loads the configuration and reads the stored
 * login data. The activity observes state and calls resolveSession only after a playback result.
 */
package com.ixronia.vod.refactor.splash.ui.tv

import android.media.MediaPlayer
import androidx.databinding.ObservableInt
import bindingadapters.SingleEventLiveData
import com.ixronia.vod.R
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper
import com.ixronia.vod.refactor.base.ui.tv.TvBaseApplicationViewModel
import app.locale.LanguageStore
import app.splash.repo.SplashRepo
import app.session.SessionState
import com.ixronia.base.data.Status

class TvSplashViewModel(
    val configPreferencesHelper: ConfigPreferencesHelper,
    val splashRepo: SplashRepo,
    val languagePreferencesHelper: LanguageStore
) : TvBaseApplicationViewModel(), MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    val state = SingleEventLiveData<SplashState>()

    /**
     * The activity overwrites this from its launch extras, and resolveSession forwards it in
     * Proceed.
     */
    var firstRun = true
    @JvmField val messageResId = ObservableInt(R.raw.tv_splash_video)

    /**
     * The configuration (playback account and policy, cast id, IS_BROWSABLE read below) is stored
     * first; a failed request asks to retry. Only a logged-in user has the stored session copied
     * into SessionState before proceeding; anyone else goes to language selection.
     */
    suspend fun resolveSession() {
        // A Success with null data saves nothing but still goes on to the login check.
        when (val result = splashRepo.getConfiguration()) {
            is Status.Success -> result.data?.let { configPreferencesHelper.saveConfiguration(it) }
            is Status.Error -> return state.setValue(SplashState.ErrorDialog(true))
        }
        val isLoggedIn = authPreferences.isLoggedIn()
        if (isLoggedIn) {
            SessionState.currentUser = authPreferences.getUser()
            SessionState.isDirty = configPreferencesHelper.preferences.getBoolean("IS_BROWSABLE", false)
            SessionState.authToken = authPreferences.prefs.getString("PROFILE_TOKEN", null).orEmpty()
            state.value = SplashState.Proceed(firstRun)
        } else state.value = SplashState.LanguageSelection
    }

    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        state.value = SplashState.PlaybackFinished(true)
    }

    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        state.value = SplashState.PlaybackFinished(false)
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion, and only one PlaybackFinished is posted.
        return true
    }


}
