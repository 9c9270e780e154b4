package com.ixronia.vod.refactor.auth.ui.login

import android.content.Intent
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity
import com.ixronia.vod.ui.view.main.MainActivity

/**
 * Where the login screen goes after its login and onboarding states. The project holds no
 * quiz, category-pick or cast-pick onboarding screen, so those steps lead to the home screen.
 */
class LoginNavigationHandler(private val activity: LoginActivity) {

    /** A successful login re-checks the user's status, which picks the next screen. */
    fun appLoginResign() {
        activity.userViewModel.checkUserStatus(false, false)
    }

    fun toSignUp() {
        activity.navigateTo(SignUpActivity::class.java)
    }

    fun toQuiz() = toHomeScreen()

    fun toCategory() = toHomeScreen()

    fun toCast() = toHomeScreen()

    /** Home with the same flags as the Ready state, without finishing the login screen. */
    fun toHomeScreen() {
        activity.navigateTo(MainActivity::class.java, null, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /** Home, finishing the login screen and those below it. */
    fun toHomeFinisher() {
        activity.navigateTo(
            MainActivity::class.java, null, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            finishCurrent = true
        )
    }
}
