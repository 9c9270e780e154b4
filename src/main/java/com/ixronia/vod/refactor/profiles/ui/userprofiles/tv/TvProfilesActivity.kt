/*
 * Sets up the TV profiles screen: it inflates a data-bound layout backed by TvProfilesViewModel,
 * observes profile events and user state, wires focus and click handling on the edit and done
 * buttons, and places a content fragment. The order matters at the end: the stored profile id is
 * copied into the view model before loadUserProfiles runs, because the load compares each
 * profile's id against it.
 */
package com.ixronia.vod.refactor.profiles.ui.userprofiles.tv

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.hilt.ClickDispatcher
import app.hilt.ExtendedClickDispatcher
import com.ixronia.vod.R
import com.ixronia.vod.refactor.user.ui.tv.TvUserViewModel
import com.ixronia.vod.utils.LifeCycleComponent
import databinding.ProfilesBinding
import auth.login.actions.ActivityResultObserver
import auth.login.actions.FocusChangeHandler
import app.listeners.ScreenObserver
import app.listeners.TvFocusChangeListener
import app.injection.base.InjectableActivity
import app.injection.base.TvProfilesFragment2
import app.injection.base.TvProfilesStateObserver
import app.injection.base.TvUserNavigationObserver

class TvProfilesActivity : InjectableActivity() {
    var binding: ProfilesBinding? = null
    var contentFragment: TvProfilesFragment2? = null
    val profilesViewModel: TvProfilesViewModel by viewModels()
    val userViewModel: TvUserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default component must be set before setContentView so the binding created there is
        // built with this lifecycle-aware component.
        DataBindingUtil.setDefaultComponent(LifeCycleComponent(lifecycle))
        binding = DataBindingUtil.setContentView(this, R.layout.tv_profiles_activity)
        // A lifecycle owner lets LiveData used in layout expressions refresh the views, and
        // executePendingBindings applies the view model values at once instead of on the next
        // frame.
        binding?.lifecycleOwner = this
        binding?.viewModel = profilesViewModel
        binding?.executePendingBindings()
        // Both observers are tied to this activity's lifecycle, so events stop arriving once it is
        // destroyed.
        profilesViewModel.profilesEvent.observe(
            this,
            ScreenObserver(
                7,
                TvProfilesStateObserver(this)
            )
        )
        userViewModel.userState.observe(
            this,
            ActivityResultObserver(
                5,
                TvUserNavigationObserver(this)
            )
        )
        observeViewModel(profilesViewModel)
        observeViewModel(userViewModel)

        binding?.editBtn?.onFocusChangeListener = TvFocusChangeListener(this, 1)
        binding?.doneBtn?.onFocusChangeListener = FocusChangeHandler(this, 2)
        binding?.editBtn?.setOnClickListener(ExtendedClickDispatcher(this, 4))
        binding?.doneBtn?.setOnClickListener(ClickDispatcher(this, 4))
        // The screen opens outside edit mode, so the title starts as the managing text.
        setStatusText(false)

        // The fragment instance is kept in contentFragment so the activity can still reach it
        // after it is placed in flContent.
        contentFragment = TvProfilesFragment2()
        replaceFragment(R.id.flContent, contentFragment!!, "")

        // This must run before loadUserProfiles, or no loaded profile would be marked as selected.
        profilesViewModel.selectedProfileId =
            profilesViewModel.authPreferences
                .getProfileId()

        profilesViewModel.loadUserProfiles()
    }

    /**
     * Writes into the view model's shared title field, so anything bound to that field changes
     * text when edit mode is toggled.
     */
    fun setStatusText(editMode: Boolean) {
        if (editMode) {
            profilesViewModel.title.set(
                resources.getString(
                    R.string.done
                )
            )
        } else {
            profilesViewModel.title.set(
                resources.getString(
                    R.string.managing
                )
            )
        }
    }
}
