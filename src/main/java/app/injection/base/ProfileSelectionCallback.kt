package app.injection.base

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.ixronia.base.data.Status
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.model.ProfileToken
import com.ixronia.vod.refactor.base.ui.tv.TvBaseApplicationViewModel
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel
import app.session.SessionState
import app.tv.base.DialogAction
import app.tv.profiles.ProfilesState
import kotlinx.coroutines.launch

internal class ProfileSelectionCallback(
    private val viewModel: TvProfilesViewModel
) : DialogAction {

    override fun onConfirm() {
        val profile = viewModel.currentProfile
        // With no current profile, confirming does nothing and no progress indicator appears.
        if (profile != null) {
            viewModel.currentProfile = profile
            viewModel.showProgress(true)

            viewModel.viewModelScope.launch {
                val status = viewModel.profileRepo.selectProfile(profile)
                if (status is Status.Success<*>) {
                    val response = status.data as ProfileToken?
                    UserRepository.getInstance().watchListLiveData.postValue(mutableListOf())
                    response?.let { profileToken ->
                        val sharedPreferences = viewModel.authPreferences.prefs
                        Log.e("samPref", sharedPreferences.toString())
                        sharedPreferences.edit().putString("PROFILE_TOKEN", profileToken.token).apply()
                        // The push token is fetched asynchronously, and only a successful fetch
                        // reaches SendDeviceTokenLambda, which forwards it to the server.
                        FirebaseMessaging.getInstance().token
                            .addOnSuccessListener(SuccessCallbackAdapter(SendDeviceTokenLambda(viewModel)))
                    }
                    viewModel.showProgress(false)
                    val languagePreferences = viewModel.languagePreferences
                    // Read before the setters below, so it still holds the previous app language
                    // for the comparison at the end.
                    val currentLanguage = languagePreferences.getAppLanguage()
                    viewModel.authPreferences.saveProfile(profile)
                    UserRepository.getInstance().profileLiveData.value = profile
                    val userRefreshed = UserRepository.getInstance()
                    userRefreshed.cachedLanguage = profile.profile_lang
                    UserRepository.getInstance().saveLanguage(profile.profile_lang)
                    val prefs = languagePreferences
                    prefs.cachedLanguage = profile.profile_lang
                    prefs.setTempAppLanguage(profile.profile_lang)
                    prefs.setAppLanguage(profile.profile_lang)

                    // A null response stores an empty session token instead of keeping the
                    // previous one.
                    val token = response?.token ?: ""
                    SessionState.authToken = token

                    // Empty makes TvProfilesStateObserver clear categories and show the language
                    // dialog, while DefaultBoolState goes on to the user status check. Example: a
                    // profile whose language differs from the language read above yields Empty.
                    if (profile.profile_lang != currentLanguage) {
                        viewModel.profilesEvent.value = ProfilesState.Empty
                    } else {
                        viewModel.profilesEvent.value = ProfilesState.DefaultBoolState()
                    }
                } else if (status is Status.Error) {
                    val error = status.errorData
                    viewModel.showProgress(false)
                    // A fresh callback for the same view model is passed so the handler can run
                    // the whole selection again.
                    TvBaseApplicationViewModel.run { viewModel.handleErrorResult(
                        error.isNetworkError,
                        error,
                        ProfileSelectionCallback(viewModel)
                    ) }
                }
            }
        }
    }

    override fun isCancelable() = true
}
