package com.ixronia.vod.refactor.auth.ui.login

import com.ixronia.vod.refactor.user.ui.UserUiState

/**
 * The onboarding steps that follow a login, posted on UserViewModel.uiState beside the other user
 * states. Each ToCheck state opens its step's screen, each Skiped state goes home, and
 * AppUpdateVersion shows the update dialog; [AppUpdateVersion.data] tells whether the update is forced.
 */
sealed class UserModelState : UserUiState() {
    object ToCheckQuiz : UserModelState()
    object QuizSkiped : UserModelState()
    object ToCheckCategory : UserModelState()
    object CategorySkiped : UserModelState()
    object ToCheckCast : UserModelState()
    object CastSkiped : UserModelState()
    object Home : UserModelState()
    object HomeFinisher : UserModelState()
    data class AppUpdateVersion(val data: Boolean) : UserModelState()
}
