/*
 * Shows profiles in a grid and forwards each selection to an optional listener; it can also move
 * focus to the card whose view model is flagged as selected.
 */
package com.ixronia.vod.ui.tv.settings.fragment.profiles

import com.ixronia.vod.data.model.Profile
import app.di.BaseItemViewModel
import app.model.list.TvProfilesFragment2
import app.presenters.CollectionPresenter
import profiles.CardViewModel

class TvProfilesFragment : TvProfilesFragment2(CollectionPresenter()) {

    @JvmField
    var callback: ProfileListener? = null

    override fun onProfileSelected(profile: Profile?) {
        callback?.onProfileSelected(profile)
    }

    fun focusSelectedProfile() {

        val index = adapter.unmodifiableList<BaseItemViewModel>()
            .indexOfFirst { it is CardViewModel && it.selected }

        // When no card is selected the index is -1, getChildAt returns null and no view takes
        // focus.
        gridPresenter.gridView.getChildAt(index)?.requestFocus()
    }

    interface ProfileListener {

        fun onProfileSelected(profile: Profile?)
    }
}
