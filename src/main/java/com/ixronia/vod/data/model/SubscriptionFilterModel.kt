/*
 * Groups a category type with its validity values, bundle view models and the current selection,
 * where each of the last three may be null.
 */
package com.ixronia.vod.data.model

import app.bundles.SubscriptionItemViewModel

data class SubscriptionFilterModel(
        val categoryType: String,
        val listOfValidities:List<Int>?,
        val bundlesList:ArrayList<SubscriptionItemViewModel>?,
        val currentSelected:SubscriptionItemViewModel?
)
