package com.ixronia.vod.ui.tv.settings.fragment.subscription

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.tv.base.BaseTvViewModel
import app.subscription.SubscriptionSummary

class TvSubscriptionViewModel(modelClass: Class<*>? = null, savedState: SavedStateHandle? = null): BaseTvViewModel(modelClass, savedState) {

    /**
     * Each property is read once from subscriptionInfo when this view model is built.
     */
    val subscriptionInfo = SubscriptionSummary(session)
    val renewable = subscriptionInfo.hasRenewal
    val priceText = subscriptionInfo.renewalPriceText
    val planName = subscriptionInfo.renewalDateText
    val renewalBundle = subscriptionInfo.renewalBundle
    val autoRenewEnabled = subscriptionInfo.isAndroidBilling

    val statusText = subscriptionInfo.priceText
    val dateText = subscriptionInfo.paymentLabel

    val actionText = subscriptionInfo.endDateText
    val daysLeft = subscriptionInfo.cardIcon
    val subscriptionBundle = subscriptionInfo.bundle

    /**
     * This holds null when session or its language is null.
     */
    val currentPlanName = ObservableField<String>(session?.getLanguage())
}
