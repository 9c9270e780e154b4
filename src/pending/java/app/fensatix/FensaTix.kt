package app.fensatix

import app.velvalix.RuntimeFlags
import com.facebook.internal.instrument.InstrumentData as CrashReport
import com.facebook.internal.instrument.ExceptionAnalyzer as ThrowableAnalyzer
import java.util.Collections
import java.util.WeakHashMap

/**
 * Remembers objects whose code threw and, when reporting is switched on, reports the throwable.
 */
object FensaTix {
    @JvmField
    var enabled: Boolean = false

    /** Objects that crashed; held weakly so they can still be collected. */
    @JvmField
    val shieldedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    /** Records [o] as crashing and reports [e] if reporting is switched on. */
    @JvmStatic
    fun reportCrash(o: Any, e: Throwable?) {
        // While disabled, nothing is recorded, so isShielded stays false for objects passed in
        // then.
        if (!enabled) return

        // The object is recorded even when reporting is off. Only the analysis and the saved
        // report depend on the flag.
        shieldedObjects.add(o)
        if (RuntimeFlags.isReportingEnabled()) {
            ThrowableAnalyzer.execute(e)
            CrashReport.Builder.build(e, CrashReport.Type.CrashShield).save()
        }
    }

    /** Whether [o] has been recorded by [reportCrash]. */
    @JvmStatic
    fun isShielded(o: Any): Boolean = shieldedObjects.contains(o)
}
