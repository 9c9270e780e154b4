/*
 * Holds the profile screen's state, which the activity binds to and observes: the profile list,
 * grid column count, profile cap, loading flag and title, plus two single-event streams, uiState
 * for screen states and navigation for login destinations. handleDeepLink either continues
 * normally or routes a stored pending link, and then clears that link so it is handled only once.
 */
package com.ixronia.vod.refactor.profiles.ui.userprofiles

import android.net.Uri

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.ScreenType
import app.locale.LanguageStore
import app.profiles.repo.ProfileRepo
import app.state.Login

import bindingadapters.BillingHelper
import bindingadapters.SingleEventLiveData

import com.ixronia.base.helpers.DataHelper
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileType
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ProfilesViewModel @Inject constructor(
    val profileRepo: ProfileRepo,
    private val configPreferencesHelper: ConfigPreferencesHelper,
    dataHelper: DataHelper,
    val languagePreferencesHelper: LanguageStore
) : BaseApplicationViewModel() {

    var profiles: ArrayList<Profile>? = null
    var selectedProfile: Profile? = null
    val uiState = SingleEventLiveData<ProfilesState>()
    /**
     * Defaults of 2 columns and 4 profiles hold until the activity overwrites them in onCreate.
     */
    val gridColumns = ObservableInt(2)
    val maxProfiles = ObservableInt(4)

    var userId: String? = null

    val navigation = SingleEventLiveData<Login>()
    val isLoading = ObservableBoolean(false)
    val titleText = ObservableField<String>()

    /**
     * Appends a placeholder profile typed CreateProfile after the real ones; nothing happens while
     * profiles is still null.
     */
    fun addCreateProfileItem() {
        val createProfile = Profile().apply {
            setProfileType(ProfileType.CreateProfile)
        }
        this.profiles?.add(createProfile)
    }

    fun handleDeepLink() {
        if (configPreferencesHelper.lastValue.isEmpty()) {
            // With no pending link, a Visit event naming the Home screen is sent before
            // continuing.
            AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.Visit, HashMap(mapOf(EventParameter.ScreenName to ScreenType.Home.value))))
            uiState.value = ProfilesState.Continue
        } else {
            // A pending link with three path segments is routed through navigation
            val pathSegments = Uri.parse(configPreferencesHelper.lastValue).pathSegments
            // For a link path "/a/b/c", pathSegments is [a, b, c]: if b passes the annual SKU
            // check the result is Detailed(b, c), otherwise Message(b, c). Any other segment count
            // falls through to Continue.
            if (pathSegments != null && pathSegments.size == 3 && BillingHelper.isAnnualSku(pathSegments[1])) {
                navigation.value = Login.Detailed(
                    pathSegments[1],
                    pathSegments[2]
                )
            } else if (pathSegments != null && pathSegments.size == 3) {
                navigation.value = Login.Message(
                    pathSegments[1],
                    pathSegments[2]
                )
            }
            else
                uiState.value = ProfilesState.Continue
        }
        // Cleared in every branch, so the same link is not routed again on a later call.
        configPreferencesHelper.lastValue = ""
    }
}
