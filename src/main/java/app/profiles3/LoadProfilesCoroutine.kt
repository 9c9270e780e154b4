/*
 * Runs as the block of viewModelScope.launch, after the caller has turned progress on. Progress
 * goes off as soon as the request returns, whatever its status, and a status that is neither
 * Success nor Error changes nothing else.
 */
package app.profiles3

import com.ixronia.base.data.Status
import com.ixronia.vod.data.model.ProfileType
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesState
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's profiles into [ProfilesViewModel.profiles], adds the create-profile card while
 * below maxProfiles, and posts ShowProfiles; a failure goes to handleError.
 */
class LoadProfilesCoroutine(private val viewModel: ProfilesViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.profileRepo.getUserProfiles()
        viewModel.showProgress(false)
        if (result is Status.Success) {
            // A null list gives an empty one and null entries are dropped.
            val profiles = ArrayList(result.data.orEmpty().filterNotNull())
            // Marks each loaded entry as a user profile, so the grid never gives it the
            // create-card view type.
            profiles.forEach { it.profileType = ProfileType.UserProfile }
            viewModel.profiles = profiles
            // With maxProfiles 5, four profiles add the create card (4 < 5), while five do not.
            if (profiles.size < viewModel.maxProfiles.get()) {
                viewModel.addCreateProfileItem()
            }
            viewModel.uiState.value = ProfilesState.ShowProfiles(profiles)
        } else if (result is Status.Error) {
            viewModel.handleError(result.errorData)
        }
    }
}
