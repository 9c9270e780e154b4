/*
 * Fans each EventRecord out to every registered Tracker, in list order. A tracker is skipped when
 * its id appears in the record's "IgnoreList" option. trackers is a replaceable list, so callers
 * set it before dispatching.
 */
package app.analytics2

object AnalyticsDispatcher {
    @JvmField var trackers: List<Tracker> = listOf()
    @JvmStatic fun dispatch(record: EventRecord) {
        if (trackers.isNotEmpty()) {
            // return@forEach only skips the current tracker, like continue, and the loop moves on
            // to the next one.
            trackers.forEach { tracker ->
                record.options?.let { opt ->
                    @Suppress("UNCHECKED_CAST")
                    (opt["IgnoreList"] as List<String>?)?.let { ignoreTrackers ->
                        // Trackers named in a non-empty ignore list are skipped.
                        if (ignoreTrackers.isNotEmpty() && ignoreTrackers.contains(tracker.id)) return@forEach
                    }
                }
                tracker.track(record)
            }
        }
    }

}
