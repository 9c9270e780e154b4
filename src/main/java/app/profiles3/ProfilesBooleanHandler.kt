package app.profiles3

import androidx.lifecycle.Observer
import app.state.Toggle
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity

/** Mirrors the view model's progress into its isLoading flag, which the profiles layout shows. */
class ProfilesBooleanHandler(private val activity: ProfilesActivity) : Observer<Toggle> {
    override fun onChanged(value: Toggle) {
        if (value is Toggle.Enabled) {
            activity.profilesViewModel.isLoading.set(value.enabled)
        }
    }
}
