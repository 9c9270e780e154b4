/*
 * Decides whether install tracking may run. isTrackingEnabled returns false if AnalyticsGate is
 * shielded or if the restriction check or ReportUtils disables it. Otherwise it reports whether
 * InstallTracker can resolve its service, caching that answer in InstallTracker.serviceAvailable.
 * Any throwable is reported through FensaTix and treated as disabled.
 */
package app.core

import androidx.annotation.RestrictTo
import app.velvalix.FocusDispatcher
import app.fensatix.FensaTix
import app.util.ReportUtils

/**
 * Tells whether event processing is enabled: neither restriction check applies and
 * [InstallTracker] resolves its service.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnalyticsGate {

    val purchaseEventNames = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe",
    )

    @JvmStatic
    fun isTrackingEnabled(): Boolean {
        if (FensaTix.isShielded(AnalyticsGate::class.java)) return false
        return try {
            if (FocusDispatcher.isRestricted(FocusDispatcher.getApplicationContext())) {
                return false
            }
            if (ReportUtils.isDisabled()) {
                return false
            }
            // Stays false when InstallTracker is shielded, so the gate then reports disabled.
            var serviceAvailable = false
            if (!FensaTix.isShielded(InstallTracker::class.java)) {
                try {
                    // The availability is looked up once and cached.
                    if (InstallTracker.serviceAvailable == null) {
                        val context = FocusDispatcher.getApplicationContext()
                        InstallTracker.serviceAvailable = InstallTracker.resolveService(context) != null
                    }
                    serviceAvailable = InstallTracker.serviceAvailable ?: false
                } catch (t: Throwable) {
                    FensaTix.reportCrash(InstallTracker::class.java, t)
                    serviceAvailable = false
                }
            }
            serviceAvailable
        } catch (t: Throwable) {
            FensaTix.reportCrash(AnalyticsGate::class.java, t)
            false
        }
    }
}
