/*
 * Decides where the app should go from the current session and reports the result through uiState.
 * checkUserStatus maps SessionState.currentUser to a Screen, then acts on it. Most screens post
 * one UserUiState, and Splash opens a BillingClient whose results come back through
 * PurchaseCallback. SettingsScreen without a deep link loads the profile, and getCurrentProfile
 * then calls checkUserStatus again with isDeepLink true. SessionState.isDefaultEnabled and
 * SessionState.lastPayment are written here and read later in the same call.
 */
package com.ixronia.vod.refactor.user.ui

import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.ixronia.base.data.Status
import com.ixronia.vod.data.helpers.UserRepository as UserDataHelper
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel
import com.ixronia.vod.refactor.user.ui.UserUiState.*
import com.ixronia.vod.ui.base.BaseApplication

import app.analytics2.AnalyticsDispatcher
import app.auth.AuthRepo
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.ScreenType
import app.locale.LanguageStore
import app.session.SessionState
import app.state.Screen

import bindingadapters.BillingHelper
import bindingadapters.BillingManager
import bindingadapters.BillingSetupListener
import bindingadapters.SingleEventLiveData

import kotlinx.coroutines.launch

import subscription.SubscriptionRepository

import user.data.UserRepository

/**
 * configPreferences and uiState are public because PurchaseCallback saves to the former and posts
 * to the latter.
 */
class UserViewModel constructor(
    val configPreferences: ConfigPreferencesHelper,
    val subscriptionRepository: SubscriptionRepository,
    val userRepository: UserRepository,
    val languagePreferences: LanguageStore,
    private val authRepo: AuthRepo,
) : BaseApplicationViewModel() {

    companion object {
        private const val TAG = "CheckUserStatus"
    }

    /**
     * Mirrors the isFirstRunSplash argument of the last checkUserStatus call as an observable
     * flag.
     */
    val firstRunSplash = ObservableBoolean(false)
    val uiState = SingleEventLiveData<UserUiState>()

    fun checkUserStatus(isFirstRunSplash: Boolean, isDeepLink: Boolean) {
        Log.e(TAG, "isFirstRunSplash $isFirstRunSplash")
        firstRunSplash.set(isFirstRunSplash)
        // Read again at the SettingsScreen check below: within that branch, a first-run splash
        // always leads to BrowseScreen rather than SettingsScreen.
        SessionState.isDefaultEnabled = isFirstRunSplash

        // Resolves where the current session should lead
        val user = SessionState.currentUser
        // Branches are tried in order. A user with no access token goes to LoginScreen even if
        // pending, and a pending user goes to DetailsScreen before the profile and payment checks.
        val userState = when {
            user == null || user.accessToken == null -> Screen.LoginScreen
            user.isPendingUser() -> Screen.DetailsScreen
            (SessionState.isDirty || SessionState.currentUser?.isActiveUser() != false) &&
                SessionState.currentUser?.bundle != null -> {
                if (!SessionState.isDefaultEnabled && !SessionState.authToken.isNullOrEmpty()) {
                    Screen.SettingsScreen
                } else {
                    Screen.BrowseScreen
                }
            }
            // A null paymentMessage also passes, since null?.isEmpty() is null and null != true;
            // only an empty message falls through to Splash.
            SessionState.currentUser?.lastPayment != null &&
                SessionState.currentUser?.lastPayment?.paymentMessage?.isEmpty() != true -> {
                // Stored so the PlayerScreen case below can build its bundle from it.
                SessionState.lastPayment = SessionState.currentUser?.lastPayment
                Screen.PlayerScreen
            }
            else -> Screen.Splash
        }

        when (userState) {
            Screen.Splash -> {
                Log.e(TAG, "CheckValidPurchase")
                val callback = PurchaseCallback(this)
                val context = BaseApplication.appContext
                val listener = BillingManager.purchasesUpdatedListener
                if (context == null) {
                    throw IllegalArgumentException("Please provide a valid Context.")
                }
                // The built client is kept in BillingManager.billingClient. Connection results
                // reach PurchaseCallback through BillingSetupListener, so this case posts nothing
                // to uiState itself.
                val client = BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()
                BillingManager.billingClient = client
                client.startConnection(BillingSetupListener(callback))
            }

            Screen.LoginScreen -> {
                Log.e(TAG, "NotLoggedIn")
                uiState.value = NotLoggedIn
            }

            Screen.BrowseScreen -> {
                Log.e(TAG, "NotSelectedProfile")
                uiState.value = SelectProfile
            }

            Screen.DetailsScreen -> {
                Log.e(TAG, "PendingUser")
                uiState.value = PendingUser
            }

            Screen.SettingsScreen -> {
                Log.e(TAG, "UserReady")
                if (isDeepLink) {
                    val uri = Uri.parse(configPreferences.lastValue)
                    val path = uri.pathSegments

                    // Only a path of exactly three segments routes. For "/a/b/c" the segments are
                    // [a, b, c] and the first is ignored. Then b decides between ProfileRoute(b,
                    // c) and ProfileRedirect(b, c).
                    if (path != null && path.size == 3) {
                        if (BillingHelper.isAnnualSku(path[1])) {
                            uiState.value = ProfileRoute(path[1], path[2])
                        } else {
                            uiState.value = ProfileRedirect(path[1], path[2])
                        }
                    } else {
                        // Any other segment count records a Home visit event and posts Ready.
                        val params = HashMap<EventParameter, String>()
                        params[EventParameter.ScreenName] = ScreenType.Home.value
                        AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.Visit, params))
                        uiState.value = Ready
                    }
                    // Cleared after every deep-link outcome so a later call does not act on the
                    // same link twice.
                    configPreferences.lastValue = ""
                } else {
                    // The progress shown here is hidden inside getCurrentProfile on both outcomes.
                    showProgress(true)
                    viewModelScope.launch {
                        getCurrentProfile()
                    }
                }
            }

            is Screen.PlayerScreen -> {
                Log.e(TAG, "UserFawry")
                // If lastPayment is null, nothing is posted.
                SessionState.lastPayment?.let {
                    val bundle = Bundle()
                    bundle.putString("PAYMENT_MESSAGE", it.paymentMessage)
                    bundle.putString("reference_number", it.ref_number)
                    uiState.value = FawryDetails(bundle)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Asks the server to send the signup code again to the user with this id. Only progress and a
     * failure are shown; nothing is posted to uiState.
     */
    fun resendOtp(uuid: String) {
        showProgress(true)
        viewModelScope.launch {
            val response = authRepo.resendOtp(uuid)
            // Progress is hidden before the result is checked, so it clears on success and error
            // alike; success posts nothing.
            showProgress(false)
            if (response is Status.Error) handleError(response.errorData)
        }
    }

    /**
     * Loads the active profile and applies its language. It then re-runs checkUserStatus with
     * isDeepLink true on both success and error.
     */
    suspend fun getCurrentProfile() {
        val response = userRepository.getCurrentProfile()
        when (response) {
            is Status.Success -> {
                // A success with null data skips the profile updates but still re-runs
                // checkUserStatus.
                response.data?.let { profile ->
                    authPreferences.saveProfile(profile)
                    UserDataHelper.getInstance().profileLiveData.value = profile
                    // The profile language is written to the cached, app and temporary language
                    // settings alike.
                    languagePreferences.cachedLanguage = profile.profile_lang
                    languagePreferences.setAppLanguage(profile.profile_lang)
                    languagePreferences.setTempAppLanguage(profile.profile_lang)

                    if (profile.watchedItems != null) {
                        UserDataHelper.getInstance().watchListLiveData.postValue(profile.myWatchedItems)
                    }
                }
                showProgress(false)
                // With isFirstRunSplash false, isDefaultEnabled becomes false. A session that
                // reaches SettingsScreen again now takes the deep-link branch and does not load
                // the profile a second time.
                checkUserStatus(false, true)
            }

            is Status.Error -> {
                showProgress(false)
                checkUserStatus(false, true)
            }
        }
    }
}
