/*
 * Reuses ProfilesActivity but supplies a FirstRunProfilesViewModel, built by a ViewModelFactory
 * from the intent extras and this class, and returns it as the ProfilesViewModelContract.
 * createViewModel must run before getViewModel, since the field is lateinit.
 */
package com.ixronia.vod.ui.view.profiles.first_run_profiles_activity

import androidx.lifecycle.ViewModelProvider
import com.ixronia.vod.ui.view.profiles.ProfilesActivity
import app.network.ViewModelFactory
import firstrun.FirstRunProfilesViewModel
import profiles.ProfilesViewModelContract

class FirstRunProfilesActivity : ProfilesActivity() {

    lateinit var firstRunProfilesViewModel: FirstRunProfilesViewModel

    override fun getViewModel(): ProfilesViewModelContract {
        return firstRunProfilesViewModel
    }

    override fun createViewModel() {
        firstRunProfilesViewModel = ViewModelProvider(this, ViewModelFactory(this, intent.extras, FirstRunProfilesActivity::class.java))
                .get(FirstRunProfilesViewModel::class.java)
    }
}
