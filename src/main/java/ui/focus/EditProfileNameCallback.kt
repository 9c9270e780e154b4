/*
 * Shows a non-empty message from the edit screen as a toast; null or empty messages are ignored.
 */
package ui.focus

import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity

class EditProfileNameCallback(
    private val activity: NewTvEditProfileActivity
) : (String?) -> Unit {

    override fun invoke(t: String?) {
        if (!t.isNullOrEmpty()) {
            activity.showToast(t)
        }
    }
}
