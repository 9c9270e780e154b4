package app.profiles3

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.ixronia.base.data.Status
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileToken
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesState
import app.session.SessionState
import kotlinx.coroutines.launch

/**
 * A profile card click on the profiles screen. In edit mode the card opens the profile's edit
 * screen (its id under "AVATAR_ID"); otherwise the profile is selected on the server, stored as
 * the current profile with its token and language, and the screen goes on: Refresh (restart)
 * when the language changed, else the deep-link check, which continues.
 */
class ProfileClickHandler(private val activity: ProfilesActivity) : (Profile) -> Unit {

    override fun invoke(profile: Profile) {
        val viewModel = activity.profilesViewModel
        if (profile.isEditableProfile) {
            viewModel.uiState.value = ProfilesState.EditProfile(Bundle().apply { putString("AVATAR_ID", profile.id) })
            return
        }
        viewModel.selectedProfile = profile
        viewModel.showProgress(true)
        viewModel.viewModelScope.launch {
            val status = viewModel.profileRepo.selectProfile(profile)
            viewModel.showProgress(false)
            if (status is Status.Success<*>) {
                val token = (status.data as ProfileToken?)?.token
                UserRepository.getInstance().watchListLiveData.postValue(mutableListOf())
                viewModel.authPreferences.prefs.edit().putString("PROFILE_TOKEN", token).apply()
                val languages = viewModel.languagePreferencesHelper
                val previousLanguage = languages.getAppLanguage()
                viewModel.authPreferences.saveProfile(profile)
                UserRepository.getInstance().profileLiveData.value = profile
                UserRepository.getInstance().saveLanguage(profile.profile_lang)
                languages.cachedLanguage = profile.profile_lang
                languages.setTempAppLanguage(profile.profile_lang)
                languages.setAppLanguage(profile.profile_lang)
                SessionState.authToken = token ?: ""
                if (profile.profile_lang != previousLanguage) {
                    viewModel.uiState.value = ProfilesState.Refresh
                } else {
                    viewModel.handleDeepLink()
                }
            } else if (status is Status.Error) {
                viewModel.handleError(status.errorData)
            }
        }
    }
}
