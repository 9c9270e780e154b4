package tvlanguage

import com.ixronia.vod.data.model.Profile

class ProfileChangeHandler(
    private val viewModel: TvLanguageSettingsViewModel?
) : Function1<Profile, Unit> {

    override fun invoke(profile: Profile) {
        // With no view model, profile updates are ignored.
        viewModel ?: return

        // This selected profile is the one SaveProfileAction edits.
        viewModel.selectedProfile.set(profile)

        // Compares the profile against the language field itself, not its value
        val isSelected = profile.equals(viewModel.selectedLanguage)
        viewModel.isLanguageSelected.set(isSelected)
    }
}
