/*
 * Groups subscription options into a two-level map from category string to validity to list, after
 * keeping only 30 and 365 validities and sorting with BundlePositionComparator, so each list keeps
 * ascending stream-limit order. The same pass builds one category descriptor per type, with
 * DISCOUNTED moved to the front and only PREMIUM flagged true. getDefaultCategory picks a category
 * key from that map, and selectDefaultBundle, which does not read the grouper's state, picks one
 * item from a caller-supplied list. selectedBundle is not assigned here.
 */
package app.bundles

import androidx.databinding.ObservableArrayList
import com.ixronia.vod.data.model.BundleCategoryType

class SubscriptionBundleGrouper(options: ObservableArrayList<SubscriptionItemViewModel>) {

    val bundlesByCategory: HashMap<String, HashMap<Int, ArrayList<SubscriptionItemViewModel>>> = HashMap()
    val categories: ArrayList<BundleCategoryType>
    var selectedBundle: SubscriptionItemViewModel? = null

    init {
        // Options with any other validity are dropped and appear in neither the map nor
        // categories.
        val validOptions = options.filter { it.bundle.validity == 30 || it.bundle.validity == 365 }
        val categorizedOptions = mutableListOf<BundleCategoryType>()
        validOptions.sortedWith(BundlePositionComparator<Any>()).forEach { bundle ->
            if (bundlesByCategory.containsKey(bundle.bundle.bundleCategory)) {
                val bundleByValidity = bundlesByCategory[bundle.bundle.bundleCategory]!!
                if (bundleByValidity.containsKey(bundle.bundle.validity)) {
                    val sameValidity = bundleByValidity[bundle.bundle.validity]!!
                    sameValidity.add(bundle)
                    bundleByValidity[bundle.bundle.validity] = sameValidity
                } else {
                    bundleByValidity[bundle.bundle.validity] = arrayListOf(bundle)
                }
            } else {
                bundlesByCategory[bundle.bundle.bundleCategory] = hashMapOf(bundle.bundle.validity to arrayListOf(bundle))
            }
            // Discounted descriptors go to index 0 with the flag false, so after distinctBy the
            // discounted entry is first in categories.
            if (bundle.bundle.bundleCategory == BUNDLE_TYPE_DISCOUNTED) {
                categorizedOptions.add(0, BundleCategoryType(bundle.bundle.bundleCategoryTitle, bundle.bundle.bundleCategory, false))
            } else {
                categorizedOptions.add(
                    BundleCategoryType(
                        bundle.bundle.bundleCategoryTitle,
                        bundle.bundle.bundleCategory,
                        bundle.bundle.bundleCategory == BUNDLE_TYPE_PREMIUM
                    )
                )
            }
        }
        // distinctBy keeps the first descriptor seen for each type, so a category repeated across
        // bundles yields one entry.
        categories = ArrayList<BundleCategoryType>(categorizedOptions.distinctBy { it.type })
    }

    fun getDefaultCategory(): String = if (bundlesByCategory.containsKey(BUNDLE_TYPE_PREMIUM)) {
        BUNDLE_TYPE_PREMIUM
    } else {
        // HashMap key order is unspecified, so the fallback category is arbitrary, and first()
        // throws NoSuchElementException if every option was filtered out.
        bundlesByCategory.keys.first()
    }

    companion object {
        const val INDEX_3_LIMIT = 3
        const val BUNDLE_TYPE_DISCOUNTED = "DISCOUNTED"
        const val BUNDLE_TYPE_PREMIUM = "PREMIUM"

        fun selectDefaultBundle(
            category: String,
            options: ArrayList<SubscriptionItemViewModel>
        ): SubscriptionItemViewModel? {
            if (options.isEmpty()) return null
            // Select the default option within the given category
            var index = -1
            // Only the first match is kept because of the index == -1 checks. For PREMIUM, a null
            // isStarzPlay does not match, since null == false is false.
            options.forEachIndexed { i, item ->
                if (category == BUNDLE_TYPE_PREMIUM &&
                    item.bundle.concurrentStreamLimit == INDEX_3_LIMIT && item.isStarzPlay?.get() == false && index == -1
                ) {
                    index = i
                }
                if (category == BUNDLE_TYPE_DISCOUNTED) {
                    if (item.bundle.concurrentStreamLimit == INDEX_3_LIMIT && index == -1) {
                        index = i
                    }
                }
                // Every item in the list has isRenewable cleared, whether or not it is chosen.
                if (item.isRenewable.get() == true) {
                    item.isRenewable.set(false)
                }
            }
            // With no match, for example a category other than PREMIUM or DISCOUNTED, the first
            // item is returned.
            return if (index != -1) options[index] else options.first()
        }
    }
}
