/*
 * Lists the single-shot screen states carried on ProfilesViewModel.uiState: profile lists to show
 * or update, edit toggles, an edit bundle, and continue, back or restart signals.
 */
package com.ixronia.vod.refactor.profiles.ui.userprofiles

import android.os.Bundle

import com.ixronia.vod.data.model.Profile

sealed class ProfilesState {
    object Continue : ProfilesState()

    object Back : ProfilesState()
    class EditProfile(val bundle: Bundle) : ProfilesState()
    class ShowProfiles(val profiles: ArrayList<Profile>) : ProfilesState()
    object Refresh : ProfilesState()
    class EditMode(val enabled: Boolean) : ProfilesState()
    class UpdateProfiles(val profiles: ArrayList<Profile>) : ProfilesState()
}
