/*
 * Binds the TV profile edit screen's views to a ProfileEditViewModel (state) and a
 * NewTvEditProfileActivity. setActivity, setState and the observable-field callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, reads
 * only the fields whose bits are set, and re-registers them so later changes come back through
 * onFieldChange, then writes the values into the views. Clicks on the four buttons arrive through
 * OnClickListener instances as source ids 1–4, and onViewClick routes them to the activity, while
 * edits to the name field flow back into state.name through an inverse binding listener. The init
 * block creates the listeners before invalidateAll, so the first full bind has them to attach.
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapters.BindingAdapters2
import bindingadapters.ViewBindings
import callback.OnClickListener
import com.ixronia.vod.R
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity
import com.ixronia.vod.ui.tv.avatars.TvAvatarsActivity
import app.ui.ImageBindingAdapter
import ui.focus.ProfileEditViewModel

/**
 * Casts slots of the mapped view array to the typed fields of NewTvEditProfileBinding; slot 0 is
 * the root ConstraintLayout, and slots 10 to 28 are filled by view id through sViewsWithIds, so
 * every index here has to agree with that table and the layout.
 */
class NewTvEditProfileBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : NewTvEditProfileBinding(
    bindingComponent, root,
    bindings[1] as AppCompatImageView,
    bindings[7] as LinearLayout,
    bindings[6] as LinearLayout,
    bindings[9] as Button,
    bindings[3] as ConstraintLayout,
    bindings[2] as TextView,
    bindings[28] as FrameLayout,
    bindings[8] as ImageView,
    bindings[22] as AppCompatImageView,
    bindings[24] as AppCompatImageView,
    bindings[19] as LinearLayout,
    bindings[18] as LinearLayoutCompat,
    bindings[17] as LinearLayoutCompat,
    bindings[5] as AppCompatRadioButton,
    bindings[4] as AppCompatRadioButton,
    bindings[25] as TextView,
    bindings[23] as TextView
), OnClickListener.Listener {
    /**
     * Pending-work bits: 0x1 name, 0x2 language, 0x4 visible, 0x8 kids, 0x10 titleText, 0x20
     * activity, 0x40 state, 0x80 full rebind; it starts at -1 (every bit set) and is only read or
     * written inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    /**
     * Each listener forwards to onViewClick with the id it is built with in init: avatar 4, back
     * 1, primary 2, secondary 3; they are attached to the views only on a full rebind.
     */
    val avatarListener: OnClickListener?
    val backListener: OnClickListener?
    val primaryListener: OnClickListener?
    val secondaryListener: OnClickListener?

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            29,
            null,
            sViewsWithIds
        )
    )

    /**
     * Bit 0x20 appears in none of the masks executeBindings tests, so changing only the activity
     * updates no view; the activity is read later, at click time, by onViewClick.
     */
    override fun setActivity(activity: NewTvEditProfileActivity?) {
        mActivity = activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x40 is part of every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new state
     * re-reads all five observables; e.g. dirty 0x40 & 0xc2 = 0x40, so language is reloaded.
     */
    override fun setState(state: ProfileEditViewModel?) {
        mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(55)
        super.requestRebind()
    }

    /**
     * True while any bit is waiting, including the 0x20 that produces no view update.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Assigns rather than ORs 0x80, which every mask below contains, so the next pass reloads all
     * fields and also re-attaches the click listeners and the text watcher.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; fieldId 0 means the
     * whole observable changed, and only then is a bit set and true returned.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            // Slot 2 (state.visible) goes to onCheckedChanged, slot 3 (state.kids) to
            // onLoadingChanged and slot 4 (state.titleText) to onSecondaryTextChanged, matching
            // the updateRegistration calls.
            1 ->                 return onProfileLangChanged(fieldId)
            2 ->                 return onCheckedChanged(fieldId)
            3 ->                 return onLoadingChanged(fieldId)
            4 ->                 return onSecondaryTextChanged(fieldId)
        }
        return false
    }

    /**
     * Sets 0x2, which executeBindings reads as a change of state.language and uses to re-check the
     * language radio buttons.
     */
    fun onProfileLangChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x4, tested by the 0xc4 masks that read state.visible and update deleteButton.
     */
    fun onCheckedChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x8, tested by the 0xc8 masks that read state.kids and update kidsView.
     */
    fun onLoadingChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x10, tested by the 0xd0 masks that read state.titleText and reload avatarImage.
     */
    fun onSecondaryTextChanged(
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Defaults below are what the views receive when state or one of its fields is null: null
     * text, false flags.
     */
    override fun executeBindings() {
        var stateNameGet: String? = null
        var stateLanguageIsArabic = false
        var dirtyFlags: Long = 0
        var stateVisibleGet = false
        var stateKidsGet = false
        var titleTextGet: String? = null
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val state = mState
        // 0xdf is every bit except 0x20, so a pass caused only by setActivity skips all reads.
        if (dirtyFlags and 0xdfL != 0L) {
            // Each field mask is its own bit plus 0x40 and 0x80; updateRegistration moves the
            // listener to the current observable, so fields of a replaced state no longer reach
            // onFieldChange.
            if (dirtyFlags and 0xc1L != 0L) {
                val stateName = state?.name
                updateRegistration(0, stateName)
                if (stateName != null) {
                    // read state.name.get()
                    stateNameGet = stateName.get()
                }
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val stateLanguage = state?.language
                updateRegistration(1, stateLanguage)
                var stateLanguageGet: String? = null
                if (stateLanguage != null) {
                    // read state.language.get()
                    stateLanguageGet = stateLanguage.get()
                }

                // read state.language.get().equals("ar")
                stateLanguageIsArabic = stateLanguageGet == "ar"
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val stateVisible = state?.visible
                updateRegistration(2, stateVisible)
                if (stateVisible != null) {
                    // read state.visible.get()
                    stateVisibleGet = stateVisible.get()
                }
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val stateKids = state?.kids
                updateRegistration(3, stateKids)
                if (stateKids != null) {
                    // read state.kids.get()
                    stateKidsGet = stateKids.get()
                }
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val stateTitleText = state?.titleText
                updateRegistration(4, stateTitleText)
                if (stateTitleText != null) {
                    // read state.titleText.get()
                    titleTextGet = stateTitleText.get()
                }
            }
        }
        // Only a full rebind gets here, so listeners and the text watcher are attached once, not
        // on every field change.
        if (dirtyFlags and 0x80L != 0L) {
            mBindingComponent.getViewBindings().setOnClick(backButton, backListener)
            mBindingComponent.getViewBindings().setOnClick(deleteButton, secondaryListener)
            mBindingComponent.getViewBindings().setOnClick(saveButton, primaryListener)
            mBindingComponent.getViewBindings().setOnClick(avatarButton, avatarListener)
            // Only the inverse listener is passed, so each edit runs
            // nameFieldAndroidTextAttrChanged and writes the text back into state.name.
            TextViewBindingAdapter.setTextWatcher(nameField, null, null, null, nameFieldAndroidTextAttrChanged)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            // stateVisibleGet stays false when state or state.visible is null.
            BindingAdapters2.setVisibleIf(deleteButton, stateVisibleGet, false)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            BindingAdapters2.setVisibleIf(kidsView, stateKidsGet, false)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            // This write makes the text watcher push the same value back into state.name.
            TextViewBindingAdapter.setText(this.nameField, stateNameGet)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            // titleText is used as the avatar image source here, and onViewClick passes the same
            // field as the current avatar.
            ImageBindingAdapter.loadImage(
                avatarImage, titleTextGet, 0, 0,
                2131231208, 0
            )
        }
        if (dirtyFlags and 0xc2L != 0L) {
            // The two buttons are always set to opposite values; e.g. language "en" or null gives
            // arabicButton false and englishButton true.
            CompoundButtonBindingAdapter.setChecked(this.arabicButton, stateLanguageIsArabic)
            CompoundButtonBindingAdapter.setChecked(this.englishButton, !stateLanguageIsArabic)
        }
    }

    /**
     * Every branch does nothing while no activity has been set.
     */
    override fun onViewClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val activity = mActivity
                if (activity != null) {
                    // Back first switches from the primary view to the secondary one, and leaves
                    // the screen only when the primary view is already hidden.
                    if (activity.isPrimaryViewVisible()) {
                        activity.switchToSecondaryView()
                    } else
                        activity.onBackPressed()
                }
            }
            2 -> {
                val activity = mActivity
                if (activity != null) {
                    activity.saveProfile()
                }
            }
            3 -> {
                val activity = mActivity
                if (activity != null) {
                    activity.openDeleteProfile()
                }
            }
            4 -> {
                val activity = mActivity
                if (activity != null) {
                    // open the avatar picker with the current avatar, trimmed name and avatar id
                    val intent = Intent(BaseApplication.instance, TvAvatarsActivity::class.java)
                    // Values come from the activity's own newTvEditProfileViewModel, not from
                    // mState.
                    intent.putExtra("key_profile_avatar", activity.newTvEditProfileViewModel.titleText.get())
                    val name = activity.newTvEditProfileViewModel.name.get()
                    // Surrounding spaces typed in the field are dropped; a null name gives a null
                    // extra.
                    intent.putExtra("KEY_PROFILE_NAME", name?.trim())
                    val avatarId = activity.newTvEditProfileViewModel.pin
                    // When pin is null the avatar-id key is absent from the intent altogether.
                    if (avatarId != null) {
                        intent.putExtra("KEY_PROFILE_AVATAR_ID", avatarId)
                    }
                    // The picker's result returns to the activity under request code 1006.
                    activity.startActivityForResult(intent, 1006)
                }
            }
        }
    }

    /**
     * Inverse half of the two-way name binding: copies the field's current text into state.name,
     * and does nothing if state or state.name is null.
     */
    val nameFieldAndroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of state.name.get()
            val callbackArg0 = TextViewBindingAdapter.getTextString(nameField)
            val state = mState
            if (state != null) {
                // state.name
                val stateName = state.name
                if (stateName != null) {
                    stateName.set(callbackArg0)
                }
            }
        }
    }

    /**
     * Requires a binding component that provides ViewBindings, since every click listener is
     * attached through getViewBindings(); then clears layout tags, creates the listeners and
     * schedules the first full bind.
     */
    init {
        ensureBindingComponentIsNotNull(ViewBindings::class.java)
        (bindings[0] as ConstraintLayout).setTag(null)
        backButton.setTag(null)
        deleteButton.setTag(null)
        saveButton.setTag(null)
        avatarButton.setTag(null)
        kidsView.setTag(null)
        nameField!!.setTag(null)
        avatarImage.setTag(null)
        arabicButton.setTag("2")
        englishButton.setTag("1")
        setRootTag(root)
        // listeners
        avatarListener = OnClickListener(this, 4)
        backListener = OnClickListener(this, 1)
        primaryListener = OnClickListener(this, 2)
        secondaryListener = OnClickListener(this, 3)
        invalidateAll()
    }

    /**
     * Id 2 is the activity and 55 the state, the same ids the setters pass to
     * notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> setActivity(variable as NewTvEditProfileActivity?)
            55 -> setState(variable as ProfileEditViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Shared by all instances: maps view ids that have no binding expression to array slots 10 to
     * 28 for mapBindings.
     */
    companion object {
        val sViewsWithIds =
            SparseIntArray()

        init {
            sViewsWithIds.put(2131427991, 10)
            sViewsWithIds.put(2131427437, 11)
            sViewsWithIds.put(2131428737, 12)
            sViewsWithIds.put(2131428722, 13)
            sViewsWithIds.put(2131428192, 14)
            sViewsWithIds.put(2131428721, 15)
            sViewsWithIds.put(R.id.language_group, 16)
            sViewsWithIds.put(R.id.male_option, 17)
            sViewsWithIds.put(R.id.female_option, 18)
            sViewsWithIds.put(R.id.name_container, 19)
            sViewsWithIds.put(2131428982, 20)
            sViewsWithIds.put(2131428170, 21)
            sViewsWithIds.put(R.id.avatar_remove, 22)
            sViewsWithIds.put(2131428927, 23)
            sViewsWithIds.put(R.id.back_button, 24)
            sViewsWithIds.put(R.id.subtitle_text, 25)
            sViewsWithIds.put(2131428907, 26)
            sViewsWithIds.put(2131427567, 27)
            sViewsWithIds.put(R.id.avatar_frame, 28)
        }
    }
}
