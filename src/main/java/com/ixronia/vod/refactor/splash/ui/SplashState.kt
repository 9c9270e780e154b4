/*
 * Sealed navigation outcomes that the splash view model posts and SplashActivity switches on.
 */
package com.ixronia.vod.refactor.splash.ui

import android.os.Bundle

sealed class SplashState {
    class UpdateRequired(val isForced: Boolean) : SplashState()
    class NavigateToIntent(val extras: Bundle?) : SplashState()
    class LoggedInState(val isAuthenticated: Boolean) : SplashState()
}
