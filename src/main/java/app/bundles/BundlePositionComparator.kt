/*
 * Orders subscription items ascending by the value their concurrentStreamLimit get() returns.
 */
package app.bundles

class BundlePositionComparator<T> : Comparator<SubscriptionItemViewModel> {

    override fun compare(o: SubscriptionItemViewModel, o1: SubscriptionItemViewModel): Int {
        return compareValues(o.concurrentStreamLimit.get(), o1.concurrentStreamLimit.get())
    }
}
