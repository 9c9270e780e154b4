/*
 * Exposes the fields of a SubscriptionSummary built from the session for data binding, plus the
 * session language in an ObservableField.
 */
package com.ixronia.vod.ui.tv.settings.fragment.subscription

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.tv.base.BaseTvViewModel
import app.subscription.SubscriptionSummary

class TvSubscriptionViewModel(modelClass: Class<*>? = null, savedState: SavedStateHandle? = null): BaseTvViewModel(modelClass, savedState) {

    /**
     * The fields below are read from this summary once, at construction, so it has to stay
     * declared above them.
     */
    @JvmField val subscriptionInfo = SubscriptionSummary(session)
    @JvmField val renewable = subscriptionInfo.hasRenewal
    @JvmField val priceText = subscriptionInfo.renewalPriceText
    @JvmField val planName = subscriptionInfo.renewalDateText
    @JvmField val renewalBundle = subscriptionInfo.renewalBundle
    @JvmField val autoRenewEnabled = subscriptionInfo.isAndroidBilling

    @JvmField val statusText = subscriptionInfo.priceText
    @JvmField val dateText = subscriptionInfo.paymentLabel

    @JvmField val actionText = subscriptionInfo.endDateText
    @JvmField val daysLeft = subscriptionInfo.cardIcon
    @JvmField val subscriptionBundle = subscriptionInfo.bundle

    /**
     * The language is captured once; when session is null the field holds null.
     */
    @JvmField val language = ObservableField<String>(session?.getLanguage())
}
