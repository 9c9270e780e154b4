/*
 * Binds a settings menu layout to two variables: a SettingsFragment kept as mItemModel and a
 * BaseViewModel2 kept as mHeaderModel. The header model's adapter and selected index feed a grid
 * in recyclerView, and its profile LiveData supplies the language label. Eleven buttons get click
 * handlers that either open screens through the header model or act through the fragment. Setters
 * and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock before it touches any view.
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.di.BaseItemViewModel
import app.di.ItemAdapter
import callback.ClickHandler
import app.settings.BaseViewModel2
import app.settings.SettingsFragment
import bindingadapters.BindingAdapters2
import bindingadapters.ClickBindingAdapter
import com.ixronia.vod.R
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.ui.tv.faq.FaqActivity
import com.ixronia.vod.ui.view.contact_us.ContactUsActivity
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity
import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity
import com.ixronia.vod.ui.view.my_profile.MyProfileActivity
import com.ixronia.vod.ui.view.my_watch_list.MyWatchListActivity
import com.ixronia.vod.ui.view.privacy_policy.PrivacyPolicyActivity
import com.ixronia.vod.ui.view.profiles.default_editable_profiles.DefaultEditableProfilesActivity
import com.ixronia.vod.ui.view.terms_and_conditions.TermsAndConditionsActivity
import app.settings.language.LanguageDialogFragment

/**
 * The superclass takes twelve views by index from the mapped array. Indices 0, 5 and 14 are
 * handled in init, so mapBindings must yield all 15 entries in this order.
 */
class SettingsMenuBinding private constructor(componentArg: DataBindingComponent?, rootArg: View, bindingsArgs: Array<Any?>) : HomeSectionBinding(componentArg, rootArg, bindingsArgs[1] as RecyclerView, bindingsArgs[8] as ConstraintLayout, bindingsArgs[4] as ConstraintLayout, bindingsArgs[9] as TextView, bindingsArgs[11] as TextView, bindingsArgs[10] as TextView, bindingsArgs[2] as LinearLayout, bindingsArgs[7] as ConstraintLayout, bindingsArgs[6] as ConstraintLayout, bindingsArgs[12] as TextView, bindingsArgs[13] as TextView, bindingsArgs[3] as ConstraintLayout), ClickHandler.ClickListener {
    @JvmField
    var mDirtyFlags = -0x1L
    @JvmField
    val languageButtonText: TextView
    // listeners
    @JvmField
    val mCallback53: ClickHandler?
    @JvmField
    val mCallback49: ClickHandler?
    @JvmField
    val mCallback81: ClickHandler?
    @JvmField
    val mCallback73: ClickHandler?
    @JvmField
    val mCallback65: ClickHandler?
    @JvmField
    val mCallback59: ClickHandler?
    @JvmField
    val mCallback57: ClickHandler?
    @JvmField
    val mCallback51: ClickHandler?
    @JvmField
    val mCallback77: ClickHandler?
    @JvmField
    val mCallback69: ClickHandler?
    @JvmField
    val mCallback61: ClickHandler?

    constructor(root: View, component: DataBindingComponent?) : this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, viewIdMap)) {
    }
    init {
        // a view that only carries an id is checked for its type but not kept
        bindingsArgs[14] as AppCompatImageView
        // Throws when no DataBindingComponent is given, because every click listener is attached
        // through mBindingComponent.viewBindings.
        ensureBindingComponentIsNotNull(ClickBindingAdapter::class.java)
        (bindingsArgs[0] as LinearLayout).setTag(null)
        languageButtonText = bindingsArgs[5] as TextView
        this.languageButtonText.setTag(null)
        this.recyclerView.setTag(null)
        this.languageDialogButton.setTag(null)
        this.languageButton.setTag(null)
        this.contactUsButton.setTag(null)
        this.faqButton.setTag(null)
        this.manageBundlesButton.setTag(null)
        this.editProfilesButton.setTag(null)
        this.manageSubscriptionButton.setTag(null)
        this.myProfile.setTag(null)
        this.privacyPolicyButton.setTag(null)
        this.termsButton.setTag(null)
        this.myWatchlist.setTag(null)
        // Each mapped view's tag is cleared above. The root is then tagged so the binding can be
        // found from it.
        setRootTag(rootArg)
        // listeners
        mCallback53 = ClickHandler(this, 3)
        mCallback49 = ClickHandler(this, 1)
        mCallback81 = ClickHandler(this, 11)
        mCallback73 = ClickHandler(this, 9)
        mCallback65 = ClickHandler(this, 7)
        mCallback59 = ClickHandler(this, 5)
        mCallback57 = ClickHandler(this, 4)
        mCallback51 = ClickHandler(this, 2)
        mCallback77 = ClickHandler(this, 10)
        mCallback69 = ClickHandler(this, 8)
        mCallback61 = ClickHandler(this, 6)
        // Called after all eleven handlers exist, so the first pass (bit 0x10) attaches a handler
        // to every button.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings. Setting it alone reapplies the grid,
            // the language label and all click listeners.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // The item-model bit 0x4 also makes this true, although no view depends on it.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Id 15 is routed to setItemModel and id 55 stores the header model directly. Any other id
        // returns false.
        if (15 == variableId) {
            setItemModel(variable as SettingsFragment?)
        }
        else if (55 == variableId) {
            this.mHeaderModel = variable as BaseViewModel2?
            synchronized(this) {
                // 0x8 makes the next pass re-read adapter, selected index and profile from the new
                // header model and move its registrations onto them.
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(55)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItemModel(ItemModel: SettingsFragment?) {
        this.mItemModel = ItemModel
        synchronized(this) {
            // No mask in executeBindings includes 0x4. The fragment is used only in onClick, which
            // reads mItemModel when a tap arrives.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // A LiveData registration reports value changes with fieldId 0. Only that id sets 0x1,
            // which leads to the language text being read again.
            INDEX_ITEM_MODEL_PROFILE -> {
                `object` as LiveData<*>?
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
                return changed
            }
            INDEX_ITEM_MODEL_SELECTED_INDEX -> {
                `object` as ObservableInt?
                return onChangeItemModelSelectedIndex(fieldId)
            }
        }
        return false
    }
    fun onChangeItemModelSelectedIndex(fieldId: Int): Boolean {
        // A selected-index change sets 0x2. Mask 0x1a then passes both the adapter and the new
        // index to setGridAdapter.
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

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing the flags together under the lock keeps bits that arrive during the
        // pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val headerModel = mHeaderModel
        var headerModelSelectedIndexGet: Int = 0
        var javaLangStringHeaderModelProfileValueGetLanguageText: String? = null
        var headerModelAdapter: ItemAdapter<BaseItemViewModel>? = null
        // 0x1b covers every data bit except 0x4. A pass caused only by setItemModel skips this
        // block, and since 0x4 is in no later mask, it sets no view.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x1aL) != 0L) {
                // With no header model, the registration receives null, which drops any earlier
                // selectedIndex observer. The grid then gets a null adapter and index 0.
                var headerModelSelectedIndex: ObservableInt? = null
                if (headerModel != null) {
                    // read headerModel.adapter
                    headerModelAdapter = headerModel.adapter
                    // read headerModel.selectedIndex
                    headerModelSelectedIndex = headerModel.selectedIndex
                }
                updateRegistration(INDEX_ITEM_MODEL_SELECTED_INDEX, headerModelSelectedIndex)
                if (headerModelSelectedIndex != null) {
                    headerModelSelectedIndexGet = headerModelSelectedIndex.get()
                }
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                // read headerModel.profile
                val headerModelProfile = headerModel?.profile
                // Data binding observes a LiveData only while the binding has a lifecycle owner.
                // Without one, profile changes never reach onFieldChange and the label updates
                // only on other rebinds.
                updateLiveDataRegistration(INDEX_ITEM_MODEL_PROFILE, headerModelProfile)
                val headerModelProfileValue: Profile? = headerModelProfile?.value
                // The text stays null while the LiveData holds no value, so the label is passed
                // null instead of keeping older text.
                if (headerModelProfileValue != null) {
                    // read headerModel.profile.value.getLanguageText(context)
                    javaLangStringHeaderModelProfileValueGetLanguageText = headerModelProfileValue.getLanguageText(root.context)
                }
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.languageButtonText, javaLangStringHeaderModelProfileValueGetLanguageText)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            // Adapter and index travel together. A change to either the header model or its
            // selected index sends both again.
            BindingAdapters2.setGridAdapter(this.recyclerView, headerModelAdapter, headerModelSelectedIndexGet)
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            // Only a full rebind reattaches these listeners. Replacing either model later needs no
            // reattachment, because each handler reads the current model when tapped.
            mBindingComponent.viewBindings.setOnClick(this.languageDialogButton, mCallback61)
            mBindingComponent.viewBindings.setOnClick(this.languageButton, mCallback53)
            mBindingComponent.viewBindings.setOnClick(this.contactUsButton, mCallback65)
            mBindingComponent.viewBindings.setOnClick(this.faqButton, mCallback73)
            mBindingComponent.viewBindings.setOnClick(this.manageBundlesButton, mCallback69)
            mBindingComponent.viewBindings.setOnClick(this.editProfilesButton, mCallback49)
            mBindingComponent.viewBindings.setOnClick(this.manageSubscriptionButton, mCallback59)
            mBindingComponent.viewBindings.setOnClick(this.myProfile, mCallback57)
            mBindingComponent.viewBindings.setOnClick(this.privacyPolicyButton, mCallback77)
            mBindingComponent.viewBindings.setOnClick(this.termsButton, mCallback81)
            mBindingComponent.viewBindings.setOnClick(this.myWatchlist, mCallback51)
        }
    }

    override fun onClick(sourceId: Int, callbackArg_0: View?) {
        when(sourceId) {
            // editProfilesButton starts the profile editor through the fragment's launcher with
            // "isFromEdit" set to true. Nothing happens if the fragment or its launcher is null.
            1 -> {
                val itemModel = mItemModel
                // itemModel != null
                if (itemModel != null) {
                    // read itemModel.profileLauncher
                    val itemModelProfileLauncher = itemModel.profileLauncher
                    if (itemModelProfileLauncher != null) {
                        itemModelProfileLauncher.launch(Intent(itemModel.context, DefaultEditableProfilesActivity::class.java).putExtra("isFromEdit", true))
                    }
                }
            }
            2 -> {
                // headerModel
                val headerModel = mHeaderModel
                // skip when the screen is already shown
                if (headerModel != null && headerModel.modelClass != MyWatchListActivity::class.java) {
                    // Of all the screens opened from this menu, only the watchlist is started for
                    // a result, and it passes the header model's own requestCode.
                    headerModel.startActivityForResult(MyWatchListActivity::class.java, headerModel.requestCode, null)
                }
            }
            3 -> {
                val itemModel = mItemModel
                // itemModel != null
                if (itemModel != null) {
                    // languageButton hands the dialog to the fragment's showLanguageDialog,
                    // whereas case 6 builds and shows the dialog itself.
                    itemModel.showLanguageDialog()
                }
            }
            // Cases 4, 5 and 7 to 11 follow one pattern: open the named screen through the header
            // model unless it is already the model class, and do nothing without a header model.
            4 -> {
                // headerModel
                val headerModel = mHeaderModel
                // skip when the screen is already shown
                if (headerModel != null && headerModel.modelClass != MyProfileActivity::class.java) {
                    headerModel.startActivity(MyProfileActivity::class.java, null)
                }
            }
            5 -> {
                // headerModel
                val headerModel = mHeaderModel
                // skip when the screen is already shown
                if (headerModel != null && headerModel.modelClass != ManageSubscriptionActivity::class.java) {
                    headerModel.startActivity(ManageSubscriptionActivity::class.java, null)
                }
            }
            6 -> {
                // itemModel
                val itemModel = mItemModel
                // itemModel != null
                if (itemModel != null) {
                    // A new LanguageDialogFragment is made on each tap. It is shown through the
                    // fragment's child fragment manager, tagged with the dialog class's simple
                    // name.
                    val languageDialogFragment: DialogFragment = LanguageDialogFragment()
                    val itemModelChildFragmentManager = itemModel.childFragmentManager
                    languageDialogFragment.show(itemModelChildFragmentManager.beginTransaction(), LanguageDialogFragment::class.java.simpleName)
                }
            }
            7 -> {
                // headerModel
                val headerModel = mHeaderModel
                // skip when the screen is already shown
                if (headerModel != null && headerModel.modelClass != ContactUsActivity::class.java) {
                    headerModel.startActivity(ContactUsActivity::class.java, null)
                }
            }
            8 -> {
                // headerModel
                val headerModel = mHeaderModel
                // skip when the screen is already shown
                if (headerModel != null && headerModel.modelClass != ManageSubscriptionBundlesActivity::class.java) {
                    headerModel.startActivity(ManageSubscriptionBundlesActivity::class.java, null)
                }
            }
            9 -> {
                // headerModel
                val headerModel = mHeaderModel
                // skip when the screen is already shown
                if (headerModel != null && headerModel.modelClass != FaqActivity::class.java) {
                    headerModel.startActivity(FaqActivity::class.java, null)
                }
            }
            10 -> {
                // headerModel
                val headerModel = mHeaderModel
                // skip when the screen is already shown
                if (headerModel != null && headerModel.modelClass != PrivacyPolicyActivity::class.java) {
                    headerModel.startActivity(PrivacyPolicyActivity::class.java, null)
                }
            }
            11 -> {
                // headerModel
                val headerModel = mHeaderModel
                // skip when the screen is already shown
                if (headerModel != null && headerModel.modelClass != TermsAndConditionsActivity::class.java) {
                    headerModel.startActivity(TermsAndConditionsActivity::class.java, null)
                }
            }
        }
    }

    companion object {
        /**
         * Local field ids for the two registrations made in executeBindings. Each must match its
         * case in onFieldChange.
         */
        private const val INDEX_ITEM_MODEL_PROFILE = 0
        private const val INDEX_ITEM_MODEL_SELECTED_INDEX = 1
        @JvmField
        val viewIdMap: SparseIntArray?
        init {
            val map = SparseIntArray()
            // myRecyclerView is found by id and placed at index 14 of the mapped array, which init
            // only type-checks.
            map.put(R.id.myRecyclerView, 14)
            viewIdMap = map
        }
    }
}
