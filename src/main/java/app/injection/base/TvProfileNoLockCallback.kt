/*
 * Dialog action that reloads the user's profiles when confirmed and reports itself as not
 * cancelable.
 */
package app.injection.base

import app.tv.base.DialogAction
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel

internal class TvProfileNoLockCallback(
    private val viewModel: TvProfilesViewModel
) : DialogAction {
    override fun onConfirm() {
        viewModel.loadUserProfiles()
    }

    override fun isCancelable() = false
}
