package com.ixronia.vod.ui.tv.add_profile.new_edit_profile

import app.ui.dialog.ActivityBase
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.ixronia.vod.R
import app.network.ViewModelFactory
import app.tv.ui.FocusChangeListener
import app.listeners.SwitchFocusListener
import app.velvalix.NavigationHelper
import overlay.OverlayListener
import ui.focus.ProfileViewModel
import app.tv.base.BaseTvViewModel
import app.databinding.DeleteProfileBinding

class NewTvDeleteProfileActivity : ActivityBase(){

    // Declare ViewModel instance
    lateinit var dummyTvViewModel: ProfileViewModel


    /**
     * These fields start empty until onCreate fills them from the intent extras. The binding
     * reaches them through profileActivity.
     */
    @JvmField val profileName: ObservableField<String> = ObservableField("")
    @JvmField val profileAvatar: ObservableField<String> = ObservableField("")

    /** The retry dialog of a failed delete, reused across failures (DeleteProfileCallback). */
    var confirmationDialog: app.tv.base.ConfirmationDialog? = null

    // Layout resource ID
    override fun getLayoutResId() = R.layout.tv_new_activity_delete_profile

    // ViewModel exposed to the base activity
    override fun getViewModel(): BaseTvViewModel = dummyTvViewModel

    // Initialize ViewModel
    override fun initViewModel() {
        dummyTvViewModel = ViewModelProvider(this, ViewModelFactory(this, intentExtras,NewTvDeleteProfileActivity::class.java))
            .get(ProfileViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Retrieve the avatar URL from the intent
        val avatarURL = intent.getStringExtra("key_profile_avatar")
        // The extra keys must match the caller's keys exactly, including case. An absent extra
        // yields null, which is stored or passed on as is.
        val avatarId = intent.getStringExtra("AVATAR_ID")
        profileName.set(intent.getStringExtra("KEY_PROFILE_NAME"))
        profileAvatar.set(avatarURL)


        // Set up binding
        (binding as DeleteProfileBinding?)?.apply {
            // Set the current activity in the binding
            this.setProfileActivity(this@NewTvDeleteProfileActivity)


            // Set listeners for buttons
            cancelButton.setOnClickListener(NavigationHelper(this@NewTvDeleteProfileActivity, 7))
            // The delete listener receives avatarId, which is null when the AVATAR_ID extra is
            // missing.
            deleteButton.setOnClickListener(OverlayListener(1, this@NewTvDeleteProfileActivity, avatarId))


            // The two buttons use different focus listener types, so each button's focus behaviour
            // is set separately.
            deleteButton.onFocusChangeListener = SwitchFocusListener(this@NewTvDeleteProfileActivity, 4)
            cancelButton.onFocusChangeListener = FocusChangeListener(this@NewTvDeleteProfileActivity, 1)

        }

    }
}
