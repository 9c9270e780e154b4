/*
 * Sends records to the Facebook app event logger. Parameters become a Bundle of strings, and the
 * event is logged under its string name. The logger is flushed after each event.
 */
package app.analytics2

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import logging.FacebookLogger

class FacebookTracker(private val facebookLogger: FacebookLogger) : Tracker {
    override val id: String = "Faceboook"

    /**
     * Debug setup for the SDK's app-event logging is attempted at construction; a failure is only
     * printed, and tracking still proceeds.
     */
    init {
        try {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun track(record: EventRecord) {
        val fbbundle = record.eventParameters?.let {
            Bundle().apply {
                it.forEach {
                    putString(it.key.value, it.value.toString())
                }
            }
        }
        facebookLogger.eventLogger.logEvent(
            record.eventName.value,
            fbbundle
        )
        facebookLogger.eventLogger.flush()
    }
}
