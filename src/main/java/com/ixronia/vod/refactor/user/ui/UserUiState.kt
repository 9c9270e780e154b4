package com.ixronia.vod.refactor.user.ui

import android.os.Bundle

/**
 * These are the outcomes of checkUserStatus, each posted once through a SingleEventLiveData.
 * Not sealed: the login screen's onboarding states (UserModelState) extend it from their own package.
 */
abstract class UserUiState {

data object Ready : UserUiState()

data object NotLoggedIn : UserUiState()

data object SelectProfile : UserUiState()

data object PendingUser : UserUiState()

data object BillingError : UserUiState()

data object Idle : UserUiState()

data class FawryDetails(val bundle: Bundle) : UserUiState()

/**
 * Both profile states carry the second and third deep-link path segments as id and name.
 */
data class ProfileRedirect(val segmentOne: String, val segmentTwo: String) : UserUiState() {
    val flag = false
}

data class ProfileRoute(val profileId: String, val profileName: String) : UserUiState() {
    val profileExtra = ""
    val profileLang = ""
}
}
