/*
 * Hosts the profile picker screen: it inflates its layout into the base container, binds
 * ProfilesViewModel, and reacts to each ProfilesState arriving on uiState. onCreate attaches all
 * observers first, then sets grid columns, profile cap and user id, shows progress and launches
 * the load coroutine. ShowProfiles builds the adapter; later EditMode and UpdateProfiles states
 * change that adapter in place and leave the list untouched if none exists yet. The two result
 * launchers are created in init because the Activity Result API only allows registration before
 * the activity is started.
 */
package com.ixronia.vod.refactor.profiles.ui.userprofiles

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.profiles3.ProfilesResultCallback
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.databinding.ProfilesBinding
import app.dialog.ConfirmDialog
import app.activity.deleteAllCategories
import app.profiles3.AddProfileLauncher
import app.profiles3.LoadProfilesCoroutine
import app.profiles3.ProfileClickHandler
import app.profiles3.ProfilesAdapter
import app.profiles3.ProfilesBooleanHandler
import app.profiles3.ProfilesEventHandler
import app.profiles3.ProfilesHiltActivity
import auth.login.actions.UserNavigationHandler
import app.profiles3.RestartAppHandler
import app.repo.CategoryMapper.toEventParams
import auth.login.actions.SecondaryResultObserver

import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.Item
import com.ixronia.player.data.models.Series
import com.ixronia.vod.BR
import com.ixronia.vod.R
import com.ixronia.vod.refactor.user.ui.UserViewModel
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity
import com.ixronia.vod.ui.view.edit_profile.EditProfileActivity
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfilesActivity : ProfilesHiltActivity() {

    val profilesViewModel: ProfilesViewModel by viewModels()
    private val userModel: UserViewModel by viewModels()

    var binding: ProfilesBinding? = null
    private var profilesAdapter: ProfilesAdapter? = null
    val activityLauncher: ActivityResultLauncher<Intent>
    val editProfileLauncher: ActivityResultLauncher<Intent>

    init {
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfilesResultCallback(this, 18))
        editProfileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfilesResultCallback(this, 14))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToRoot false, then added to the base container by
        // hand; if containerBinding is null the layout is never shown.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.new_profiles_layout, null, false)
        containerBinding?.container?.addView(binding?.root)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding?.lifecycleOwner = this
        binding?.setVariable(BR.viewModel, profilesViewModel)
        // Forces the first binding pass now rather than on the next frame.
        binding?.executePendingBindings()
        profilesViewModel.uiState.observe(this) {
            when (it) {
                is ProfilesState.ShowProfiles -> {
                    updateTitle(false)
                    val profiles = it.profiles
                    // Each ShowProfiles replaces any earlier adapter, so edit-mode flags set on
                    // the old one are lost.
                    profilesAdapter = ProfilesAdapter(
                        profiles,
                        ProfileClickHandler(this),
                        AddProfileLauncher(this)
                    )

                    binding?.mRecycler?.adapter = profilesAdapter
                    binding?.mRecycler?.setHasFixedSize(true)
                    binding?.mRecycler?.isNestedScrollingEnabled = false
                    // The span count comes from gridColumns, which onCreate sets before the load
                    // starts.
                    binding?.mRecycler?.layoutManager =
                        GridLayoutManager(this, profilesViewModel.gridColumns.get())
                }

                ProfilesState.Continue -> {
                    // Sends a local broadcast whose extra asks the receiver for this action to
                    // finish, then checks user status; the outcome arrives through the
                    // userModel.uiState observer.
                    val browserLaunchIntent = Intent("broadCastPlayerActivity").putExtra(
                        "isFinishActivity", true
                    )
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                        browserLaunchIntent
                    )
                    userModel.checkUserStatus(false, false)
                }

                ProfilesState.Refresh -> {
                    // Runs in GlobalScope on the IO dispatcher, so the deletion is not cancelled
                    // with this activity, and the confirm dialog appears without waiting for it.
                    GlobalScope.launch(Dispatchers.IO) { deleteAllCategories() }
                    ConfirmDialog(this).show(
                        RestartAppHandler(this),
                        null
                    )
                }

                is ProfilesState.EditMode -> {
                    updateTitle(it.enabled)
                    // Every profile's editable flag is set to the same value, then the whole grid
                    // is redrawn.
                    profilesAdapter?.let { p ->
                        p.profiles.forEach { profiles ->
                            profiles.setEditableProfile(it.enabled)
                        }
                        p.notifyDataSetChanged()
                    }
                }

                is ProfilesState.EditProfile -> {
                    val upd = Intent(this, EditProfileActivity::class.java)
                    upd.putExtras(it.bundle)
                    editProfileLauncher.launch(upd)
                }

                is ProfilesState.UpdateProfiles -> {
                    profilesAdapter?.let { adapter ->
                        adapter.profiles = ArrayList()
                        adapter.profiles.addAll(it.profiles)
                    }
                    profilesAdapter?.notifyDataSetChanged()
                }

                ProfilesState.Back -> {
                    onBackPressed()
                }

            }
        }
        // Navigation events and the progress flag are handled by separate observer objects that
        // receive this activity.
        profilesViewModel.navigation.observe(this, ProfilesEventHandler(this))
        profilesViewModel.progress.observe(this, ProfilesBooleanHandler(this))
        userModel.uiState.observe(this, UserNavigationHandler(this))
        observeViewModel(this.profilesViewModel)
        observeViewModel(userModel)

        profilesViewModel.apply {
            // Family accounts use two grid columns and allow up to four profiles
            val family = if (authPreferences.prefs.getBoolean("IS_FAMILY_USER", false)) 2 else 1
            // A non-family user gets one column and a cap of one profile, overriding the view
            // model defaults of 2 and 4.
            gridColumns.set(family)
            val maxFamilyMembers = if (authPreferences.prefs.getBoolean("IS_FAMILY_USER", false)) 4 else 1
            maxProfiles.set(maxFamilyMembers)
            userId = authPreferences.getUserId()
            // Progress is turned on before the load coroutine starts, so it shows while profiles
            // load.
            showProgress(true)
            viewModelScope.launch(block = LoadProfilesCoroutine(this))
        }
    }

    /**
     * Only Content and Series items open a details screen; any other Item returns early with no
     * analytics event and no navigation. For a Series, the bundle carries the item under "content"
     * with isFromDeepLink true, a ViewContentPage event is sent with LiveContent false, and then
     * SeriesDetailsActivity is opened.
     */
    fun openItemDetails(vodModel: Item) {
        val activityClass: Class<*>
        val bundle = Bundle()
        bundle.putBoolean("isFromDeepLink", true)
        bundle.putSerializable("content", vodModel)
        when (vodModel) {
            is Content -> {
                activityClass = ContentDetailsActivity::class.java
            }

            is Series -> {
                activityClass = SeriesDetailsActivity::class.java
            }

            else -> {
                return
            }
        }
        val param = toEventParams(vodModel)
        param[EventParameter.LiveContent] = false
        AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.ViewContentPage, param))
        navigateTo(this, activityClass, bundle)
    }

    private fun updateTitle(showEditTitle: Boolean) {
        // The title reads as edit mode only while editing is enabled, and otherwise as the profile
        // picker title.
        if (showEditTitle) profilesViewModel.titleText.set(resources.getString(R.string.edit_profiles))
        else profilesViewModel.titleText.set(resources.getString(R.string.who_s_watching))
    }
}
