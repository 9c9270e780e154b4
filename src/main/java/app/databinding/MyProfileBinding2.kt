/*
 * Binds a profile screen layout to a MyProfileViewModel and a MyProfileActivity. The view model's
 * observable profile, title, email and name become text and visibility, and five taps become
 * navigation or view-model calls. Setters and field-change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, clears them under the lock, and
 * reapplies only the views whose masks overlap them. Each ClickHandler made in init carries a
 * number that onClick switches on, and onClick reads the activity or view model at tap time rather
 * than at bind time.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import bindingadapters.BindingAdapters2
import bindingadapters.ClickBindingAdapter
import com.ixronia.vod.R
import com.ixronia.vod.ui.view.change_password.ChangePasswordActivity
import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity
import com.ixronia.vod.ui.view.my_profile.MyProfileActivity
import myprofile.MyProfileViewModel

/**
 * The superclass receives the mapped views at index 1 and index 10. Every other view is taken from
 * the same array in init, so the indices used here and there must agree with the order mapBindings
 * produces for this layout.
 */
class MyProfileBinding2 private constructor(componentArg: DataBindingComponent?, rootArg: View, bindingsArgs: Array<Any?>) : MyProfileBinding(componentArg, rootArg, bindingsArgs[1] as AppCompatImageView, bindingsArgs[10] as TextView), ClickHandler.ClickListener {
    @JvmField
    var mDirtyFlags = -0x1L
    @JvmField
    val profileSubtitle: TextView
    @JvmField
    val premiumSection: LinearLayout
    @JvmField
    val premiumText: TextView
    @JvmField
    val profileExpandableLayout: LinearLayout
    @JvmField
    val profileTitle: TextView
    @JvmField
    val profileToggle: ConstraintLayout
    @JvmField
    val profileToggle2: ConstraintLayout
    @JvmField
    val profileToggle3: TextView
    // listeners
    @JvmField
    val mCallback8: ClickHandler?
    @JvmField
    val mCallback6: ClickHandler?
    @JvmField
    val mCallback4: ClickHandler?
    @JvmField
    val mCallback9: ClickHandler?
    @JvmField
    val mCallback7: ClickHandler?

    constructor(root: View, component: DataBindingComponent?) : this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, viewIdMap)) {
    }
    init {
        // views that only carry an id are checked for their type but not kept
        bindingsArgs[11] as ConstraintLayout
        bindingsArgs[12] as TextView
        // Throws when no DataBindingComponent was supplied, because executeBindings attaches the
        // click listeners through mBindingComponent.viewBindings.
        ensureBindingComponentIsNotNull(ClickBindingAdapter::class.java)
        // Each view's tag is cleared once mapBindings has used it to locate the view. setRootTag
        // then tags the root, so the binding can be found again from its root view.
        this.profileImage.setTag(null)
        (bindingsArgs[0] as ConstraintLayout).setTag(null)
        profileSubtitle = bindingsArgs[2] as TextView
        this.profileSubtitle.setTag(null)
        premiumSection = bindingsArgs[3] as LinearLayout
        this.premiumSection.setTag(null)
        premiumText = bindingsArgs[4] as TextView
        this.premiumText.setTag(null)
        profileExpandableLayout = bindingsArgs[5] as LinearLayout
        this.profileExpandableLayout.setTag(null)
        profileTitle = bindingsArgs[6] as TextView
        this.profileTitle.setTag(null)
        profileToggle = bindingsArgs[7] as ConstraintLayout
        this.profileToggle.setTag(null)
        profileToggle2 = bindingsArgs[8] as ConstraintLayout
        this.profileToggle2.setTag(null)
        profileToggle3 = bindingsArgs[9] as TextView
        this.profileToggle3.setTag(null)
        this.title.setTag(null)
        setRootTag(rootArg)
        // listeners
        mCallback8 = ClickHandler(this, 4)
        mCallback6 = ClickHandler(this, 3)
        mCallback4 = ClickHandler(this, 1)
        mCallback9 = ClickHandler(this, 5)
        mCallback7 = ClickHandler(this, 2)
        // Runs last so that every view field and handler above is assigned before the first pass.
        // It sets 0x40, which is part of every mask in executeBindings.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. 0x40 alone is enough because every
            // mask in executeBindings contains it, so all views and listeners are reapplied.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit counts, including 0x10 from setActivity, even though no view in
            // executeBindings depends on that bit.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Id 2 is routed to setActivity and id 55 stores the view model. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (2 == variableId) {
            setActivity(variable as MyProfileActivity?)
        }
        else if (55 == variableId) {
            // The new view model is stored before 0x20 is set. Its observables are re-registered
            // only in executeBindings, so until the pending rebind runs, changes still come from
            // the old fields.
            this.mViewModel = variable as MyProfileViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(55)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setActivity(Activity: MyProfileActivity?) {
        this.mActivity = Activity
        synchronized(this) {
            // The 0x10 bit is in no mask of executeBindings. The activity is used only by onClick,
            // which reads mActivity at the moment of the tap.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Only fieldId 0, the id an ObservableField reports when its value is set, marks 0x1
            // and returns true. Any other id returns false, so no rebind is asked for.
            INDEX_VIEW_MODEL_PROFILE -> {
                `object` as ObservableField<*>?
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
                return changed
            }
            INDEX_VIEW_MODEL_TITLE -> {
                `object` as ObservableField<*>?
                return onChangeViewModelTitle(fieldId)
            }
            INDEX_VIEW_MODEL_EMAIL -> {
                `object` as ObservableField<*>?
                return onChangeViewModelEmail(fieldId)
            }
            INDEX_VIEW_MODEL_NAME -> {
                `object` as ObservableField<*>?
                return onChangeViewModelName(fieldId)
            }
        }
        return false
    }
    /**
     * A title change sets 0x2, which rewrites profileTitle and the expandable layout, whose
     * mask is 0x62.
     */
    fun onChangeViewModelTitle(fieldId: Int): Boolean {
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
    fun onChangeViewModelEmail(fieldId: Int): Boolean {
        // An email change sets 0x4. Through mask 0x64 this rewrites premiumText with the email.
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
    fun onChangeViewModelName(fieldId: Int): Boolean {
        // A name change sets 0x8. Through mask 0x68 the name goes to profileSubtitle, not to
        // profileTitle.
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

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being set therefore adds bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once, so that every view in this pass comes from the same view model even if
        // setVariable replaces it during the pass.
        val viewModel = mViewModel
        var viewModeltitleLengthGT7: Boolean = false
        var viewModelProfileViewVISIBLEViewGONE: Int = 0
        var javaLangStringViewModelTitleGet: String? = null
        var javaLangStringViewModelEmailGet: String? = null
        var javaLangStringViewModelNameGet: String? = null
        // 0x6f is the union of the data masks below and leaves out only 0x10. A pass triggered by
        // setActivity alone therefore sets no view.
        if ((dirtyFlags and 0x6fL) != 0L) {
            // Example: the title "Settings" has 8 characters, so the flag becomes true. "Profile"
            // has 7 and stays false. A null view model, a null title or an empty title also leave
            // the flag false.
            if ((dirtyFlags and 0x62L) != 0L && viewModel != null) {
                // read viewModel.title
                val viewModelTitle = viewModel.title
                val viewModelTitleText: CharSequence? = viewModelTitle.get()
                // the expandable section needs a non-empty title longer than seven characters
                if (!(viewModelTitleText == null || viewModelTitleText.length == 0)) {
                    // read viewModel.title.length() > 7
                    viewModeltitleLengthGT7 = (viewModelTitle.get()?.length ?: 0) > 7
                }
            }
            // 0x61 means full rebind, new view model or profile change. safeUnbox turns a null
            // Boolean, including the case of no view model, into false. premiumSection is
            // therefore GONE unless profile holds true.
            val dirtyFlagsProfile = dirtyFlags and 0x61L
            if (dirtyFlagsProfile != 0L) {
                // read viewModel.profile
                val viewModelProfile = viewModel?.profile
                // Moves the profile observer onto the current view model's field, or drops it when
                // there is no view model. Later changes then arrive in onFieldChange under
                // INDEX_VIEW_MODEL_PROFILE.
                updateRegistration(INDEX_VIEW_MODEL_PROFILE, viewModelProfile)
                val androidxDatabindingViewDataBindingSafeUnboxViewModelProfileGet = ViewDataBinding.safeUnbox(viewModelProfile?.get())
                if (dirtyFlagsProfile != 0L) {
                    dirtyFlags = dirtyFlags or if (androidxDatabindingViewDataBindingSafeUnboxViewModelProfileGet) 0x100L else 0x80L
                }
                viewModelProfileViewVISIBLEViewGONE = if (!androidxDatabindingViewDataBindingSafeUnboxViewModelProfileGet) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                // read viewModel.title
                val viewModelTitle = viewModel?.title
                // Registering the title here is what routes later title changes to
                // onChangeViewModelTitle. The value read just after becomes the text of
                // profileTitle.
                updateRegistration(INDEX_VIEW_MODEL_TITLE, viewModelTitle)
                javaLangStringViewModelTitleGet = viewModelTitle?.get()
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                // read viewModel.email
                val viewModelEmail = viewModel?.email
                updateRegistration(INDEX_VIEW_MODEL_EMAIL, viewModelEmail)
                javaLangStringViewModelEmailGet = viewModelEmail?.get()
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                // read viewModel.name
                val viewModelName = viewModel?.name
                updateRegistration(INDEX_VIEW_MODEL_NAME, viewModelName)
                javaLangStringViewModelNameGet = viewModelName?.get()
            }
        }
        // The click listeners depend on no data. They are attached only on a full rebind, which
        // happens once after init and again after any invalidateAll.
        if ((dirtyFlags and 0x40L) != 0L) {
            mBindingComponent.viewBindings.setOnClick(this.profileImage, mCallback4)
            mBindingComponent.viewBindings.setOnClick(this.profileToggle, mCallback7)
            mBindingComponent.viewBindings.setOnClick(this.profileToggle2, mCallback6)
            mBindingComponent.viewBindings.setOnClick(this.profileToggle3, mCallback8)
            mBindingComponent.viewBindings.setOnClick(this.title, mCallback9)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.profileSubtitle, javaLangStringViewModelNameGet)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            this.premiumSection.setVisibility(viewModelProfileViewVISIBLEViewGONE)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.premiumText, javaLangStringViewModelEmailGet)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            // The expandable layout's visibility follows only the title-length check. It does not
            // read viewModel.expanded, the value that onClick changes.
            BindingAdapters2.setVisibleIf(this.profileExpandableLayout, viewModeltitleLengthGT7, false)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.profileTitle, javaLangStringViewModelTitleGet)
        }
    }

    /**
     * sourceId is the id given to each ClickHandler in init: 1 profileImage, 2 profileToggle, 3
     * profileToggle2, 4 profileToggle3, 5 title.
     */
    override fun onClick(sourceId: Int, callbackArg_0: View?) {
        when(sourceId) {
            // A tap on profileImage goes back through the activity. Nothing happens while no
            // activity has been set.
            1 -> {
                // activity
                val activity = mActivity
                // activity != null
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            2 -> {
                // viewModel
                val viewModel = mViewModel
                // skip when the screen is already shown
                if (viewModel != null && viewModel.modelClass != ManageSubscriptionActivity::class.java) {
                    viewModel.startActivity(ManageSubscriptionActivity::class.java, null)
                }
            }
            3 -> {
                // viewModel
                val viewModel = mViewModel
                // skip when the screen is already shown
                if (viewModel != null && viewModel.modelClass != ChangePasswordActivity::class.java) {
                    viewModel.startActivity(ChangePasswordActivity::class.java, null)
                }
            }
            4 -> {
                // viewModel
                val viewModel = mViewModel
                // viewModel != null
                if (viewModel != null) {
                    // Only ever sets true, so repeated taps keep it true rather than switching it
                    // back.
                    viewModel.expanded.value = true
                }
            }
            5 -> {
                // viewModel
                val viewModel = mViewModel
                // viewModel != null
                if (viewModel != null) {
                    // Nothing happens before a view model has been set.
                    viewModel.showLogoutConfirmation()
                }
            }
        }
    }

    companion object {
        /**
         * Local field ids passed to updateRegistration. Each must match the case in onFieldChange
         * that sets its dirty bit.
         */
        private const val INDEX_VIEW_MODEL_PROFILE = 0
        private const val INDEX_VIEW_MODEL_TITLE = 1
        private const val INDEX_VIEW_MODEL_EMAIL = 2
        private const val INDEX_VIEW_MODEL_NAME = 3
        @JvmField
        val viewIdMap: SparseIntArray?
        init {
            // These two views are found by id. They land in the mapped array at indices 11 and 12,
            // which init only type-checks.
            val map = SparseIntArray()
            map.put(R.id.backArrow, 11)
            map.put(R.id.topBar, 12)
            viewIdMap = map
        }
    }
}
