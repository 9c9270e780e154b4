/*
 * Works out where the current TV session stands and publishes that once through userState.
 * checkUserStatus reads the global SessionState, maps it to a Navigation value and then to a
 * UserState. In the ready case it either records a visit and publishes UserReady, or it shows
 * progress and loads the current profile in viewModelScope. getCurrentProfile stores the profile
 * and applies its language, then calls checkUserStatus(false, true). That second pass clears the
 * first-run flag and takes the tracking path, so the profile is fetched at most once per check.
 */
package com.ixronia.vod.refactor.user.ui.tv

import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.ScreenType
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import bindingadapters.SingleEventLiveData
import com.ixronia.base.data.Status
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.refactor.base.ui.tv.TvBaseApplicationViewModel
import kotlinx.coroutines.launch
import app.locale.LanguageStore
import app.session.SessionState
import app.state.Navigation
import user.data.UserRepository as UserDataRepository

class TvUserViewModel(
      val languagePreferencesHelper: LanguageStore,
      val userRepo: UserDataRepository
) : TvBaseApplicationViewModel() {


    val firstRunSplash = ObservableBoolean(false)

    /**
     * Each state is delivered as a single event, so an observer that attaches after the value is
     * consumed does not act on it again.
     */
    val userState = SingleEventLiveData<UserState>()

    fun checkUserStatus(isFirstRunSplash: Boolean, trackVisit: Boolean) {

        Log.e("CheckUserStatus", "isFirstRunSplash " + isFirstRunSplash)

        // Resolves the current session into one of the UserState values and publishes it.

        firstRunSplash.set(isFirstRunSplash)
        // This writes global state that the third branch below reads. With isFirstRunSplash true,
        // a logged-in active user with authToken "abc" still lands on Profile2 and gets
        // NotSelectedProfile.
        SessionState.isDefaultEnabled = isFirstRunSplash

        // The first matching branch wins. A missing user or access token is tested before inactive
        // or pending status, so an inactive user without a token counts as NotLoggedIn.
        val destination:Navigation = when {
            SessionState.currentUser == null || SessionState.currentUser?.accessToken == null -> {
                Navigation.Search
            }

            SessionState.currentUser?.isInActiveUser() == true || SessionState.currentUser?.isPendingUser() == true -> {
                Navigation.Home
            }

            // The null test is covered by isNullOrEmpty too. A token of "" is handled the same as
            // no token.
            SessionState.authToken == null
                    || SessionState.authToken.isNullOrEmpty()
                    || SessionState.isDefaultEnabled -> {
                Navigation.Profile2
            }

            else -> Navigation.Settings2
        }

        // State 1: Not Logged In
        if (destination == Navigation.Search) {
            Log.e("CheckUserStatus", "NotLoggedIn")
            userState.setValue(UserState.NotLoggedIn)
        }

        // State 2: Not Selected Profile
        else if (destination == Navigation.Profile2) {
            Log.e("CheckUserStatus", "NotSelectedProfile")
            userState.setValue(UserState.NotSelectedProfile)
        }

        // State 3: Not Active User
        else if (destination == Navigation.Home) {
            Log.e("CheckUserStatus", "NotActiveUser")
            userState.setValue(UserState.NotActiveUser)
        }

        // State 4: User Ready
        else if (destination == Navigation.Settings2) {
            Log.e("CheckUserStatus", "UserReady")

            // trackVisit true dispatches a Visit event for the Home screen and then publishes
            // UserReady. With false, nothing is published until getCurrentProfile finishes and
            // re-runs the check with tracking.
            if (trackVisit) {
                val screenName = ScreenType.Home.value
                val event = EventRecord(
                    AnalyticsEvent.Visit,
                    hashMapOf(EventParameter.ScreenName to screenName)
                )
                AnalyticsDispatcher.dispatch(event)

                userState.setValue(UserState.UserReady)

            } else {
              // The progress indicator is hidden again in both result branches of
              // getCurrentProfile.
              showProgress(true)
               viewModelScope.launch { getCurrentProfile() }
            }
        }
    }

    /**
     * On success, stores the profile, applies its language and re-runs the check with tracking. On
     * error, it re-runs with tracking as well, so a ready session proceeds without the profile.
     */
    suspend fun getCurrentProfile() {
        when (val result = userRepo.getCurrentProfile()) {
            is Status.Success -> {
                val profileContainer = result.data
                showProgress(false)

                // Null data skips storing and applying the language, but the check below still
                // runs.
                if (profileContainer != null) {
                    // 1. Save the profile to local preferences
                    authPreferences.saveProfile(profileContainer)

                    // 2. Update the global repository
                   UserRepository.getInstance().profileLiveData.setValue(profileContainer)

                    // 3. Apply the profile language
                    val language = profileContainer.profile_lang

                    // The same profile_lang value becomes the cached, app and temporary language.
                    languagePreferencesHelper.apply {
                        cachedLanguage = language
                        setAppLanguage(language)
                        setTempAppLanguage(profileContainer.profile_lang)
                    }

                    // 4. Update Watch List if it exists
                    if (profileContainer.watchedItems != null) {
                        UserRepository.getInstance().watchListLiveData.postValue(profileContainer.myWatchedItems)
                    }
                }
                    // Runs after both a stored and a null profile, and clears
                    // SessionState.isDefaultEnabled through the false argument.
                    checkUserStatus(false, true)
            }

            is Status.Error -> {
                showProgress(false)
                checkUserStatus(false, true)
            }
        }
    }
}
