/*
 * Shows the loading state and builds a profile that keeps the selected profile's alias, avatar and
 * kid flag but carries pendingLanguage. It then sends this to editProfile under the selected
 * profile's id.
 */
package tvlanguage

import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.model.Profile

class SaveProfileAction(
    private val viewModel: TvLanguageSettingsViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.showLoadingState()

        val profileField = viewModel.selectedProfile
        val currentProfile = profileField.get()

        // Requires a selected profile: the !! on isKidProfile throws when selectedProfile is
        // empty.
        val updatedProfile = Profile(
            currentProfile?.alias,
            currentProfile?.avatarId,
            currentProfile?.isKidProfile!!,
            viewModel.pendingLanguage
        )

        UserRepository.getInstance()
            .editProfile(
                profileField.get()?.id,
                updatedProfile,
                ProfileSaveCallback(viewModel)
            )
    }
}
