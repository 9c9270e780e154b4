/*
 * Lets a TV user edit a profile passed in the intent extras under "PROFILE". onCreate copies that
 * profile's fields into the shared ProfileEditViewModel, puts a ProfileEditFragment in the avatar
 * frame and sets focus and click listeners on the binding's views. saveProfile and
 * onActivityResult both call validateAndSave and return the saved profile under "PROFILE" through
 * setResult, but only saveProfile adds "show_language_dialog" and finishes. openDeleteProfile
 * works only after onCreate has registered resultLauncher, and onCreate reads
 * newTvEditProfileViewModel, so initViewModel must have assigned it first.
 */
package com.ixronia.vod.ui.tv.add_profile.new_edit_profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.profile.ui.ClickActionListener
import app.jalvalix.ViewClickDispatcher
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.ui.base.BaseApplication
import app.databinding.NewTvEditProfileBinding
import app.network.ViewModelFactory
import ui.focus.EditProfileActionHandler
import ui.focus.EditProfileNameCallback
import ui.focus.FocusHighlightListener
import ui.focus.ProfileEditViewModel
import app.tv.ui.FocusChangeListener
import app.listeners.SwitchFocusListener
import app.velvalix.NavigationHelper
import auth.login.actions.ActivityResultObserver
import app.keyboard.ProfileEditFragment
import app.util2.FocusThemeListener
import app.tv.base.BaseTvViewModel
import app.ui.dialog.ActivityBase
import java.lang.ref.WeakReference

class NewTvEditProfileActivity : ActivityBase() {
    override fun initViewModel() {
        // The view model is scoped to this activity, and the factory receives the intent extras
        // and this class.
        newTvEditProfileViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                this,
                intentExtras,
                NewTvEditProfileActivity::class.java
            )
        ).get(ProfileEditViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.tv_activity_new_edit_profile
    }

    /**
     * Being lateinit, any read before initViewModel assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newTvEditProfileViewModel: ProfileEditViewModel
    override fun getViewModel(): BaseTvViewModel? {
        return newTvEditProfileViewModel
    }

    /**
     * Stays null until onCreate registers it, and openDeleteProfile launches nothing while it is
     * null.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * onCreate creates the fragment only when this is null and then dereferences it with !!, so a
     * cleared reference would throw there.
     */
    var fragmentRef: WeakReference<ProfileEditFragment>? = null

 
    var langChanged: Boolean = false

    /**
     * Every id here must exist in the layout, because onCreate forces each findViewById result
     * with !!.
     */
    val focusViewIds: List<Int> = listOf(
        R.id.language_switch,
        R.id.arabic_radio,
        R.id.english_radio,
        R.id.other_lang_radio
    )

    val focusListener = SwitchFocusListener(this, 5)

    fun switchToSecondaryView() {
        // Acts only while avatarFrame is visible: it hides the frame and shows nameContainer, and
        // does nothing when binding is null.
        if (isPrimaryViewVisible()) {
            (binding as NewTvEditProfileBinding?)?.avatarFrame?.visibility = View.GONE
            (binding as NewTvEditProfileBinding?)?.nameContainer?.visibility = View.VISIBLE
        }
    }

    fun isPrimaryViewVisible(): Boolean {
        // Returns false when binding or avatarFrame is null, because the safe call yields null and
        // null never equals View.VISIBLE.
        return (binding as NewTvEditProfileBinding?)?.avatarFrame?.visibility == View.VISIBLE
    }

    fun saveProfile() {
        // A changed profile language tells the caller to show the language dialog
        if (!newTvEditProfileViewModel.language.get().equals(newTvEditProfileViewModel.confirmedPin, false)) {
            langChanged = true
        }
        // The result is set and the activity finishes only inside this callback, so the screen
        // stays open until validateAndSave invokes it.
        newTvEditProfileViewModel.validateAndSave(true) { profile: Profile? ->
            val intent = Intent()
            intent.putExtra(
                "PROFILE",
                profile
            )
            intent.putExtra("show_language_dialog", langChanged)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun openDeleteProfile() {
        val deleteIntent =
            Intent(this, NewTvDeleteProfileActivity::class.java)
        // The delete screen receives profileId as AVATAR_ID and titleText as key_profile_avatar.
        deleteIntent.putExtra("AVATAR_ID", newTvEditProfileViewModel.profileId)
        deleteIntent.putExtra(
            "key_profile_avatar",
            newTvEditProfileViewModel.titleText.get()
        )
        // KEY_PROFILE_NAME is always sent: name first, then subtitleText, then an empty string;
        // for example, an empty name with subtitleText "Kids" sends "Kids".
        if (newTvEditProfileViewModel.name.get()?.isNotEmpty() == true) {
            deleteIntent.putExtra(
                "KEY_PROFILE_NAME",
                newTvEditProfileViewModel.name.get()
            )
        } else if (newTvEditProfileViewModel.subtitleText.get()?.isNotEmpty() == true) {
            deleteIntent.putExtra(
                "KEY_PROFILE_NAME",
                newTvEditProfileViewModel.subtitleText.get()
            )
        } else {
            deleteIntent.putExtra("KEY_PROFILE_NAME", "")
        }
        if (resultLauncher != null) {
            // The launcher's result callback is empty, so this activity does nothing with the
            // delete screen's outcome.
            resultLauncher!!.launch(deleteIntent)
        }
    }


    public override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1006 with non-null data is handled; pin takes AVATAR_ID even when it
        // is null, but titleText changes only when AVATAR_IMAGE is present.
        if (requestCode == 1006 && data != null) {
            val newAvatar = data.getStringExtra("AVATAR_ID")
            val avatarImage = data.getStringExtra("AVATAR_IMAGE")
            newTvEditProfileViewModel.pin = newAvatar
            if (avatarImage != null) {
                newTvEditProfileViewModel.titleText.set(avatarImage)
            }
            // Unlike saveProfile, this sets RESULT_OK without finishing, so the user stays on the
            // screen.
            newTvEditProfileViewModel.validateAndSave(false) { profile: Profile? ->
                val intent = Intent()
                intent.putExtra(
                    "PROFILE",
                    profile
                )
                setResult(RESULT_OK, intent)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If no profile was passed, confirmedPin becomes null and the view model fields keep
        // whatever values they already had.
        val existingProfile = intentExtras.getSerializable("PROFILE") as Profile?
        newTvEditProfileViewModel.confirmedPin = existingProfile?.profile_lang
        if (existingProfile != null) {
            var isFirst = UserRepository.getInstance().isFamilyUser()
            newTvEditProfileViewModel.saving.set(isFirst)
            newTvEditProfileViewModel.name.set(existingProfile.alias)
            newTvEditProfileViewModel.subtitleText.set(existingProfile.alias)
            newTvEditProfileViewModel.kids.set(existingProfile.isKidProfile)
            newTvEditProfileViewModel.loading2.set(existingProfile.isMaster)
            newTvEditProfileViewModel.pin = existingProfile.avatarId
            newTvEditProfileViewModel.titleText.set(existingProfile.avatarImage)
            newTvEditProfileViewModel.language.set(existingProfile.profile_lang)
            newTvEditProfileViewModel.profileId = existingProfile.id
            // visible is true only for a non-master profile when saving (the family-user flag) is
            // false and profileId differs from the session's current profile; for example,
            // non-master, non-family, id 7 against current 3 gives true.
            isFirst = !existingProfile.isMaster && (!newTvEditProfileViewModel.saving.get() && newTvEditProfileViewModel.profileId != newTvEditProfileViewModel.session.getCurrentProfileId())
            newTvEditProfileViewModel.visible.set(isFirst)

        }
        // This throws if binding or avatarFrame is missing, because the frame must host the
        // fragment.
        val pageId = (binding as NewTvEditProfileBinding?)?.avatarFrame?.id!!
        val showDelete = newTvEditProfileViewModel.visible.get()

        val clickActionHandler = EditProfileActionHandler(this)
        if (fragmentRef == null) {
            fragmentRef = WeakReference(ProfileEditFragment())
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(pageId, fragmentRef!!.get()!!)
        // commit runs the transaction later, but defaultMode and keyboardListener are set directly
        // on the same instance, so they apply before it is attached.
        fragmentTransaction.commit()
        fragmentRef!!.get()!!.defaultMode.set(showDelete)
        fragmentRef!!.get()!!.keyboardListener = clickActionHandler
        // The launcher is registered in onCreate because registerForActivityResult must be called
        // before the activity reaches STARTED.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

        (binding as NewTvEditProfileBinding?)?.setState(newTvEditProfileViewModel)
        (binding as NewTvEditProfileBinding?)?.setActivity(this)
        (binding as NewTvEditProfileBinding?)?.avatarButton
            ?.onFocusChangeListener = FocusChangeListener(
            this,
            2
        )
        (binding as NewTvEditProfileBinding?)?.arabicButton
            ?.onFocusChangeListener = FocusHighlightListener(this, 0)
        (binding as NewTvEditProfileBinding?)?.avatarButton?.setOnClickListener(
            NavigationHelper(
                this,
                8
            )
        )
        (binding as NewTvEditProfileBinding?)?.arabicButton
            ?.setOnClickListener(
                ViewClickDispatcher(
                    this,
                    4
                )
            )

        
        for (id in focusViewIds) {
            findViewById<View>(id)!!.onFocusChangeListener = focusListener
        }



        (binding as NewTvEditProfileBinding?)?.nameField?.let { actionView ->
            actionView.setOnClickListener(ClickActionListener(1, this, actionView))
            actionView.setOnFocusChangeListener(
                FocusThemeListener(
                    3
                )
            )
        }



        // Only one radio receives a check drawable: englishButton when language is exactly "en",
        // otherwise arabicButton, including for null or any other code; the focused or normal
        // drawable is picked from that button's current focus.
        if ("en" == newTvEditProfileViewModel.language.get()) {
            val radioButton = (binding as NewTvEditProfileBinding?)?.englishButton
            radioButton?.let {
                it.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                        BaseApplication.appContext,
                        if (radioButton.isFocused) R.drawable.ic_radio_check_focused else R.drawable.ic_radio_check_normal
                    ), null
                )
            }
        } else {
            val radioButton = (binding as NewTvEditProfileBinding?)?.arabicButton
            radioButton?.let {
                it.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                        BaseApplication.appContext,
                        if (radioButton.isFocused) R.drawable.ic_radio_check_focused else R.drawable.ic_radio_check_normal
                    ), null
                )
            }
        }
        observeViewModel(newTvEditProfileViewModel)

        // Name errors from errorMessage3 reach EditProfileNameCallback through an observer bound
        // to this activity's lifecycle.
        newTvEditProfileViewModel.errorMessage3.observe(this, ActivityResultObserver(8, EditProfileNameCallback(this) as (Any?) -> Unit))
    }

}
