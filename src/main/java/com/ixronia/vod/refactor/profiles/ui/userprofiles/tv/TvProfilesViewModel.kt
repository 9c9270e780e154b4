/*
 * Loads the user's profiles from ProfileRepo on viewModelScope, turns them into the list the TV
 * profile screen shows, and publishes that list through profilesEvent as ProfilesState.Loaded.
 * Each profile is stamped with the current edit flag, whether its id matches selectedProfileId,
 * and the UserProfile type. Family accounts below their member limit get one extra CreateProfile
 * entry. Progress is shown before the request and hidden on the success and error branches;
 * failures go to an error dialog or to handleErrorResult.
 */
package com.ixronia.vod.refactor.profiles.ui.userprofiles.tv

import app.state.Alert
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.ixronia.base.data.Status
import com.ixronia.base.helpers.DataHelper
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileType
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper
import com.ixronia.vod.refactor.base.ui.tv.TvBaseApplicationViewModel
import kotlinx.coroutines.launch
import bindingadapters.SingleEventLiveData
import app.locale.LanguageStore
import app.injection.base.TvProfileNoLockCallback
import app.profiles.repo.ProfileRepo
import app.tv.profiles.ProfilesState

class TvProfilesViewModel(
    val profileRepo: ProfileRepo,
    configPreferencesHelper: ConfigPreferencesHelper,
    dataHelper: DataHelper,
    val languagePreferences: LanguageStore
) : TvBaseApplicationViewModel(

) {
    var currentProfile: Profile? = null
    val profilesEvent = SingleEventLiveData<ProfilesState>()
    /**
     * One list instance is reused across loads: it is cleared and refilled, created only on the
     * first load, and that same instance is published.
     */
    var profiles: ArrayList<Profile>? = null
    /**
     * Read once per profile while the list is built, so changing it later does not update profiles
     * that are already loaded.
     */
    @JvmField val editable = ObservableBoolean(false)
    @JvmField val title = ObservableField<String>()
    var selectedProfileId: String? = null

    fun loadUserProfiles() {
        // Progress is turned on before the coroutine starts, so it stays visible while the
        // repository call suspends.
        showProgress(true)
        viewModelScope.launch {
            when (val result = profileRepo.getUserProfiles()) {
                is Status.Success -> {
                    // A null or empty result counts as a failure: progress is hidden and an error
                    // dialog with no data is posted to events instead of a profile list.
                    if (result.data == null || result.data!!.isEmpty()) {
                        showProgress(false)
                        events.value = Alert.ErrorDialog(null)
                    } else {
                        val data = result.data
                        profiles?.clear()
                        if (profiles == null) {
                            profiles = ArrayList()
                        }
                        showProgress(false)
                        data?.let {
                            if (it.isNotEmpty()) {
                                run loop@{
                                    it.forEach { p -> val profile = p!!
                                        profile.isEditableProfile =
                                            editable.get()
                                        // Only the profile matching the stored id starts selected.
                                        profile.isSelectedProfile =
                                            profile.id.equals(selectedProfileId)
                                        profile.profileType =
                                            ProfileType.UserProfile
                                        profiles?.add(profile)
                                    }
                                }
                                // Family accounts get a create-profile entry while below the member limit.
                                if (authPreferences.preferences.getBoolean("IS_FAMILY_USER", false)) {
                                    // Example: with a family limit of 4 and 3 loaded profiles, one
                                    // create entry is added (4 items in total); with 4 profiles,
                                    // none is added.
                                    if (profiles != null && profiles!!.size < authPreferences.getFamilyMembers()) {
                                        val createNewProfile = Profile()
                                        createNewProfile.profileType =
                                            ProfileType.CreateProfile
                                        profiles?.add(createNewProfile)
                                    }
                                }
                                // The event is posted only after the optional create entry has
                                // been added, so observers get the finished list.
                                profiles?.let { profiles ->
                                    profilesEvent.value =
                                        ProfilesState.Loaded(
                                            profiles
                                        )
                                }
                            }
                        }
                    }
                }
                is Status.Error -> {
                    // The error's isNetworkError flag decides the no-content handling, and
                    // TvProfileNoLockCallback is passed in as the action for handleErrorResult.
                    val failureData = result.errorData
                    showProgress(false)
                    handleErrorResult(
                        isResultInNoContent = failureData.isNetworkError,
                        data = failureData,
                        action = TvProfileNoLockCallback(this@TvProfilesViewModel)
                    )
                }
                else -> {
                }
            }
        }
    }
}
