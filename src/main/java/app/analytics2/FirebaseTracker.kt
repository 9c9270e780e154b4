/*
 * Forwards records to FirebaseAnalytics, converting each parameter value to a string in a Bundle.
 * A record without parameters is logged with a null Bundle.
 */
package app.analytics2

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTracker(private val firebaseAnalytics: FirebaseAnalytics) : Tracker {

    override val id: String = "Firebase"

    override fun track(record: EventRecord) {
        val firebaseBundle = record.eventParameters?.let {
            Bundle().apply {
                it.forEach {
                    putString(it.key.value, it.value?.toString() ?: "")
                }
            }
        }
        firebaseAnalytics.logEvent(record.eventName.value, firebaseBundle)
    }
}
