/*
 * Stores each emitted profile in the view model and recomputes isLanguageSelected from it. With a
 * null view model every call returns at once.
 */
package tvlanguage

import com.ixronia.vod.data.model.Profile

class ProfileChangeHandler(
    private val viewModel: TvLanguageSettingsViewModel?
) : Function1<Profile, Unit> {

    override fun invoke(profile: Profile) {
        viewModel ?: return

        viewModel.selectedProfile.set(profile)

        // True when the profile's language is the committed one
        val isSelected = profile.profile_lang == viewModel.selectedLanguage.get()
        viewModel.isLanguageSelected.set(isSelected)
    }
}
