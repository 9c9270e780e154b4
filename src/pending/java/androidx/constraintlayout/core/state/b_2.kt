/*
 * Implements thirteen player, crash-reporting and platform callback interfaces in one class, and
 * its constructor mode picks the behaviour of the shared entry points. t rebuilds a MediaItem,
 * StarRating or TrackGroup from a Bundle. onChanged runs one of four start-up actions when a
 * listener reports true. getInterpolation selects one of two curves. Every other method ignores
 * mode. An instance holds no state but mode, yet onChanged writes to shared static holders such as
 * AppExecutors and CachedSetHolder, so repeated true calls rewrite the same flags. A mode not
 * listed in a when falls into its else branch, so an unexpected mode gets the default behaviour
 * rather than failing.
 */
package androidx.constraintlayout.core.state

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.TimedThumbnailFilter
import com.brightcove.player.mediacontroller.n_2
import com.brightcove.player.render.TrackSelectionOverrideCreator
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.BundleableUtil
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.platforminfo.LibraryVersionComponent

import app.velvalix.AppExecutors
import app.velvalix.RuntimeFlags
import app.init.BackgroundTask
import collections.CollectionsUtil
import crashreport.CrashReportFile
import crashreport.ReportComparator
import crashreport.ReportFileCallback
import app.fensatix.FensaTix
import app.remoteconfig.CachedSetHolder
import reporting.ExceptionReporter
import reports.ListenerHub
import reports.ReportUtils
import reports.SettingsFetcher
import storage.ReportDirectory
import storage.ReportFileFilter

import java.io.File
import java.nio.charset.Charset

import org.json.JSONArray

class b_2(val mode: Int) : Interpolator,
    TimedThumbnailFilter,
    TrackSelectionOverrideCreator,
    ListenerHub.ForegroundListener,
    Bundleable.Creator<Bundleable>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>,
    Consumer<DrmSessionEventListener.EventDispatcher>,
    ExtractorsFactory,
    ProgressiveMediaExtractor.Factory,
    CacheKeyFactory,
    LibraryVersionComponent.VersionExtractor<Context>,
    Transformer<CrashlyticsReport, ByteArray>,
    EventListener {

    override fun create(
        trackGroupArray: TrackGroupArray?,
        i: Int,
        parameters: DefaultTrackSelector.Parameters?
    ): TrackSelectionOverrides.TrackSelectionOverride? {
        // Passes all three arguments, nulls included, straight to
        // com.brightcove.player.render.b_2.a and returns its result unchanged; mode plays no part
        // here.
        return com.brightcove.player.render.b_2.a(trackGroupArray, i, parameters)
    }

    /**
     * Mode picks the result type: 9 gives a MediaItem, 10 a StarRating and any other value a
     * TrackGroup. Absent keys fall back to defaults rather than failing, except for the
     * rating-type assertion in mode 10.
     */
    override fun t(bundle: Bundle): Bundleable {
        when (mode) {
            9 -> {
                val mediaId = bundle.getString(MediaItem.a(0), "")
                val liveBundle = bundle.getBundle(MediaItem.a(1))
                // A missing live bundle falls back to the shared default constant, as do the
                // metadata and clipping bundles below, so a Bundle holding only the id still
                // yields a complete MediaItem.
                val liveConfiguration = if (liveBundle == null) MediaItem.LiveConfiguration.q
                else MediaItem.LiveConfiguration.r.t(liveBundle) as MediaItem.LiveConfiguration
                val metadataBundle = bundle.getBundle(MediaItem.a(2))
                val metadata = if (metadataBundle == null) MediaMetadata.S
                else MediaMetadata.T.t(metadataBundle) as MediaMetadata
                val clippingBundle = bundle.getBundle(MediaItem.a(3))
                val clippingProperties = if (clippingBundle == null) MediaItem.ClippingProperties.r
                else MediaItem.ClippingConfiguration.q.t(clippingBundle) as MediaItem.ClippingProperties
                // The third constructor argument is always null; only the id, clipping, live and
                // metadata values come from the bundle.
                return MediaItem(mediaId, clippingProperties, null, liveConfiguration, metadata)
            }

            10 -> {
                // The stored rating type must equal 2; a bundle from another rating kind, or one
                // with no type key (read as -1), fails here before any other field is read.
                Assertions.a(bundle.getInt(StarRating.a(0), -1) == 2)
                val maxStars = bundle.getInt(StarRating.a(1), 5)
                val starRating = bundle.getFloat(StarRating.a(2), -1.0f)
                // An absent rating reads as -1.0 and selects the one-argument constructor:
                // maxStars 5 with no rating gives StarRating(5), while a stored 3.5 gives
                // StarRating(5, 3.5). An absent maxStars reads as 5.
                return if (starRating == -1.0f) StarRating(maxStars) else StarRating(maxStars, starRating)
            }

            else -> {
                val creator = Format.S
                // Keys here are field indices written with Integer.toString(index, 36); index 0
                // holds the list of element bundles and index 1 the id.
                val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
                // An absent list is replaced by an empty immutable list, so a missing key reaches
                // the TrackGroup constructor as zero formats rather than as null.
                val emptyList: List<*> = ImmutableList.n()
                @Suppress("UNCHECKED_CAST")
                val formats = (if (parcelableArrayList != null) BundleableUtil.a(creator, parcelableArrayList)
                else emptyList) as List<Format>
                val id = bundle.getString(Integer.toString(1, 36), "")
                return TrackGroup(id, *formats.toTypedArray())
            }
        }
    }

    /**
     * Acts only when enabled is true; a false call does nothing in every mode, so flags set here
     * are never cleared through this method.
     */
    override fun onChanged(enabled: Boolean) {
        when (mode) {
            4 -> {
                if (enabled) {
                    AppExecutors.primaryFeatureEnabled = true
                }
            }

            5 -> {
                if (enabled) {
                    // Everything is skipped while FensaTix reports ExceptionReporter disabled;
                    // otherwise a BackgroundTask built with argument 2 is handed to the executor
                    // returned by AppExecutors.getExecutor().
                    if (!FensaTix.isDisabled(ExceptionReporter::class.java)) {
                        try {
                            val task = BackgroundTask(2)
                            try {
                                // Only an Exception from scheduling is swallowed here. An Error
                                // reaches the outer catch and is reported to FensaTix.
                                AppExecutors.getExecutor().execute(task)
                            } catch (e: Exception) {
                                // Scheduling failures are ignored.
                            }
                        } catch (e: Throwable) {
                            // Also receives anything thrown while constructing the BackgroundTask,
                            // which sits outside the inner try.
                            FensaTix.handleThrowable(ExceptionReporter::class.java, e)
                        }
                    }
                }
            }

            6 -> {
                if (enabled) {
                    // Fetching and enabling are separate steps: a failed fetch is reported but
                    // still falls through to the check on whatever values CachedSetHolder already
                    // held.
                    if (!FensaTix.isDisabled(CachedSetHolder::class.java)) {
                        try {
                            val holder = CachedSetHolder
                            if (!FensaTix.isDisabled(holder)) {
                                try {
                                    // A null settings result or a null string set leaves the
                                    // cached values untouched instead of clearing them.
                                    val settings = SettingsFetcher.getSettings(AppExecutors.getAppId(), false)
                                    if (settings != null) {
                                        val set = ReportUtils.toStringSet(settings.valueList)
                                        if (set != null) {
                                            CachedSetHolder.values = set
                                        }
                                    }
                                } catch (e: Throwable) {
                                    FensaTix.handleThrowable(holder, e)
                                }
                            }
                            val values = CachedSetHolder.values
                            // Enabling needs at least one value: a stored set of two entries turns
                            // enabled on, while a null or empty set leaves it as it was.
                            if (!(values == null || values.isEmpty())) {
                                CachedSetHolder.enabled = true
                            }
                        } catch (e: Throwable) {
                            FensaTix.handleThrowable(CachedSetHolder::class.java, e)
                        }
                    }
                }
            }

            else -> {
                if (enabled) {
                    // The default mode uploads stored reports, but only when RuntimeFlags allows
                    // it and processing is not restricted.
                    if (RuntimeFlags.isEnabled() && !ReportUtils.isProcessingRestricted()) {
                        val reportDirectory = ReportDirectory.getReportDirectory()
                        // A null directory becomes an empty array, so no reports are collected,
                        // but sendReports below is still called with an empty array.
                        val files: Array<File> = if (reportDirectory == null) {
                            arrayOf()
                        } else {
                            reportDirectory.listFiles(ReportFileFilter(1))
                        }
                        val list = ArrayList<CrashReportFile>()
                        for (file in files) {
                            val report = CrashReportFile(file)
                            // Files whose parsed message or timestamp is null are dropped, so only
                            // complete reports are sorted and sent.
                            if (report.message != null && report.timestamp != null) {
                                list.add(report)
                            }
                        }
                        // Sorting comes before truncation, so the ReportComparator order decides
                        // which reports fall within the limit.
                        CollectionsUtil.sortWith(list, ReportComparator())
                        // At most 1000 stored reports are sent.
                        val array = JSONArray()
                        var index = 0
                        // With 1500 valid reports the loop stops at index 1000 and puts list[0]
                        // through list[999]; with 3 it puts all 3.
                        while (index < list.size && index < 1000) {
                            array.put(list[index])
                            index++
                        }
                        // The callback receives the whole filtered list, including reports past
                        // the limit, not only those put in the array.
                        ReportDirectory.sendReports("error_reports", array, ReportFileCallback(list, 0))
                    }
                }
            }
        }
    }

    /**
     * Returns the result of n_2.a for the list unchanged; no mode check applies.
     */
    override fun filter(list: List<*>): List<*> {
        return n_2.a(list)
    }

    /**
     * The uri and response headers are ignored; every call returns a new one-element array holding
     * a fresh WavExtractor.
     */
    override fun s(uri: Uri?, responseHeaders: MutableMap<String, MutableList<String>>?): Array<Extractor> {
        return createExtractors()
    }

    override fun c(id: PlayerId): ProgressiveMediaExtractor? {
        // Each call creates a new adapter bound to the given player id; none is reused.
        return MediaParserExtractorAdapter(id)
    }

    fun createExtractors(): Array<Extractor> {
        return arrayOf(WavExtractor())
    }

    /**
     * Mode 0 selects Transition.c and every other mode Transition.h; time is passed through
     * unchanged.
     */
    override fun getInterpolation(time: Float): Float {
        return when (mode) {
            0 -> Transition.c(time)
            else -> Transition.h(time)
        }
    }

    override fun a(listener: AnalyticsListener, flags: FlagSet) {
        // Nothing to do once all listeners were notified.
    }

    /**
     * Calls d() on each dispatcher handed in, whatever the mode.
     */
    override fun accept(dispatcher: DrmSessionEventListener.EventDispatcher) {
        dispatcher.d()
    }

    /**
     * Turns the report into JSON text through CrashlyticsReportJsonTransform and encodes that text
     * as UTF-8 bytes; nothing here catches a failure, so it reaches the caller.
     */
    override fun apply(report: CrashlyticsReport): ByteArray {
        val bytes =
            CrashlyticsReportJsonTransform.a.b(report).toByteArray(
                Charset.forName("UTF-8")
            )
        return bytes
    }

    override fun b(context: Context): String {
        // The checks run in a fixed order and the first match wins, so a device declaring both the
        // television and watch features yields tv; if none matches, the result stays an empty
        // string.
        var str = ""
        val sdkInt: Int = Build.VERSION.SDK_INT
        val packageManager: PackageManager = context.packageManager
        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
            str = "tv"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            str = "watch"
        } else if (sdkInt >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            str = "auto"
        } else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            str = "embedded"
        }
        return str
    }

    override fun processEvent(event: Event) {
        event.let {
            // Type names are compared ignoring case, so Progress and progress are both skipped.
            if (it.type.equals("analyticsVideoEngagement", true)
                || it.type.equals("bufferedUpdate", true)
                || it.type.equals("analyticsMetricsRequest", true)
                || it.type.equals("progress", true)
            ) {
                // Frequent periodic events are skipped.
            } else {
                it.toString()
                it.type
            }
        }
    }
}
