/*
 * Binds the TV settings screen to three variables. A SettingsViewModel supplies the logo and
 * title, and the TvSettingsActivity supplies menu tags, the current fragment name and the profiles
 * panel flag. A ProfilesViewModel2 supplies the edit mode that drives the settings button and
 * icon. Setters and observable callbacks only set bits in dirtyFlags and request a rebind, and
 * executeBindings snapshots and clears the bits and reruns each group of view updates only when
 * its mask is hit. Clicks on the back button and six menu entries reach onClick through
 * ClickHandler ids 1 to 7, which finish the activity, swap the shown fragment or open a confirm
 * dialog.
 */
package app.databinding

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.tv.injection.DialogConfirmListener
import app.tv.injection.SettingsViewModel
import app.model.list.ProfilesViewModel2
import bindingadapters.BindingAdapters2
import bindingadapters.ClickBindingAdapter
import bindingadapters.TextBindingAdapters
import app.ui.ImageBindingAdapter
import callback.ClickHandler
import app.hilt.ExtendedClickDispatcher
import tv.dialogs.DialogClickListener
import tv.dialogs.SettingsDialogHolder
import account.AccountFragment
import tvlanguage.TvLanguageSettingsFragment
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity

class TvSettingsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    fields: Array<Any?>
) : TvSettingsFragmentBinding(bindingComponent, root, fields[1] as AppCompatImageView, fields[12] as Button, fields[21] as FrameLayout, fields[3] as ImageView, fields[11] as AppCompatImageView, fields[10] as FrameLayout, fields[2] as TextView), ClickHandler.ClickListener {
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark changes in the observables registered in slots 0 to 4.
     * Bits 0x20, 0x40 and 0x80 mark a new settingsModel, activity or optionModel, and 0x100 is a
     * full refresh. init replaces the -1 start value with 0x100.
     */
    var dirtyFlags: Long = -1

    /**
     * These are the menu entries taken from slots 4 to 9. The first five show the current fragment
     * name and carry the activity's fragment tags, while the sixth only opens the dialog.
     */
    val firstTextView: TextView
    val secondTextView: TextView
    val thirdTextView: TextView
    val fourthTextView: TextView
    val fifthTextView: TextView
    val sixthTextView: TextView

    /**
     * Each handler forwards to onClick with the id given in init: back 1, profiles 2, language 3,
     * subscription 4, account 5, support 6 and dialog 7.
     */
    val showDialogCallback: ClickHandler?
    val languageCallback: ClickHandler?
    val subscriptionCallback: ClickHandler?
    val backCallback: ClickHandler?
    val accountCallback: ClickHandler?
    val profilesCallback: ClickHandler?
    val supportCallback: ClickHandler?

    override fun setSettingsModel(SettingsModel: SettingsViewModel?) {
        mSettingsModel = SettingsModel
        synchronized(this) {
            // A new settings model sets bit 0x20, which lies only in the image url mask 0x124 and
            // the title mask 0x128.
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }

    override fun setActivity(Activity: TvSettingsActivity?) {
        mActivity = Activity
        synchronized(this) {
            // A new activity sets bit 0x40, which re-reads the tags, the profiles panel flag and
            // the current fragment name.
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setOptionModel(OptionModel: ProfilesViewModel2?) {
        mOptionModel = OptionModel
        synchronized(this) {
            // A new option model sets bit 0x80, which falls only in the edit mode mask 0x182.
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(40)
        super.requestRebind()
    }

    override fun executeBindings() {
        var settingsModelImageUrl: String? = null
        var currentFragmentName: String? = null
        var settingsModelTitle: String? = null
        var activityIsProfilesFragmentShownMGet: Boolean = false
        var activityProfilesTag: String? = null
        var activityLanguageTag: String? = null
        var activitySubscriptionTag: String? = null
        var activityAccountTag: String? = null
        var activitySupportTag: String? = null
        var optionModelEditMode: Boolean = false
        val dirtyFlags: Long
        // The bits are taken and cleared under the lock, so changes arriving mid-pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val settingsModel: SettingsViewModel? = mSettingsModel
        val activity: TvSettingsActivity? = mActivity
        val optionModel: ProfilesViewModel2? = mOptionModel

        // Mask 0x124 means a full refresh, a new settings model or an image url change. For
        // example, a title change sets only 0x8, which skips this block and reloads just the title
        // below.
        if (dirtyFlags and 0x124L != 0L) {
            val imageUrlField: ObservableField<String>? = settingsModel?.imageUrl
            updateRegistration(2, imageUrlField)
            settingsModelImageUrl = imageUrlField?.get()
        }

        if (dirtyFlags and 0x128L != 0L) {
            val titleField: ObservableField<String>? = settingsModel?.title
            updateRegistration(3, titleField)
            settingsModelTitle = titleField?.get()
        }

        // Mask 0x151 joins the three activity groups, so none of them runs when only settings or
        // option bits are dirty.
        if (dirtyFlags and 0x151L != 0L) {
            // The tags are plain properties, not observables, so they are re-read only when the
            // activity is replaced or on a full refresh. With a null activity they stay null and
            // are set as null tags.
            if (dirtyFlags and 0x140L != 0L && activity != null) {
                activityLanguageTag = activity.tvSettingsViewModelTag
                activitySubscriptionTag = activity.subscriptionFragmentTag
                activityAccountTag = activity.infoHelperTag
                activityProfilesTag = activity.profilesFragmentTag
                activitySupportTag = activity.supportFragmentTag
            }

            if (dirtyFlags and 0x141L != 0L) {
                val observableField: ObservableField<Boolean>? = activity?.isProfilesFragmentShown
                updateRegistration(0, observableField)
                // safeUnbox turns a missing activity or a null value into false.
                activityIsProfilesFragmentShownMGet = ViewDataBinding.safeUnbox(observableField?.get())
            }

            if (dirtyFlags and 0x150L != 0L) {
                val observableField1: ObservableField<String>? = activity?.currentFragmentName
                updateRegistration(4, observableField1)
                currentFragmentName = observableField1?.get()
            }
        }

        if (dirtyFlags and 0x182L != 0L) {
            val observableBoolean: ObservableBoolean? = optionModel?.editMode
            updateRegistration(1, observableBoolean)
            // A null option model, or a null field, counts as edit mode off.
            optionModelEditMode = observableBoolean?.get() ?: false
        }

        // Styles and click listeners depend on no variable, so they are set only on a full
        // refresh.
        if (dirtyFlags and 0x100L != 0L) {
            TextBindingAdapters.setDefaultStyle(backButton)
            mBindingComponent.viewBindings.bindClickListener(backButton, backCallback)
            TextBindingAdapters.setFontStyle(firstTextView)
            mBindingComponent.viewBindings.bindClickListener(firstTextView, profilesCallback)
            TextBindingAdapters.setFontStyle(secondTextView)
            mBindingComponent.viewBindings.bindClickListener(secondTextView, languageCallback)
            TextBindingAdapters.setFontStyle(thirdTextView)
            mBindingComponent.viewBindings.bindClickListener(thirdTextView, subscriptionCallback)
            TextBindingAdapters.setFontStyle(fourthTextView)
            mBindingComponent.viewBindings.bindClickListener(fourthTextView, accountCallback)
            TextBindingAdapters.setFontStyle(fifthTextView)
            mBindingComponent.viewBindings.bindClickListener(fifthTextView, supportCallback)
            TextBindingAdapters.setFontStyle(sixthTextView)
            // The sixth entry opens the dialog through id 7 instead of swapping a fragment.
            mBindingComponent.viewBindings.bindClickListener(sixthTextView, showDialogCallback)
        }

        if (dirtyFlags and 0x182L != 0L) {
            BindingAdapters2.setVisibleIf(settingsButton, optionModelEditMode, false)
            BindingAdapters2.setInvisibleIf(icon, optionModelEditMode, false, null)
        }

        if (dirtyFlags and 0x124L != 0L) {
            ImageBindingAdapter.setImageUrl(logo, settingsModelImageUrl, 0, 0, 0, 0)
        }

        if (dirtyFlags and 0x141L != 0L) {
            BindingAdapters2.setVisibleIf(panel, activityIsProfilesFragmentShownMGet, false)
        }

        // Only the first five entries receive the current fragment name, and each of them gets the
        // same value.
        if (dirtyFlags and 0x150L != 0L) {
            TextBindingAdapters.setTextValue(firstTextView, currentFragmentName)
            TextBindingAdapters.setTextValue(secondTextView, currentFragmentName)
            TextBindingAdapters.setTextValue(thirdTextView, currentFragmentName)
            TextBindingAdapters.setTextValue(fourthTextView, currentFragmentName)
            TextBindingAdapters.setTextValue(fifthTextView, currentFragmentName)
        }

        // Tags are set only under 0x140, so a change in isProfilesFragmentShown or
        // currentFragmentName alone leaves them untouched.
        if (dirtyFlags and 0x140L != 0L) {
            firstTextView.setTag(activityProfilesTag)
            secondTextView.setTag(activityLanguageTag)
            thirdTextView.setTag(activitySubscriptionTag)
            fourthTextView.setTag(activityAccountTag)
            fifthTextView.setTag(activitySupportTag)
        }

        if (dirtyFlags and 0x128L != 0L) {
            TextViewBindingAdapter.setText(title, settingsModelTitle)
        }
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot numbers match the updateRegistration calls in executeBindings. Each handler
            // sets bit 1 shl slot, for example slot 3 sets 0x8.
            0 -> return onChangeActivityIsProfilesFragmentShown(fieldId)
            1 -> return onChangeOptionModelEditMode(fieldId)
            2 -> return onChangeSettingsModelImageUrl(fieldId)
            3 -> return onChangeSettingsModelTitle(fieldId)
            4 -> return onChangeActivityCurrentFragmentName(fieldId)
        }
        return false
    }

    private fun onChangeActivityIsProfilesFragmentShown(fieldId: Int): Boolean {
        // Only field id 0, the observable's own value change, marks the panel flag dirty. Other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Same pattern as the handler above: field id 0 sets 0x2, so only the edit mode group (0x182)
     * reruns.
     */
    fun onChangeOptionModelEditMode(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Field id 0 sets 0x4, so only the logo group (0x124) reruns.
     */
    fun onChangeSettingsModelImageUrl(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }

    /**
     * Field id 0 sets 0x8, so only the title group (0x128) reruns.
     */
    fun onChangeSettingsModelTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
        return false
    }

    /**
     * Field id 0 sets 0x10, so the text values (0x150) rerun inside the activity block.
     */
    fun onChangeActivityCurrentFragmentName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    /**
     * Every case does nothing while no activity has been set.
     */
    override fun onClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            1 -> {
                val activity: TvSettingsActivity? = mActivity
                if (activity != null) {
                    activity.finish()
                }
            }
            2 -> {
                val activity: TvSettingsActivity? = mActivity
                if (activity != null) {
                    val currentFragmentName: String? = activity.currentFragmentName.get()
                    val profilesFragment = activity.profilesFragment
                    // The check compares against the runtime class name of the activity's profiles
                    // fragment, so clicking the entry for the screen already shown does not
                    // replace it again. A null current name always differs and triggers the
                    // replace.
                    if (currentFragmentName != profilesFragment.javaClass.simpleName) {
                        activity.replaceFragment(profilesFragment)
                    }
                }
            }
            3 -> {
                val activity: TvSettingsActivity? = mActivity
                if (activity != null) {
                    val currentFragmentName: String? = activity.currentFragmentName.get()
                    val languageFragment = activity.languageFragment
                    // This is the same guard as for profiles, but it compares against a class
                    // literal.
                    if (currentFragmentName != TvLanguageSettingsFragment::class.java.simpleName) {
                        activity.replaceFragment(languageFragment)
                    }
                }
            }
            4 -> {
                val activity: TvSettingsActivity? = mActivity
                if (activity != null) {
                    val currentFragmentName: String? = activity.currentFragmentName.get()
                    val subscriptionFragment = activity.subscriptionFragment
                    // This compares against a fixed string, so the guard holds only while the
                    // shown fragment's recorded name equals it exactly. The support case below
                    // works the same way.
                    if (currentFragmentName != "TvSubscriptionFragment") {
                        activity.replaceFragment(subscriptionFragment)
                    }
                }
            }
            5 -> {
                val activity: TvSettingsActivity? = mActivity
                if (activity != null) {
                    val currentFragmentName: String? = activity.currentFragmentName.get()
                    val myAccountFragment = activity.myAccountFragment
                    if (currentFragmentName != AccountFragment::class.java.simpleName) {
                        activity.replaceFragment(myAccountFragment)
                    }
                }
            }
            6 -> {
                val activity: TvSettingsActivity? = mActivity
                if (activity != null) {
                    val currentFragmentName: String? = activity.currentFragmentName.get()
                    val supportFragment = activity.supportFragment
                    if (currentFragmentName != "TvSupportFragment") {
                        activity.replaceFragment(supportFragment)
                    }
                }
            }
            7 -> {
                val activity: TvSettingsActivity? = mActivity
                if (activity != null) {
                    val holder = SettingsDialogHolder(activity)
                    val confirmListener = DialogConfirmListener(activity)
                    val dialog: Dialog? = holder.dialog
                    // Android requires window features to be requested before setContentView, so
                    // this call has to come first.
                    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val binding = holder.binding
                    // Without a binding root the dialog is not shown at all
                    dialog?.setContentView(binding?.root ?: return)
                    dialog?.setCancelable(true)
                    if (binding != null) {
                        // The negative button goes to ExtendedClickDispatcher with the holder and
                        // id 7, and the positive button goes to DialogClickListener with the
                        // confirm listener built from the activity.
                        binding.negativeButton.setOnClickListener(ExtendedClickDispatcher(holder, 7))
                        binding.positiveButton.setOnClickListener(DialogClickListener(confirmListener, holder))
                    }
                    val window: Window? = dialog?.window
                    if (window != null) {
                        // Colour 0 is fully transparent, so only the dialog's own content is drawn
                        // over the full-screen, centered window.
                        window.setBackgroundDrawable(ColorDrawable(0))
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        window.setGravity(Gravity.CENTER)
                    }
                    dialog?.show()
                }
            }
            else -> {
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x100 is in every mask, so clearing the other bits
            // loses nothing.
            dirtyFlags = 0x100
        }
        requestRebind()
    }

    /**
     * Ids 44, 2 and 40 match the ids each setter passes to notifyPropertyChanged. Unknown ids
     * return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            44 -> {
                setSettingsModel(variable as SettingsViewModel?)
            }
            2 -> {
                setActivity(variable as TvSettingsActivity?)
            }
            40 -> {
                setOptionModel(variable as ProfilesViewModel2?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131427816, 13)
            sViewsWithIds.put(2131428644, 14)
            sViewsWithIds.put(2131427487, 15)
            sViewsWithIds.put(2131428792, 16)
            sViewsWithIds.put(2131428160, 17)
            sViewsWithIds.put(2131427991, 18)
            sViewsWithIds.put(2131427637, 19)
            sViewsWithIds.put(2131428153, 20)
            sViewsWithIds.put(2131427920, 21)
        }
    }

    /**
     * mapBindings fills 22 slots: 0 is the root layout and 1 to 12 are the bound views.
     * sViewsWithIds places the id-only layouts and guidelines in 13 to 20 and the frame in 21,
     * which is also passed to the parent as a FrameLayout.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds))

    init {
        // Views with ids that have no bindings of their own
        val guideline: Guideline = fields[15] as Guideline
        val linearLayout: LinearLayout = fields[19] as LinearLayout
        val guideline1: Guideline = fields[13] as Guideline
        val constraintLayout: ConstraintLayout = fields[18] as ConstraintLayout
        val linearLayout1: LinearLayout = fields[20] as LinearLayout
        val linearLayout2: LinearLayout = fields[17] as LinearLayout
        val guideline2: Guideline = fields[14] as Guideline
        val guideline3: Guideline = fields[16] as Guideline
        // All click listeners are bound through mBindingComponent.viewBindings, so a component
        // providing this adapter is required.
        ensureBindingComponentIsNotNull(ClickBindingAdapter::class.java)
        backButton.setTag(null)
        settingsButton.setTag(null)
        logo.setTag(null)
        icon.setTag(null)
        panel.setTag(null)
        (fields[0] as ConstraintLayout).setTag(null)
        // The menu text views are assigned here, after the parent constructor, because they are
        // fields of this class rather than of the parent binding.
        firstTextView = fields[4] as TextView
        firstTextView.setTag(null)
        secondTextView = fields[5] as TextView
        secondTextView.setTag(null)
        thirdTextView = fields[6] as TextView
        thirdTextView.setTag(null)
        fourthTextView = fields[7] as TextView
        fourthTextView.setTag(null)
        fifthTextView = fields[8] as TextView
        fifthTextView.setTag(null)
        sixthTextView = fields[9] as TextView
        sixthTextView.setTag(null)
        title.setTag(null)
        setRootTag(root)
        // These ids must match the cases in onClick.
        showDialogCallback = ClickHandler(this, 7)
        languageCallback = ClickHandler(this, 3)
        subscriptionCallback = ClickHandler(this, 4)
        backCallback = ClickHandler(this, 1)
        accountCallback = ClickHandler(this, 5)
        profilesCallback = ClickHandler(this, 2)
        supportCallback = ClickHandler(this, 6)
        // Schedules the first full pass with bit 0x100.
        invalidateAll()
    }
}
