/*
 * These are the four outcomes that TvUserViewModel.checkUserStatus publishes through userState.
 */
package com.ixronia.vod.refactor.user.ui.tv

sealed class UserState {
    object NotLoggedIn : UserState()
    object UserReady : UserState()
    object NotSelectedProfile : UserState()
    object NotActiveUser : UserState()
}
