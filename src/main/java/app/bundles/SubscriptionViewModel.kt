/*
 * Runs a subscription screen. Construction fetches bundles from the main API, wraps each in an
 * item view model for the adapter, and asks the billing manager to query purchases for the
 * collected SKU ids. The billing callback then fills in formatted prices, groups bundles by
 * category and duration, and on a successful purchase forwards it to the session. Results go to
 * the success, pending or error activities. The shared state is selectedBundle, bundleItems,
 * bundleGroup and purchaseInProgress, and bundleGroup only exists after
 * publishCategoriesAndDuration has run, so selection taps before then are ignored.
 */
package app.bundles

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ad.ServiceLocator
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.ApiHelper
import com.ixronia.vod.data.model.BundleCategoryType
import com.ixronia.vod.data.model.BundleDetails
import com.ixronia.vod.data.model.GooglePurchase
import com.ixronia.vod.data.model.SubscriptionBundle
import com.ixronia.vod.data.model.VodafoneBundle
import com.ixronia.vod.data.model.events.BillingDetails
import com.ixronia.vod.data.model.events.SnackBarDetails
import com.ixronia.vod.data.model.events.dialogs.PreviousOrderDialogDetails
import com.ixronia.vod.ui.view.subscription_result.subscription_result_error.SubscriptionErrorActivity
import com.ixronia.vod.ui.view.subscription_result.subscription_result_pending.SubscriptionPendingActivity
import com.ixronia.vod.ui.view.subscription_result.subscription_rsult_sucess.SubscriptionSuccessActivity
import bindingadapters.AppUtils
import bindingadapters.BillingManager
import bindingadapters.SingleEventLiveData
import app.di.BaseViewModel2
import app.di.ItemAdapter
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.BillingPeriod
import app.analytics2.EventRecord
import app.analytics2.EventParameter
import app.analytics2.SubscriptionModel
import app.text.StringTable
import com.ixronia.vod.data.helpers.MessageCallback
import app.callback.SelectionListener
import app.error2.ApiError
import java.text.DecimalFormat
import java.text.Format
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Currency
import java.util.HashMap
import java.util.Locale
import app.errordialog.ActionCallback

open class SubscriptionViewModel(modelClass: Class<*>, handle: SavedStateHandle) : BaseViewModel2(modelClass, handle), SelectionListener {
    @JvmField val title = ObservableField(StringTable.lookup(-50784955298903L))
    /**
     * A value of -1 means no index has been set yet; setSelectedIndex replaces it.
     */
    val selectedIndex = ObservableField(-1)
    /**
     * Set by the load callback and by onSelect, then dereferenced with !! in startPurchase and
     * onPurchaseSuccess.
     */
    @JvmField var selectedBundle: SubscriptionBundle? = null
    /**
     * Built lazily in publishCategoriesAndDuration from bundleItems; onSelect returns early while
     * it is still null.
     */
    @JvmField var bundleGroup: SubscriptionBundleGrouper? = null
    val bundles: MutableList<SubscriptionBundle> = ArrayList()
    /**
     * Rebuilt on each successful load and reused by the retry snack bar to query purchases again.
     */
    var skuIds: ArrayList<String>? = null
    @JvmField var purchaseListener: BillingManager.BillingCallback? = null
    @Volatile
    @JvmField var purchaseInProgress = false
    val bundleItems = ObservableArrayList<SubscriptionItemViewModel>()
    /**
     * The UI observes this and receives the billing manager and SKU needed to start a purchase.
     */
    @JvmField val billingEvents = SingleEventLiveData<BillingDetails>()
    @JvmField val categories = MutableLiveData<List<BundleCategoryType>>()
    /**
     * This relies on purchaseListener being declared above it: that field is already null when
     * getPurchaseListener assigns it, so a later initializer cannot overwrite the listener.
     */
    @JvmField val billingManager: BillingManager = BillingManager(getPurchaseListener())
    /**
     * The adapter shares the bundleItems list and reports taps back through onSelect.
     */
    @JvmField val bundleAdapter = ItemAdapter(bundleItems, this)
    @JvmField val previousOrderDialogEvents = SingleEventLiveData<PreviousOrderDialogDetails>()
    /**
     * The first value is the number of durations in the default category; the second is 365 if
     * offered, otherwise the first duration key.
     */
    @JvmField val durationCounts = MutableLiveData<Pair<Int, Int>>()

    /**
     * This runs after all property initializers, so the billing manager and adapter already exist
     * when the load starts.
     */
    init {
        loadBundles()
    }

    fun showMessageOnUiThread(message: String?) {
        // The runnable carries the message with index -1 and runs on the main looper.
        Handler(Looper.getMainLooper()).post(BundleGroupRunnable(this, message, -1))
    }

    fun loadBundles() {
        // Clearing first keeps a reload triggered by retry from duplicating items.
        bundleItems.clear()
        showLoadingState()
        val callback = BundlesLoadCallback(this)
        val billingMode = StringTable.lookup(-6606921692247L)
        ApiHelper.subscribeSingle(session.remoteSource!!.mainApi.getBundles(billingMode), callback)
    }

    open fun getPurchaseListener(): BillingManager.BillingCallback {
        if (purchaseListener == null) purchaseListener =
            object : BillingManager.BillingCallback {
                override fun onDisconnected() {
                    stopLoading()
                    showRetrySnackBar()
                }

                override fun onPurchaseSuccess(purchase: GooglePurchase) {
                    // Logging happens before the guard, so duplicate callbacks are still logged.
                    logBundleSelected(selectedBundle!!)
                    if (purchaseInProgress) return
                    showLoadingState()
                    purchaseInProgress = true
                    Log.v(StringTable.lookup(-51064128173143L), StringTable.lookup(-51137142617175L))
                    // The response callback handles the server's answer for this purchase.
                    session.sendInAppPurchase(purchase, SubscriptionResponseCallback(this@SubscriptionViewModel))
                }

                override fun onPurchaseError(message: String) {
                    stopLoading()
                    startActivity(SubscriptionErrorActivity::class.java, null)
                }

                override fun onNoPurchases() {
                    stopLoading()
                    showRetrySnackBar()
                }

                override fun launchPurchaseFlow(
                    activity: Activity,
                    skuId: String
                ) {
                }

                // The order matters here: prices are matched against items already loaded, and
                // publishCategoriesAndDuration creates bundleGroup, which the next line
                // dereferences.
                override fun onItemsLoaded(items: ArrayList<*>) {
                    stopLoading()
                    applyPrices(items)
                    publishCategoriesAndDuration()
                    showMessageOnUiThread(bundleGroup!!.getDefaultCategory())
                }

                override fun onPurchaseInfo(
                    message: String,
                    verificationData: String
                ) {
                    stopLoading()
                    val bundle = Bundle()
                    // The verification data is passed to the pending screen in the extras.
                    bundle.putString(StringTable.lookup(-50299623994455L), verificationData)
                    startActivity(SubscriptionPendingActivity::class.java, bundle)
                }
            }
        return purchaseListener!!
    }

    open fun navigateToSuccess() {
        launchActivity(SubscriptionSuccessActivity::class.java, null)
    }

    /**
     * For example, if the default category offers durations 30 and 365, this posts Pair(2, 365);
     * with 30 and 90 it posts Pair(2, first key in map order). A missing default category fails on
     * !!.
     */
    fun publishCategoriesAndDuration() {
        if (bundleGroup == null) bundleGroup = SubscriptionBundleGrouper(bundleItems)
        val categoryList = bundleGroup!!.categories
        // Categories are only published when there is more than one, so a single-category list
        // leaves the LiveData unset.
        if (categoryList.size > 1) categories.postValue(categoryList)
        val selectedKey: String = bundleGroup!!.getDefaultCategory()
        val expirationList = bundleGroup!!.bundlesByCategory.get(selectedKey)!!
            .keys.toMutableList()
        val monthCount = expirationList.size
        val defaultCategory: String = bundleGroup!!.getDefaultCategory()
        val category = bundleGroup!!.bundlesByCategory.get(defaultCategory)
        // Prefer the 365-day duration; otherwise fall back to the first one offered
        val yearCount = if (category!!.containsKey(365)) {
            365
        } else {
            category.keys.first()
        }
        durationCounts.postValue(Pair(monthCount, yearCount))
    }

    /**
     * Nothing is posted while the title is null.
     */
    fun setSelectedIndex(currentIndex: Int) {
        selectedIndex.set(currentIndex)
        if (title.get() != null) Handler(Looper.getMainLooper()).post(
            BundleGroupRunnable(
                this,
                title.get(),
                currentIndex
            )
        )
    }

    open fun startPurchase() {
        // This bundle subtype skips the store and requests a payment through the API;
        // PaymentUrlCallback receives the result through the MessageCallback adapter.
        if (selectedBundle is VodafoneBundle) {
            showLoadingState()
            val paymentCallback = PaymentUrlCallback(this)
            val adapter = MessageCallback(paymentCallback)
            val trx = StringTable.lookup(-6671346201687L)
            ApiHelper.subscribeSingle(session.remoteSource!!.mainApi.addVodafonePayment(trx), adapter)
        } else {
            StringTable.lookup(-50789250266199L) + selectedBundle.toString()
            // A missing bundle or SKU shows a toast instead of starting billing.
            if (selectedBundle == null || selectedBundle!!.skuId == null) {
                showToast(0, AppUtils.getString2(R.string.error_select_package))
            } else {
                val skuIds = BillingManager.billingClient

                // The purchase is handed to the UI only when the billing client exists and isReady()
                // holds. Otherwise the snack bar offers a retry that re-queries purchases.
                if (skuIds != null && skuIds.isReady()) {
                    if (selectedBundle != null) {
                        val billingDetails = BillingDetails(billingManager, selectedBundle!!.skuId)
                        billingEvents.setValue(billingDetails)
                    }
                } else {
                    showRetrySnackBar()
                }
            }
        }
    }

    /**
     * Activity results are ignored here, and subclasses cannot override this.
     */
    final override fun onActivityResult(resultData: Int, keyCode: Int, data: Intent?) {}

    /**
     * Turns the bundle API response into items and SKU ids, then starts the purchase query; errors
     * go to the view model's result handler with a retry option.
     */
    private class BundlesLoadCallback : app.callback.ResultCallback<Any?> {
        private var viewModel: SubscriptionViewModel? = null

        constructor(viewModel: SubscriptionViewModel?) {
            this.viewModel = viewModel
        }

        /**
         * The retry action reloads the bundles; cancelling posts a message and clears the selected
         * item.
         */
        private class RetryListener : ActionCallback {
            var callback: BundlesLoadCallback? = null

            constructor(callback: BundlesLoadCallback?) {
                this.callback = callback
            }

            override fun retry() {
                callback!!.viewModel!!.showAccountError()
                callback!!.viewModel!!.loadBundles()
            }

            override fun onRetryCancelled() {
                callback!!.viewModel!!.showAccountError()
                callback!!.viewModel!!.postMessage(StringTable.lookup(-50402703209559L))
                callback!!.viewModel!!.clearSelectedItem()
            }
        }

        override fun onSuccess(response: Any?) {
            // This assumes the response is a list of SubscriptionBundle; any other type throws on
            // the cast.
            val temp = response as List<SubscriptionBundle>
            StringTable.lookup(-50467127718999L) + temp.toString()
            viewModel!!.bundles.clear()
            viewModel!!.bundles.addAll(temp)
            viewModel!!.skuIds = ArrayList()
            // An empty list adds no items and queries no purchases; only the loading state is
            // stopped.
            if (temp.isNotEmpty()) {
                val itemsList = viewModel!!.bundleItems
                for (bundle in temp) {
                    // Blank SKUs and one excluded value are kept out of the query list, but their
                    // items are still shown.
                    if (!AppUtils.isBlank(bundle.skuId) && bundle.skuId != StringTable.lookup(-50544437130327L)) {
                        viewModel!!.skuIds!!.add(bundle.skuId)
                    }
                    itemsList.add(SubscriptionItemViewModel(bundle))
                }
                viewModel!!.bundleAdapter.notifyDataSetChanged()
                if (itemsList.isNotEmpty()) {
                    // Every item is checked, so the last renewable one wins. If items 0 and 2 are
                    // renewable, item 2's bundle is selected.
                    for (item in itemsList) {
                        if (item!!.isRenewable!!.get()) viewModel!!.selectedBundle = item.bundle
                    }
                }
                val skuIds1 = viewModel!!.skuIds
                // The billing manager's results come back through the purchase listener.
                viewModel!!.billingManager.queryPurchases(skuIds1)
            }
            viewModel!!.stopLoading()
        }

        override fun onError(error: ApiError?) {
            viewModel!!.stopLoading()
            // The error is dereferenced with !!, so a null error throws before the retry dialog is
            // shown.
            viewModel!!.handleResult(error!!.networkError, error.message, RetryListener(this))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        init {
            StringTable.lookup(-51356185949271L)
            StringTable.lookup(-51403430589527L)
        }
    }

    /**
     * isRenewable doubles as the selection flag: only the tapped position is set to true. A
     * position outside the list throws on indexing, and count is not used.
     */
    final override fun onSelect(position: Int, count: Int) {
        val itemsList = bundleItems
        if (AppUtils.isListEmpty(itemsList)) return
        if (bundleGroup == null) return
        for (i in itemsList.indices) {
            val item: SubscriptionItemViewModel = itemsList[i]!!
            item.isRenewable!!.set(position == i)
        }
        bundleGroup!!.selectedBundle = itemsList[position]
        selectedBundle = bundleGroup!!.selectedBundle!!.bundle
        logBundleSelected(selectedBundle!!)
    }

    /**
     * Each item is compared with every details entry by SKU, so the cost is items times details.
     * Currency.getInstance throws for an unknown currency code.
     */
    fun applyPrices(items: ArrayList<*>?) {
        if (AppUtils.isListEmpty(items)) return
        val bundleItems = bundleItems
        for (item in bundleItems) {
            val itemList = items as ArrayList<BundleDetails>
            for (details in itemList) {
                if (item!!.bundle.skuId == details.skuId) {
                    val currencyCode = details.currencyCode
                    val currency = Currency.getInstance(currencyCode)
                    val digits = currency.defaultFractionDigits
                    val offerPrice = details.price
                    val builder = StringBuilder(StringTable.lookup(-50857969742935L))
                    if (digits > 0) {
                        builder.append(StringTable.lookup(-50866559677527L))
                        // Optional '#' digits are added until the pattern length minus two reaches
                        // the currency's default fraction digits. For a currency with zero
                        // fraction digits, no fractional part is added.
                        while (builder.length - 2 < digits) builder.append('#')
                    }
                    val offerPriceFormat: NumberFormat = DecimalFormat(builder.toString())
                    val amount = offerPriceFormat.format(offerPrice)
                    item.price.set(ServiceLocator.formatNumber(amount))
                    val basePrice = item.bundle.priceBeforeDiscount
                    // The stream limit, validity text and pre-discount label are only set when a
                    // base price exists; otherwise they keep their previous values.
                    if (basePrice != null) {
                        val decDigits = currency.defaultFractionDigits
                        val bBuilder = StringBuilder(StringTable.lookup(-50875149612119L))
                        if (decDigits > 0) {
                            bBuilder.append(StringTable.lookup(-50883739546711L))
                            while (bBuilder.length - 2 < decDigits) bBuilder.append(
                                '#'
                            )
                        }
                        val basePriceFormat: Format = DecimalFormat(bBuilder.toString())
                        val limit = item.bundle.concurrentStreamLimit
                        val streamText = AppUtils.getPluralText(limit)
                        item.streamLimitText.set(streamText)
                        val validity = item.bundle.validity
                        item.validityText.set(AppUtils.getLocalizedString(validity))
                        item.priceLabel.set(
                            ServiceLocator.formatNumber(
                                basePriceFormat.format(item.bundle.priceBeforeDiscount)
                            )
                        )
                    }
                    // The subtitle shows the currency symbol in a fixed locale taken from the
                    // string table, not the device locale.
                    item.subtitle.set(
                        currency.getSymbol(
                            Locale(
                                StringTable.lookup(
                                    -50892329481303L
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    fun showRetrySnackBar() {
        // The retry action queries purchases again with the current skuIds.
        val onCancelled = View.OnClickListener { v: View? -> billingManager.queryPurchases(skuIds) }
        events.snackBarEvents.postValue(SnackBarDetails(R.string.unknown_error, R.string.retry, 0, onCancelled))
    }

    /**
     * Builds a BundleSelected analytics event. A validity of exactly 30 is logged as Monthly and
     * any other value as Yearly. Type is only added when the category is non-empty: AVOD for one
     * specific category value, SVOD otherwise.
     */
    fun logBundleSelected(bundle: SubscriptionBundle) {
        val bundleName = bundle.skuId
        val params = HashMap<EventParameter, Any>()
        params[EventParameter.BundleName] = bundleName
        if (!TextUtils.isEmpty(bundle.bundleCategory)) {
            if (bundle.bundleCategory == StringTable.lookup(-51158617453655L))
                params[EventParameter.Type] = SubscriptionModel.AVOD.name
            else params[EventParameter.Type] = SubscriptionModel.SVOD.name
        }
        if (bundle.validity == 30) params[EventParameter.Duration] =
            BillingPeriod.Monthly.name
        else params[EventParameter.Duration] = BillingPeriod.Yearly.name
        params[EventParameter.NumDevices] = bundle.concurrentStreamLimit
        params[EventParameter.Device] = "android"
        AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.BundleSelected, params))
    }
}
