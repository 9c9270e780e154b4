package app.analytics2

import android.os.Bundle
import app.velvalix.FocusDispatcher
import app.velvalix.LiveToolbarBinding
import app.init.BrightcovePlayerBindingBase

class FacebookTracker(private val facebookLogger: BrightcovePlayerBindingBase) : Tracker {
    override val id: String = "Faceboook"

    /**
     * Runs once per instance; a failure is only printed, so the tracker is still created.
     */
    init {
        try {
            FocusDispatcher.debugEnabled = true
            FocusDispatcher.addBehavior(LiveToolbarBinding.APP_EVENTS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun track(record: EventRecord) {
        // Each value is sent as its toString(); a record without parameters gives a null bundle.
        val fbbundle = record.eventParameters?.let {
            Bundle().apply {
                it.forEach {
                    putString(it.key.value, it.value.toString())
                }
            }
        }
        facebookLogger.eventLogger.logEvent(
            fbbundle,
            record.eventName.value
        )
        // Flushes after every single event.
        facebookLogger.eventLogger.flush()
    }
}
