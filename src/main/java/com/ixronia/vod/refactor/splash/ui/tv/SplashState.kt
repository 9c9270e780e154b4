/*
 * Outcomes of the splash flow that TvSplashViewModel posts and the TV splash activity acts on.
 */
package com.ixronia.vod.refactor.splash.ui.tv

sealed class SplashState {

    class PlaybackFinished(val success: Boolean) : SplashState()

    object LanguageSelection : SplashState()

    class ErrorDialog(val retryable: Boolean) : SplashState()

    class Proceed(val firstRun: Boolean) : SplashState()

}
