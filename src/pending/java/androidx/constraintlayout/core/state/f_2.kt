/*
 * Gathers small callbacks and factories in one class, where l picks the behavior in the methods
 * that have several. Frame matching, component creation and feature completion switch on l, while
 * the other methods ignore it. onCompleted runs when a feature check finishes and switches SDK
 * features on through global flags. Its default case installs a crash handler and uploads stored
 * crash reports.
 */
package androidx.constraintlayout.core.state

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import appsettings.AppSettingsManager
import appsettings.Checks
import appsettings.FeatureManager
import appsettings.Utility
import com.brightcove.player.data.Optional
import com.brightcove.player.edge.AbstractOfflineCatalog
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import crash.CrashHandler
import app.fensatix.FensaTix
import instrument.CrashReport
import instrument.InstrumentFiles
import instrument.InstrumentManager
import instrument.ReportFileFilter
import instrument.ReportUploadCallback
import java.io.File
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONException
import org.json.JSONObject
import reactive.Mapper
import restrictions.RestrictionManager
import sdk.Request
import sdk.RequestAsyncTask
import sdk.RequestBatch
import sdk.SdkConfig
import sdk.SdkSettings
import threadcheck.ThreadCheckHandler
import tracking.Tracker

class f_2(@JvmField val l: Int) : Interpolator, Mapper<Any?, Any?>, FeatureManager.Callback,
    Id3Decoder.FramePredicate, ExtractorsFactory, HlsPlaylistTracker.Factory,
    LibraryVersionComponent.VersionExtractor<Context>, ComponentFactory<Any> {

    /**
     * Only kind 6 accepts frames, and only two fixed id patterns, where the last id is not checked
     * when majorVersion is 2. Every other l rejects every frame.
     */
    override fun a(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        when (l) {
            6 -> {
                if (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) {
                    return true
                }
                return id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
            }
            else -> return false
        }
    }

    override fun apply(o: Any?): Any? {
        return AbstractOfflineCatalog.x(o as Optional<*>)
    }

    /**
     * ApplicationInfo.minSdkVersion exists only from API 24, so older devices or missing
     * application info give an empty string.
     */
    override fun b(context: Context): String {
        val applicationInfo = context.applicationInfo
        return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) applicationInfo.minSdkVersion.toString() else ""
    }

    /**
     * Each call returns a new array holding one fresh TsExtractor.
     */
    override fun c(): Array<Extractor> {
        return arrayOf<Extractor>(TsExtractor())
    }

    /**
     * Values 0 to 3 pick the matching registrar, and any other value, not only 4, builds the
     * sessions component. Case 0 ignores the container.
     */
    override fun e(componentContainer: ComponentContainer): Any {
        return when (l) {
            0 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            1 -> TransportRegistrar.a(componentContainer)
            2 -> FirebaseInstallationsRegistrar.a(componentContainer)
            3 -> FirebaseMessagingRegistrar.a(componentContainer)
            else -> FirebaseSessionsRegistrar.b(componentContainer)
        }
    }

    override fun getInterpolation(value: Float): Float {
        return Transition.g(value)
    }

    /**
     * The URI and response headers are ignored, and the result is the same as c().
     */
    override fun s(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return c()
    }

    /**
     * Nothing happens when enabled is false. Kinds 2, 3 and 4 each switch on one feature, and
     * every other value runs the crash setup.
     */
    override fun onCompleted(enabled: Boolean) {
        when (l) {
            2 -> if (enabled) {
                SdkConfig.featureEnabled = true
            }
            3 -> if (enabled) {
                // When Tracker is shielded, start is skipped. A throw from start is reported to
                // FensaTix instead of reaching the caller.
                if (!FensaTix.isShielded(Tracker::class.java)) {
                    try {
                        Tracker.enabled = true
                        Tracker.INSTANCE.start()
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(Tracker::class.java, th)
                    }
                }
            }
            4 -> if (enabled) {
                if (!FensaTix.isShielded(RestrictionManager::class.java)) {
                    try {
                        // Rules are loaded from app settings only when the manager instance is not
                        // shielded. The manager is then enabled whenever rules is non-null, which
                        // includes rules already set before this call.
                        val manager = RestrictionManager.INSTANCE
                        if (!FensaTix.isShielded(manager)) {
                            try {
                                val settings = AppSettingsManager.getAppSettings(SdkConfig.getApplicationId(), false)
                                if (settings != null) {
                                    RestrictionManager.rules = settings.rules
                                }
                            } catch (th: Throwable) {
                                FensaTix.reportCrash(manager, th)
                            }
                        }
                        if (RestrictionManager.rules != null) {
                            RestrictionManager.enabled = true
                        }
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(RestrictionManager::class.java, th)
                    }
                }
            }
            else -> if (enabled) {
                // Pending reports are sent and the handler is installed under CrashHandler.LOCK,
                // so two calls cannot both install one. The new handler wraps the previous default
                // handler, and a second call only logs a warning.
                synchronized(CrashHandler.LOCK) {
                    if (SdkSettings.isEnabled()) {
                        CrashHandler.Reports.sendPending()
                    }
                    if (CrashHandler.instance != null) {
                        Log.w("b2.c", "Already enabled!")
                    } else {
                        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val handler = CrashHandler(defaultHandler)
                        CrashHandler.instance = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                if (FeatureManager.isEnabled(FeatureManager.Feature.FensaTix)) {
                    InstrumentManager.enabled = true
                    // Uploads run only when the SDK is enabled and not restricted. Each valid
                    // report file becomes a POST to "<application id>/instruments" with the report
                    // under crash_shield, and a report whose JSON fails is skipped.
                    if (SdkSettings.isEnabled() && !Utility.isRestricted()) {
                        val directory = InstrumentFiles.getDirectory()
                        val files: Array<File> = if (directory == null) {
                            arrayOf()
                        } else {
                            // A null listFiles result counts as no files.
                            directory.listFiles(ReportFileFilter(0)) ?: arrayOf()
                        }
                        val requests = ArrayList<Request>()
                        for (file in files) {
                            val report = CrashReport(file)
                            if (report.isValid()) {
                                val json = JSONObject()
                                try {
                                    json.put("crash_shield", report.toString())
                                    val path = String.format("%s/instruments", SdkConfig.getApplicationId())
                                    requests.add(Request.Factory.newPostRequest(null, path, json, ReportUploadCallback(report)))
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        // An empty list sends nothing. Otherwise all requests go in one batch,
                        // which is validated before it runs on the SDK executor.
                        if (requests.isNotEmpty()) {
                            val batch = RequestBatch(requests)
                            Checks.validate(batch)
                            RequestAsyncTask(batch).executeOnExecutor(SdkConfig.getExecutor())
                        }
                    }
                    // FensaTix is switched on only after pending reports have been queued,
                    // while InstrumentManager was enabled earlier.
                    FensaTix.enabled = true
                }
                if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                    // Touching the handler initializes it.
                    ThreadCheckHandler.state
                }
            }
        }
    }
}
