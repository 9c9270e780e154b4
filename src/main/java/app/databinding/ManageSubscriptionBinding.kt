/*
 * Binds the subscription-management screen's views to a SubscriptionDetailsViewModel and a
 * ManageSubscriptionActivity, and routes taps on its buttons back to them. Setting either
 * variable, or a change in any of twelve observable view-model fields, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under a lock, re-reads
 * and re-registers only the affected fields, adds branch bits for the conditions it evaluates, and
 * writes texts, visibilities and an icon to the dependent views. Click listeners are attached only
 * on a full invalidation, and each ClickHandler passes its fixed index to handleClick.
 */
package app.databinding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import app.subscription.SubscriptionDetailsViewModel
import bindingadapters.BindingAdapters2
import bindingadapters.ClickBindingAdapter
import com.ixronia.vod.R
import com.ixronia.vod.ui.tv.faq.FaqActivity
import com.ixronia.vod.ui.view.contact_us.ContactUsActivity
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity
import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity

/**
 * Receives the 26 views that mapBindings resolved: slots 1, 6, 7, 8, 12, 13 and 14 go to the
 * superclass, slots 0, 2 to 5, 9 to 11 and 15 to 19 are taken in the init block, and slots 20 to
 * 25 hold the views listed in sViewsWithIds.
 */
class ManageSubscriptionBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : SubscriptionBinding(
    bindingComponent,
    root,
    os[1] as AppCompatImageView?,
    os[8] as TextView?,
    os[7] as TextView?,
    os[6] as TextView?,
    os[12] as TextView?,
    os[13] as TextView?,
    os[14] as TextView?
), ClickHandler.ClickListener {
    /**
     * Pending-work bits: 0x1 to 0x800 mark the twelve observed view-model fields (local ids 0 to
     * 11), 0x1000 the activity, 0x2000 the view model and 0x4000 a full invalidation; higher bits
     * are only ever ORed into executeBindings' local copy. The -1 start value is replaced by
     * invalidateAll in the init block, and every later read and write happens inside
     * synchronized(this).
     */
    var mDirtyFlags: Long = -1

    val renewalInfoText: TextView
    val renewalInfoLayout: ConstraintLayout
    val renewalLabel: TextView
    val bundlesButton: Button
    val playStoreButton: Button
    val faqLayout: ConstraintLayout
    val contactUsLayout: ConstraintLayout
    val warningLayout: LinearLayout
    val statusIcon: AppCompatImageView
    val statusText: TextView
    val actionText: TextView
    val actionLayout: LinearLayout


    /**
     * One ClickHandler per clickable view, each built in the init block with the index handleClick
     * switches on: 1 close icon, 2 bundles button, 3 Play Store button, 4 FAQ row, 5 contact row.
     */
    val faqClickListener: ClickHandler
    val contactClickListener: ClickHandler
    val backClickListener: ClickHandler
    val bundlesClickListener: ClickHandler
    val playStoreClickListener: ClickHandler

    /**
     * Public entry point: mapBindings walks the view tree into a 26-slot array, also finding by id
     * the views listed in sViewsWithIds, and passes it to the private constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 26, null, sViewsWithIds)
    )

    init {
        // Throws unless a binding component was supplied, because executeBindings calls
        // bindOnClick through mBindingComponent.viewBindings.
        ensureBindingComponentIsNotNull(ClickBindingAdapter::class.java)

        // Each bound view's tag is reset to null once the view has been captured in a field.
        closeIcon.tag = null
        (os[0] as LinearLayout).tag = null
        renewalInfoText = os[10] as TextView
        renewalInfoText.tag = null
        renewalInfoLayout = os[11] as ConstraintLayout
        renewalInfoLayout.tag = null
        renewalLabel = os[15] as TextView
        renewalLabel.tag = null
        bundlesButton = os[16] as Button
        bundlesButton.tag = null
        playStoreButton = os[17] as Button
        playStoreButton.tag = null
        faqLayout = os[18] as ConstraintLayout
        faqLayout.tag = null
        contactUsLayout = os[19] as ConstraintLayout
        contactUsLayout.tag = null
        warningLayout = os[2] as LinearLayout
        warningLayout.tag = null
        statusIcon = os[3] as AppCompatImageView
        statusIcon.tag = null
        statusText = os[4] as TextView
        statusText.tag = null
        actionText = os[5] as TextView
        actionText.tag = null
        actionLayout = os[9] as LinearLayout
        actionLayout.tag = null
        endDateView.tag = null
        concurrentStreamsView.tag = null
        priceView.tag = null
        renewalPriceView.tag = null
        renewalStreamsView.tag = null
        renewalTitleView.tag = null

        // Marks the root view as belonging to this binding so the binding can be found from the
        // root later.
        setRootTag(root)
        // listeners
        faqClickListener =
            ClickHandler(this, 4)
        contactClickListener =
            ClickHandler(this, 5)
        backClickListener =
            ClickHandler(this, 1)
        bundlesClickListener =
            ClickHandler(this, 2)
        playStoreClickListener =
            ClickHandler(this, 3)


        // Schedules the first pass; with only 0x4000 pending, every block keyed on view-model
        // input still runs, since each of their masks includes 0x4000.
        invalidateAll()
    }

    /**
     * True while any bit is pending, meaning a rebind has not yet run.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces, rather than ORs, the pending bits with 0x4000, the bit tested by every field block
     * and by the click-listener block, then schedules a rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16384
        }
        requestRebind()

    }

    /**
     * Routes a generic variable id to its typed setter: 2 to setActivity, 55 to setViewModel; any
     * other id returns false so the caller knows this binding has no such variable. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            2 ->
                setActivity(variable as ManageSubscriptionActivity?)
            55 ->
                setViewModel(variable as SubscriptionDetailsViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the activity that handleClick uses for back and navigation, sets 0x1000, notifies
     * property 2 and schedules a rebind.
     */
    override fun setActivity(activity: ManageSubscriptionActivity?) {
        this.activity = activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Stores the view model every field block reads and sets 0x2000, which all those blocks test,
     * so the next pass re-reads every field and re-registers its observers against the new model.
     */
    override fun setViewModel(viewModel: SubscriptionDetailsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        this.notifyPropertyChanged(55)
        super.requestRebind()
    }

    /**
     * Called when an observable registered with updateRegistration changes; localFieldId is its
     * registration slot (0 bundleStatus, 1 isGoogleStoreSubscription, 2 isHuaweiBilling, 3
     * storedFlag, 4 isAndroidBilling, 5 endDateText, 6 planName, 7 renewalPriceText, 8 cardIcon, 9
     * paymentLabel, 10 priceText, 11 isGoogleBilling). Each case sets bit 1 shl localFieldId, but
     * only when fieldId is 0; returning true tells the framework to schedule a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                return onPlayStoreVisibleChanged(fieldId)
            }
            2 -> {
                return onBundlesVisibleChanged(fieldId)
            }
            3 -> {
                return onRenewalChanged(fieldId)
            }
            4 -> {
                return onWarningVisibleChanged(fieldId)
            }
            5 -> {
                return onDescriptionChanged(fieldId)
            }
            6 -> {
                return onLanguageChanged(fieldId)
            }
            7 -> {
                return onSubtitleChanged(fieldId)
            }
            8 -> {
                return onStatusIconChanged(fieldId)
            }
            9 -> {
                return onStatusTextChanged(fieldId)
            }
            10 -> {
                return onTitleChanged(fieldId)
            }
            11 -> {
                return onRenewableChanged(fieldId)
            }
        }
        // Unknown slots report no change.
        return false
    }

    /**
     * Slot 1 (isGoogleStoreSubscription): 0x2 falls in the 0x6806 mask for the bundles button and
     * the 0x6002 mask for the Play Store button's visibility.
     */
    fun onPlayStoreVisibleChanged(status: Int): Boolean {
        if (status == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Slot 2 (isHuaweiBilling): 0x4 falls in the 0x6806 mask, so the bundles button's visibility
     * is recomputed.
     */
    fun onBundlesVisibleChanged(status: Int): Boolean {
        if (status == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Slot 3 (storedFlag): 0x8 falls in the 0x6018 mask that rebuilds the renewal label text.
     */
    fun onRenewalChanged(status: Int): Boolean {
        if (status == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Slot 4 (isAndroidBilling): 0x10 falls in both 0x6018 (renewal label) and 0x6010 (warning
     * layout visibility).
     */
    fun onWarningVisibleChanged(status: Int): Boolean {
        if (status == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Slot 5 (endDateText): 0x20 falls in the 0x6021 mask that rebuilds the end-date line.
     */
    fun onDescriptionChanged(status: Int): Boolean {
        if (status == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Slot 6 (planName): 0x40 falls in the 0x6040 mask, so both stream-limit texts are rebuilt.
     */
    fun onLanguageChanged(status: Int): Boolean {
        if (status == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Slot 7 (renewalPriceText): 0x80 refreshes renewalPriceView.
     */
    fun onSubtitleChanged(status: Int): Boolean {
        if (status == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Slot 8 (cardIcon): 0x100 refreshes statusIcon's image.
     */
    fun onStatusIconChanged(status: Int): Boolean {
        if (status == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Slot 9 (paymentLabel): 0x200 refreshes statusText.
     */
    fun onStatusTextChanged(status: Int): Boolean {
        if (status == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Slot 11 (isGoogleBilling): 0x800 falls in the 0x6806 mask for the bundles button.
     */
    fun onRenewableChanged(status: Int): Boolean {
        if (status == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Slot 10 (priceText): 0x400 refreshes priceView.
     */
    fun onTitleChanged(status: Int): Boolean {
        if (status == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    // The dirty-flag bits select which values are re-read and which views are updated.
    override fun executeBindings() {
        // Values default to false, null or 0; each view write below is guarded by a mask contained
        // in the one whose block computes its value, so skipped blocks never leave a view with a
        // stale default.
        var flags: Long = 0
        var endDateBundel = false
        var endDate: String? = null
        var isGoogle = false
        var androidBilling = false
        var warningVisible: Boolean = false
        var subtitle: String? = null
        var isRenewable = false
        var charSequence: String? = null
        var actionLabel: String? = null
        var stringDate: String? = null
        var bundleLimit: Int? = null
        var renewalLimit: Short = 0
        var renewalConcurrentLimit = 0
        var renewalConcurrentLimitOne = false
        var isTwoOrMoreRequestRunning = false
        var twoRequestRunning = false
        var bundleLimitTwo = false
        var iconRes = 0
        var textRenewal: String? = null
        var priceTxt: String? = null
        var renewing = false
        var bundleChangeAllowed = false
        var renewalLabelTxt: String? = null
        var endDateTxt: String? = null
        var bundlesVisible = false
        var isArabic = false
        var concurrentStreams: String? = null
        var renewable: String? = null
        // Takes and clears the pending bits together, so changes that arrive during this pass set
        // fresh bits and cause another pass.
        synchronized(this) {
            flags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // Every read below goes through this snapshot; a null view model leaves each value at its
        // default.
        var bindingBundle = viewModel
        // 0x6FFF covers the twelve field bits plus 0x1000, 0x2000 and 0x4000, so any pending input
        // enters this block.
        if ((flags and 0x6FFFL) != 0L) {
            if ((flags and 0x6021L) != 0L) {
                val status = if (bindingBundle != null) bindingBundle.bundleStatus else null
                val endDateField = bindingBundle?.endDateText
                updateRegistration(0, status)
                updateRegistration(5, endDateField)
                val statusValue = status?.get()
                endDate = endDateField?.get()
                // safeUnbox turns a null status into 0, so a missing bundleStatus also makes
                // endDateBundel true. The branch bit 0x400000000 marks true and 0x200000000 false;
                // only the false branch later re-reads hasRenewal.
                endDateBundel = ViewDataBinding.safeUnbox(statusValue) == 0
                if (((flags and 0x6021L) != 0L)) {
                    flags = if (endDateBundel) flags or 0x400000000L else flags or 0x200000000L
                }
            }
            if ((flags and 0x6806L) != 0L) {
                val isGoogleStoreSubscription =
                    bindingBundle?.isGoogleStoreSubscription
                updateRegistration(1, isGoogleStoreSubscription)
                // A null field or value unboxes to false. Branch bit 0x1000000 (true) later
                // triggers reading isGoogleBilling; 0x800000 marks false.
                isGoogle = ViewDataBinding.safeUnbox(isGoogleStoreSubscription?.get())
                if (((flags and 0x6806L) != 0L)) {
                    flags = if (isGoogle) flags or 0x1000000L else flags or 0x800000L
                }
            }
            if ((flags and 0x6018L) != 0L) {
                val isAndroidBilling = bindingBundle?.isAndroidBilling
                updateRegistration(4, isAndroidBilling)
                // A null field or value unboxes to false; branch bit 0x200000 (false) later
                // triggers reading storedFlag.
                androidBilling = ViewDataBinding.safeUnbox(isAndroidBilling?.get())
                if (((flags and 0x6018L) != 0L)) {
                    flags = if (androidBilling) flags or 0x400000L else flags or 0x200000L
                }
                if (((flags and 0x6010L) != 0L)) {
                    // The warning layout is driven by the negation of isAndroidBilling.
                    warningVisible = ViewDataBinding.safeUnbox(!androidBilling)
                }
            }
            // renewalDateText and hasRenewal are read without updateRegistration, so only a new
            // view model or a full invalidation refreshes them; their own changes do not trigger
            // this block.
            if ((flags and 0x6000L) != 0L) {
                var subscriptionOrRenewal =
                    if (bindingBundle != null) bindingBundle.renewalDateText else null
                isRenewable = if (bindingBundle != null) bindingBundle.hasRenewal else false
                if (((flags and 0x6000L) != 0L)) {
                    flags = if (isRenewable) flags or 0x10000L else flags or 0x8000L
                }
                // Example: with renewalDateText d, stringDate formats d into the next_renewal
                // string plus a space, and charSequence is renewal_info, a space and d.
                stringDate = String.format(
                    renewalTitleView.resources.getString(R.string.next_renewal) + " ",
                    subscriptionOrRenewal
                )
                charSequence =
                    renewalInfoText.resources.getString(R.string.renewal_info) + " " + subscriptionOrRenewal

                // The local is reused for the action label: current_plan when hasRenewal is true,
                // otherwise subscription_details.
                subscriptionOrRenewal = actionText.resources.getString(
                    if (isRenewable) R.string.current_plan
                    else R.string.subscription_details
                )
                actionLabel = subscriptionOrRenewal
            }
            // bundleLimit is the current bundle's concurrentStreamLimit (null when model or bundle
            // is null) and renewalConcurrentLimit its unboxed value, 0 when null; renewalLimit is
            // the renewal bundle's limit, defaulting to 0. isTwoOrMoreRequestRunning is true when
            // the bundle limit equals 1 and renewalConcurrentLimitOne when the renewal limit
            // equals 1; their false branches 0x2000000 and 0x2000000000 later test for a limit of
            // 2.
            if ((flags and 0x6040L) != 0L) {
                val model = bindingBundle?.bundle
                val renewal = bindingBundle?.renewalBundle
                bundleLimit = model?.concurrentStreamLimit
                renewalLimit = renewal?.concurrentStreamLimit ?: 0.toShort()
                renewalConcurrentLimit = ViewDataBinding.safeUnbox(bundleLimit)

                renewalConcurrentLimitOne = renewalLimit.toInt() == 1
                if (((flags and 0x6040L) != 0L)) {
                    flags =
                        if (renewalConcurrentLimitOne) flags or 0x4000000000L else flags or 0x2000000000L
                }
                isTwoOrMoreRequestRunning = renewalConcurrentLimit == 1
                if (((flags and 0x6040L) != 0L)) {
                    flags =
                        if (isTwoOrMoreRequestRunning) flags or 0x4000000L else flags or 0x2000000L
                }
            }
            // Slots 7 to 10 each register their field and read it straight into the value its view
            // shows.
            if ((flags and 0x6080L) != 0L) {
                val renewalPriceText =
                    bindingBundle?.renewalPriceText
                updateRegistration(7, renewalPriceText)
                subtitle = renewalPriceText?.get()
            }
            if ((flags and 0x6100L) != 0L) {
                val cardIcon = bindingBundle?.cardIcon
                updateRegistration(8, cardIcon)
                iconRes = ViewDataBinding.safeUnbox(cardIcon?.get())
            }
            if ((flags and 0x6200L) != 0L) {
                val paymentLabel = bindingBundle?.paymentLabel
                updateRegistration(9, paymentLabel)
                textRenewal = paymentLabel?.get()
            }
            if ((flags and 0x6400L) != 0L) {
                val priceText = bindingBundle?.priceText
                updateRegistration(10, priceText)
                priceTxt = priceText?.get()
            }
        }
        // Reached only when the renewal limit is not 1: twoRequestRunning is true for exactly 2,
        // setting 0x10000000, which later triggers reading planName; 134217728 is 0x8000000.
        if ((flags and 0x2000000000L) != 0L) {
            twoRequestRunning = renewalLimit.toInt() == 2
            if (((flags and 0x2000000000L) != 0L)) {
                flags = if (twoRequestRunning) flags or 268435456L else flags or 134217728L
            }
        }
        // Same test for a bundle limit other than 1: exactly 2 sets 262144 (0x40000), which also
        // triggers reading planName.
        if ((flags and 0x2000000L) != 0L) {
            bundleLimitTwo = renewalConcurrentLimit == 2
            if (((flags and 0x2000000L) != 0L)) {
                flags = if (bundleLimitTwo) flags or 262144L else flags or 131072L
            }
        }
        // 0x201200000 combines three branch bits set above: 0x200000 (isAndroidBilling false),
        // 0x200000000 (status non-zero) and 0x1000000 (isGoogleStoreSubscription true); each field
        // below is read and re-registered only on the branch that needs it.
        if ((flags and 0x201200000L) != 0L) {
            // storedFlag is needed only when isAndroidBilling is false, because Android billing
            // alone already counts as renewing.
            if ((flags and 0x200000L) != 0L) {
                val renewalEnabled = bindingBundle?.storedFlag
                updateRegistration(3, renewalEnabled)
                renewing = ViewDataBinding.safeUnbox(renewalEnabled?.get())
            }
            // hasRenewal is read here too, because the 0x6000 block may have been skipped when
            // only bundleStatus or endDateText changed.
            if ((flags and 0x200000000L) != 0L) {
                if (bindingBundle != null) {
                    isRenewable = bindingBundle.hasRenewal
                }
                if ((flags and 0x6000L) != 0L) {
                    flags = if (isRenewable) flags or 65536L else flags or 32768L
                }
            }
            // isGoogleBilling is needed only when isGoogleStoreSubscription is true.
            if ((flags and 0x1000000L) != 0L) {
                val canChangeBundle = bindingBundle?.isGoogleBilling
                updateRegistration(11, canChangeBundle)
                bundleChangeAllowed = ViewDataBinding.safeUnbox(canChangeBundle?.get())
            }
        }
        // renewing ends as isAndroidBilling or storedFlag. Example: isAndroidBilling false and
        // storedFlag true gives to_renew; both false gives to_be_expired.
        if ((flags and 0x6018L) != 0L) {
            if (androidBilling) {
                renewing = true
            }
            if (((flags and 0x6018L) != 0L)) {
                flags = if (renewing) flags or 1048576L else flags or 524288L
            }
            renewalLabelTxt = renewalLabel.resources.getString(
                if (renewing) R.string.to_renew
                else R.string.to_be_expired
            )
        }
        // bundleChangeAllowed ends as isGoogleStoreSubscription and isGoogleBilling; its false
        // branch 0x80000000 makes the block below read isHuaweiBilling.
        if ((flags and 0x6806L) != 0L) {
            if (!isGoogle) {
                bundleChangeAllowed = false
            }
            if (((flags and 0x6806L) != 0L)) {
                flags = if (bundleChangeAllowed) flags or 0x100000000L else flags or 0x80000000L
            }
        } else {
            bundleChangeAllowed = false
        }
        // showEndDate is true when the status is 0, otherwise it equals hasRenewal; it picks
        // expires_on or renewal_date as the format pattern for endDateText. Example: status 1 with
        // hasRenewal false picks renewal_date.
        if ((flags and 0x6021L) != 0L) {
            val showEndDate = if (endDateBundel) true else isRenewable
            if (((flags and 0x6021L) != 0L)) {
                flags = if (showEndDate) flags or 1073741824L else flags or 536870912L
            }
            endDateTxt = String.format(
                endDateView.resources.getString(
                    if (showEndDate) R.string.expires_on
                    else R.string.renewal_date
                ),
                endDate
            )
        }
        // 0x90040000 covers 0x80000000 (bundle change not allowed), 0x10000000 (renewal limit 2)
        // and 0x40000 (bundle limit 2).
        if ((flags and 0x90040000L) != 0L) {
            if ((flags and 0x80000000L) != 0L) {
                val showBundles = bindingBundle?.isHuaweiBilling
                updateRegistration(2, showBundles)
                bundlesVisible = ViewDataBinding.safeUnbox(showBundles?.get())
            }
            if ((flags and 0x10040000L) != 0L) {
                val languageField = bindingBundle?.planName
                updateRegistration(6, languageField)
                val languageCode = languageField?.get()
                // isArabic is true only when planName equals "ar" exactly; a null field or value
                // gives false.
                isArabic = languageCode == "ar"
            }
        }
        // For a limit other than 1, the single form is chosen only when the limit is exactly 2 and
        // isArabic is true.
        var bundleMultiStreams =
            (flags and 0x2000000L) != 0L && bundleLimitTwo && isArabic
        var renewalMultiStreams =
            (flags and 0x2000000000L) != 0L && twoRequestRunning && isArabic
        // bundlesVisible ends as bundleChangeAllowed or isHuaweiBilling. Example:
        // isGoogleStoreSubscription true with isGoogleBilling false falls back to isHuaweiBilling.
        if ((flags and 0x6806L) != 0L) {
            if (bundleChangeAllowed) {
                bundlesVisible = true
            }
        } else {
            bundlesVisible = false
        }
        // A limit of 1 also selects the single form, so per limit: 1 gives stream_limit_single, 2
        // gives it only with isArabic, and any other value, including 0 for a missing bundle,
        // gives stream_limit_plural.
        if ((flags and 0x6040L) != 0L) {
            if (isTwoOrMoreRequestRunning) {
                bundleMultiStreams = true
            }
            if (renewalConcurrentLimitOne) {
                renewalMultiStreams = true
            }
            if (((flags and 0x6040L) != 0L)) {
                flags = if (bundleMultiStreams) flags or 68719476736L else flags or 34359738368L
            }
            if (((flags and 0x6040L) != 0L)) {
                flags =
                    if (renewalMultiStreams) flags or 1099511627776L else flags or 549755813888L
            }

            var string = if (bundleMultiStreams)
                concurrentStreamsView.resources.getString(R.string.stream_limit_single)
            else
                concurrentStreamsView.resources.getString(R.string.stream_limit_plural)

            // The unboxed bundle limit is passed, so a missing bundle is formatted as 0, as it
            // was compared. renewalLimit already defaults to 0.
            concurrentStreams = String.format(string, renewalConcurrentLimit)

            // Example: renewalLimit 3 picks stream_limit_plural and formats 3 into it.
            string = if (renewalMultiStreams)
                renewalStreamsView.resources.getString(R.string.stream_limit_single)
            else
                renewalStreamsView.resources.getString(R.string.stream_limit_plural)
            renewable = String.format(string, renewalLimit)
        }
        // Listeners are attached only on a full invalidation, since the ClickHandler instances are
        // created once in the init block and never replaced.
        if ((flags and 0x4000L) != 0L) {
            mBindingComponent.viewBindings.bindOnClick(
                this@ManageSubscriptionBinding.closeIcon,
                backClickListener
            )
            mBindingComponent.viewBindings.bindOnClick(
                this@ManageSubscriptionBinding.bundlesButton,
                bundlesClickListener
            )
            mBindingComponent.viewBindings.bindOnClick(
                this@ManageSubscriptionBinding.playStoreButton,
                playStoreClickListener
            )
            mBindingComponent.viewBindings.bindOnClick(
                this@ManageSubscriptionBinding.faqLayout,
                faqClickListener
            )
            mBindingComponent.viewBindings.bindOnClick(
                this@ManageSubscriptionBinding.contactUsLayout,
                contactClickListener
            )
        }
        // renewalInfoLayout and actionLayout both follow hasRenewal through setVisibleIf.
        if ((flags and 0x6000L) != 0L) {
            TextViewBindingAdapter.setText(renewalInfoText, charSequence)
            BindingAdapters2.setVisibleIf(
                this@ManageSubscriptionBinding.renewalInfoLayout,
                isRenewable,
                false
            )
            TextViewBindingAdapter.setText(actionText, actionLabel)
            BindingAdapters2.setVisibleIf(
                this@ManageSubscriptionBinding.actionLayout,
                isRenewable,
                false
            )
            TextViewBindingAdapter.setText(renewalTitleView, stringDate)
        }
        if ((flags and 0x6018L) != 0L) {
            TextViewBindingAdapter.setText(
                this@ManageSubscriptionBinding.renewalLabel,
                renewalLabelTxt
            )
        }
        // Written only when the bundles inputs were evaluated, so the false from the else branches
        // above never reaches the button.
        if ((flags and 0x6806L) != 0L) {
            BindingAdapters2.setVisibleIf(
                this@ManageSubscriptionBinding.bundlesButton,
                bundlesVisible,
                false
            )
        }
        // The Play Store button follows isGoogleStoreSubscription directly; 0x6002 lies within the
        // 0x6806 mask whose block reads it.
        if ((flags and 0x6002L) != 0L) {
            BindingAdapters2.setVisibleIf(
                this@ManageSubscriptionBinding.playStoreButton,
                isGoogle,
                false
            )
        }
        if ((flags and 0x6010L) != 0L) {
            BindingAdapters2.setVisibleIf(warningLayout, warningVisible, false)
        }
        // iconRes is 0 when the model, the field or its value is null.
        if ((flags and 0x6100L) != 0L) {
            BindingAdapters2.setImageResource(
                this@ManageSubscriptionBinding.statusIcon,
                iconRes
            )
        }
        if ((flags and 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(this@ManageSubscriptionBinding.statusText, textRenewal)
        }
        if ((flags and 0x6021L) != 0L) {
            TextViewBindingAdapter.setText(this@ManageSubscriptionBinding.endDateView, endDateTxt)
        }
        if ((flags and 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(
                this@ManageSubscriptionBinding.concurrentStreamsView,
                concurrentStreams
            )
            TextViewBindingAdapter.setText(this@ManageSubscriptionBinding.renewalStreamsView, renewable)
        }
        if ((flags and 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(
                this@ManageSubscriptionBinding.priceView,
                priceTxt
            )
        }
        if ((flags and 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this@ManageSubscriptionBinding.renewalPriceView, subtitle)
        }
    }


    /**
     * Receives the index fixed in each ClickHandler and acts on the activity or view model bound
     * at tap time; a tap does nothing while the variable its case uses is null.
     */
    override fun handleClick(index: Int, view: View) {
        when (index) {
            1 -> {
                activity?.onBackPressed()
            }
            2 -> {
                // Opens ManageSubscriptionBundlesActivity from the bound activity.
                activity?.run {
                    manageSubscriptionViewModel.session?.subscriptionBundle
                    startActivity(
                        Intent(
                            this,
                            ManageSubscriptionBundlesActivity::class.java
                        )
                    )
                }
            }
            3 -> {
                val currentActivity = activity
                viewModel?.let {
                    val context = currentActivity!!
                    val skuId = it.session?.subscriptionBundle?.skuId
                    // Opens the Play Store subscriptions page for the current bundle's skuId,
                    // passing an empty sku when the session, bundle or skuId is null.
                    try {
                        ContextCompat.startActivity(
                            context,
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(
                                    "https://play.google.com/store/account/subscriptions?sku=" + (skuId ?: "") +
                                        "&package=org.example.player"
                                )
                            ),
                            null
                        )
                    } catch (e: ActivityNotFoundException) {
                        // With no app able to handle the VIEW intent, the tap only prints the
                        // stack trace.
                        e.printStackTrace()
                    }
                }
            }
            4 -> {
                viewModel?.run {
                    // Does nothing when modelClass already equals FaqActivity.
                    if (modelClass != FaqActivity::class.java) {
                        openActivity(FaqActivity::class.java, null)
                    }
                }
            }
            5 -> {
                viewModel?.run {
                    // Does nothing when modelClass already equals ContactUsActivity.
                    if (modelClass != ContactUsActivity::class.java) {
                        openActivity(ContactUsActivity::class.java, null)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Gives slots 20 to 25 of the binding array to views found by resource id; this class
         * neither binds nor reads any of them.
         */
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.button1, 20)
            sViewsWithIds.put(R.id.subscription_details_title, 21)
            sViewsWithIds.put(R.id.action_icon, 22)
            sViewsWithIds.put(R.id.upgrade_button_title, 23)
            sViewsWithIds.put(R.id.upgrade_button_title2, 24)
            sViewsWithIds.put(R.id.updated_fees_title3, 25)
        }
    }


}
