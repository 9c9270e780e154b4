/*
 * Screen for creating a profile on TV. The keyboard fragment placed in the avatar frame sends key
 * events that edit nameInput. Done hides the frame and shows the content container; Submit does
 * the same and then runs saveProfile. saveProfile checks the view model's fields and writes the
 * first failing rule's message into states, which onCreate observes. When the checks pass, it
 * hands the profile to session.useCreateProfile together with a callback that returns the profile
 * to the caller.
 */
package com.ixronia.vod.ui.tv.add_profile.new_add_profile

import auth.login.actions.ActivityResultObserver
import auth.login.actions.FocusChangeHandler
import app.ui.dialog.ActivityBase
import app.profile.ui.ClickActionListener
import app.profile.ui.NameValidationCallback
import app.profile.ui.NewTvAddProfileViewModel
import app.profile.ui.ProfileCreateCallback
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import bindingadapters.AppUtils
import app.commands.CallbackDispatcher
import app.callback.ResultCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.databinding.TvAddProfileBinding
import com.ixronia.vod.R
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.ui.base.BaseApplication
import app.hilt.ClickDispatcher
import app.hilt.ExtendedClickDispatcher
import app.network.ViewModelFactory
import app.keyboard.KeyboardEvent
import app.keyboard.KeyboardEventListener
import app.keyboard.ProfileEditFragment
import app.listeners.SwitchFocusListener
import app.listeners.TvFocusChangeListener
import app.tv.base.BaseTvViewModel
import app.util2.FocusThemeListener
import java.lang.ref.WeakReference
import java.util.regex.Pattern

class NewTvAddProfileActivity : ActivityBase() {

    lateinit var newTvAddProfileViewModel: NewTvAddProfileViewModel
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    var keyboardFragment: WeakReference<ProfileEditFragment>? = null
    /**
     * Views that share switchFocusListener in onCreate's loop. Each id must exist in the inflated
     * layout, because findViewById is followed by !!.
     */
    private val ids = listOf(
        R.id.gender_group,
        R.id.age_group,
        R.id.radio_first,
        R.id.radio_second,
        R.id.radio_third,
        R.id.radio_fourth,
        R.id.toggleSwitch
    )
    /**
     * One listener instance is shared by every view in ids and by switchItem.toggleSwitch.
     */
    private val switchFocusListener = SwitchFocusListener(this, 3)

    // Override methods for activity lifecycle and view model initialization
    override fun getLayoutResId() = R.layout.tv_activity_new_add_profile

    /**
     * The property is lateinit, so this throws if it is called before initViewModel has assigned
     * it.
     */
    override fun getViewModel(): BaseTvViewModel = newTvAddProfileViewModel

    override fun initViewModel() {
        newTvAddProfileViewModel = ViewModelProvider(this, ViewModelFactory(this, intentExtras, NewTvAddProfileActivity::class.java)).get(NewTvAddProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The avatar frame is the container that the keyboard fragment replaces its contents into.
        val containerId = (binding as TvAddProfileBinding).avatarFrame.id

        val keyboard = object : KeyboardEventListener {
            override fun onDismiss() {}

            override fun onEvent(event: KeyboardEvent) {
                (binding as TvAddProfileBinding?)?.nameInput?.background = ContextCompat.getDrawable(this@NewTvAddProfileActivity, R.drawable.edittext_setting_background)
                when (event) {
                    is KeyboardEvent.Done -> {
                        showContentView()
                    }

                    is KeyboardEvent.TextInput -> {
                        (binding as TvAddProfileBinding?)?.nameInput?.run {
                            val currentText = text

                            // If the text already holds a space, a trailing whitespace run is
                            // collapsed to one space before the input is appended, so "Ann Lee "
                            // plus "x" gives "Ann Lee x". Otherwise any whitespace run, such as a
                            // tab, becomes one space before appending.
                            val text = if (currentText != null && currentText.isNotEmpty() && currentText.contains(" ")) {
                                val trimmedText = currentText.replace(Regex("\\s+$"), " ")
                                "$trimmedText${event.text}"
                            } else {
                                val pattern = Pattern.compile("\\s+")
                                val matcher = pattern.matcher(this.text)
                                "${matcher.replaceAll(" ")}${event.text}"
                            }

                            // setText replaces the whole field content on every key press.
                            setText(text)
                        }
                    }

                    KeyboardEvent.Cancel -> {
                        (binding as TvAddProfileBinding?)?.nameInput?.run {
                            val currentText = text
                            // Cancel (the delete key) drops the last character. Null or empty text
                            // is written back unchanged.
                            setText(if (currentText != null && currentText.isNotEmpty()) currentText.dropLast(1) else currentText)
                        }
                    }

                    // Submit hides the keyboard frame before validating, so error messages show
                    // with the content visible.
                    KeyboardEvent.Submit -> {
                        showContentView()

                        saveProfile()
                    }
                    else -> {}
                }
            }
        }

        // The fragment is only created when no reference is held yet. In a fresh activity instance
        // the field starts null.
        if (keyboardFragment == null) {
            keyboardFragment = WeakReference(ProfileEditFragment())
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(containerId, keyboardFragment!!.get()!!)
        transaction.commit()

        // The listener is set on the fragment object right after the transaction is committed, not
        // through the transaction.
        keyboardFragment!!.get()!!.keyboardListener = keyboard

        // Result launchers must be registered before the activity reaches STARTED, so this stays
        // in onCreate.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 16) as ActivityResultCallback<ActivityResult>
        )

        // Binds the view model and this activity to the layout variables before the listeners are
        // attached.
        with(binding as TvAddProfileBinding) {
            setProfile(newTvAddProfileViewModel)
            setActivity(this@NewTvAddProfileActivity)
        }

        with(binding as TvAddProfileBinding) {
            ageGroup.setOnFocusChangeListener(TvFocusChangeListener(this@NewTvAddProfileActivity, 2))
            genderGroup.setOnFocusChangeListener(FocusChangeHandler(this@NewTvAddProfileActivity, 4))

            ageGroup.setOnClickListener(ExtendedClickDispatcher(this@NewTvAddProfileActivity, 5))
            genderGroup.setOnClickListener(ClickDispatcher(this@NewTvAddProfileActivity, 5))

            // Gives every listed view the same shared focus listener.
            for (id in ids) {
                findViewById<View>(id)!!.onFocusChangeListener = switchFocusListener
            }

            nameInput.setOnClickListener(ClickActionListener(0, this@NewTvAddProfileActivity, nameInput))
            nameInput.onFocusChangeListener = FocusThemeListener(2)
            switchItem.toggleSwitch.onFocusChangeListener = switchFocusListener
        }


        // A defaultName of "en" marks radioSecond, and anything else marks radioFirst. The marked
        // button shows ic_checked_circle when it is not focused and ic_radio_unselected when it is
        // focused.
        if (newTvAddProfileViewModel.defaultName.get() == "en") {
            (binding as TvAddProfileBinding).radioSecond.apply {
                val imageResId = if (!isFocused) {
                    R.drawable.ic_checked_circle
                } else {
                    R.drawable.ic_radio_unselected
                }
                val drawable = ContextCompat.getDrawable(BaseApplication.appContext, imageResId)
                setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        } else {
            (binding as TvAddProfileBinding).radioFirst.apply {
                val imageResId = if (!isFocused) {
                    R.drawable.ic_checked_circle
                } else {
                    R.drawable.ic_radio_unselected
                }
                val drawable = ContextCompat.getDrawable(BaseApplication.appContext, imageResId)
                setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }

        observeViewModel(newTvAddProfileViewModel)

        val nameValidationCallback = NameValidationCallback(this)
        // saveProfile writes validation messages into states, and this observer passes them to
        // nameValidationCallback.
        newTvAddProfileViewModel.states.observe(this, ActivityResultObserver(7, nameValidationCallback as (Any?) -> Unit))
    }

    /**
     * Returns false when the binding is null or the avatar frame is not visible.
     */
    fun isHeaderVisible(): Boolean {
        return (binding as TvAddProfileBinding?)?.avatarFrame?.isVisible == true
    }

    /**
     * Does nothing once the frame is already hidden, so repeated Done or Submit events are
     * harmless.
     */
    fun showContentView() {
        if (isHeaderVisible()) {
            (binding as TvAddProfileBinding?)?.avatarFrame?.isGone = true
            (binding as TvAddProfileBinding?)?.contentContainer?.isVisible = true
        }
    }

    fun saveProfile() = with(newTvAddProfileViewModel) {
        // Sets RESULT_OK with the profile under the "PROFILE" extra and then closes the activity.
        val onSuccess: (Profile) -> Unit = { profile ->
            val intent = Intent()
            intent.putExtra("PROFILE", profile)

            setResult(RESULT_OK, intent)
            finish()
        }

        var canProceed = false
        // Only literal space characters are removed before the length check; tabs still count.
        val noSpaces = errorMessage2.get()?.replace(" ", "")

        // The rules are checked in order, and only the first failure is reported. For example,
        // "Ann Lee Smith Jones" is not empty, but it has 16 non-space characters, which exceeds
        // 15, so it gets exceed_username_err.
        when {
            TextUtils.isEmpty(errorMessage2.get()) -> states.value = AppUtils.getString2(R.string.required_username_err)
            (noSpaces?.length ?: 0) > 15 -> states.value = AppUtils.getString2(R.string.exceed_username_err)
            // Passes only when defaultName is non-empty and is exactly "en" or "ar". Any other
            // value posts the generic retry message.
            !(!TextUtils.isEmpty(defaultName.get()) && (defaultName.get() == "en" || defaultName.get() == "ar")) -> states.value = AppUtils.getString2(R.string.error_retry_message_default)

            else -> canProceed = true
        }

        if (canProceed) {
            // The profile is built from the view model's current field values at the moment of
            // submitting.
            val profile = Profile(errorMessage2.get(), avatarId, isLoading.get(), defaultName.get())
            // The loading state is shown before the create request is issued.
            showLoadingState()

            val profileCallback = ProfileCreateCallback(profile, this, onSuccess)
            // The request result goes to ProfileCreateCallback, which is given the profile, the
            // view model and onSuccess.
            session.useCreateProfile(profile, profileCallback as ResultCallback<Profile>)
        }
    }
}
