/*
 * Gathers several player, Firebase and UI callback interfaces into one class, and mode decides the
 * behaviour of the shared entry points. t rebuilds a ClippingProperties, PercentageRating,
 * Timeline.Period, TrackGroupArray or VideoSize from Bundle keys, with a default for each absent
 * key. onChanged starts one of four features when told enabled is true. getInterpolation picks one
 * of two curves. The remaining methods ignore mode. Before each start-up step onChanged asks
 * FensaTix whether that feature is disabled, and it hands FensaTix any Throwable, so one failing
 * feature does not throw into the caller.
 */
package androidx.constraintlayout.core.state

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.brightcove.player.data.Optional
import com.brightcove.player.edge.AbstractOfflineCatalog
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.BundleableUtil
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.ImmutableList
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.platforminfo.LibraryVersionComponent

import analytics.DeprecatedEventFilter
import app.velvalix.AppExecutors
import app.velvalix.RuntimeFlags
import components.ComponentProcessor
import app.fensatix.FensaTix
import app.remoteconfig.DeferredFlagHolder
import reports.ListenerHub
import scheduling.PeriodicTaskScheduler
import scheduling.SingletonGuard

import java.util.concurrent.TimeUnit

class c_2(val mode: Int) : Interpolator,
    ComponentProcessor,
    ListenerHub.ForegroundListener,
    Bundleable.Creator<Bundleable>,
    Consumer<DrmSessionEventListener.EventDispatcher>,
    ExtractorsFactory,
    LibraryVersionComponent.VersionExtractor<Context>,
    ComponentRegistrarProcessor,
    Continuation<Any, Any>,
    FirebaseAppLifecycleListener,
    TabLayoutMediator.TabConfigurationStrategy,
    EventListener
{
    // Mode picks the result type: 8 clipping properties, 9 a percentage rating, 11 a period, 17 a
    // track group array, and any other value a VideoSize. The same bundle gives different objects
    // under different modes.
    override fun t(bundle: Bundle): Bundleable {
        when (mode) {
            8 -> {
                val builder = MediaItem.ClippingConfiguration.Builder()
                val startPositionMs = bundle.getLong(MediaItem.ClippingConfiguration.a(0), 0L)
                // A negative start fails the assertion; an absent key reads as 0 and passes.
                Assertions.a(startPositionMs >= 0L)
                builder.a = startPositionMs
                val endPositionMs =
                    bundle.getLong(
                        MediaItem.ClippingConfiguration.a(1),
                        Long.MIN_VALUE,
                    )
                // Long.MIN_VALUE, the default for an absent end, is the only negative value
                // allowed: end 5000 passes, end -1 fails, and no end key keeps MIN_VALUE.
                Assertions.a(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L)
                builder.b = endPositionMs
                // Each of the three flags defaults to false when its key is absent.
                builder.c = bundle.getBoolean(MediaItem.ClippingConfiguration.a(2), false)
                builder.d = bundle.getBoolean(MediaItem.ClippingConfiguration.a(3), false)
                builder.e = bundle.getBoolean(MediaItem.ClippingConfiguration.a(4), false)
                return MediaItem.ClippingProperties(builder)
            }
            9 -> {
                // The stored type must be 1; any other value, or a missing type read as -1, fails
                // the assertion.
                Assertions.a(bundle.getInt(Integer.toString(0, 36), -1) == 1)
                val percent = bundle.getFloat(Integer.toString(1, 36), -1.0f)
                // An absent percentage reads as -1.0 and selects the no-argument constructor; a
                // stored 42.5 gives PercentageRating(42.5).
                return if (percent == -1.0f) PercentageRating() else PercentageRating(percent)
            }
            11 -> {
                val windowIndex = bundle.getInt(Timeline.Period.h(0), 0)
                // Absent keys give window index 0, position 0, placeholder false and the duration
                // default shown here.
                val durationUs = bundle.getLong(Timeline.Period.h(1), -9223372036854775807L)
                val positionInWindowUs = bundle.getLong(Timeline.Period.h(2), 0L)
                val isPlaceholder = bundle.getBoolean(Timeline.Period.h(3))
                val adBundle = bundle.getBundle(Timeline.Period.h(4))
                // A missing ad bundle falls back to AdPlaybackState.r rather than null.
                val adPlaybackState = if (adBundle != null) AdPlaybackState.t.t(adBundle) as AdPlaybackState
                else AdPlaybackState.r
                val period = Timeline.Period()
                // Both leading arguments are null, so the period carries only the values read from
                // the bundle.
                period.i(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder)
                return period
            }
            17 -> {
                val creator = TrackGroup.p
                val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
                // A missing list key becomes an empty list, which reaches TrackGroupArray as zero
                // groups.
                val emptyList: List<*> = ImmutableList.n()
                @Suppress("UNCHECKED_CAST")
                val trackGroups = (if (parcelableArrayList != null) BundleableUtil.a(creator, parcelableArrayList)
                else emptyList) as List<TrackGroup>
                return TrackGroupArray(*trackGroups.toTypedArray())
            }
            else -> {
                // Width, height and rotation read as 0 and pixel ratio as 1.0 when absent; they
                // are passed in the order width, pixelRatio, height, rotationDegrees.
                val width = bundle.getInt(VideoSize.a(0), 0)
                val height = bundle.getInt(VideoSize.a(1), 0)
                val rotationDegrees = bundle.getInt(VideoSize.a(2), 0)
                val pixelRatio = bundle.getFloat(VideoSize.a(3), 1.0f)
                return VideoSize(width, pixelRatio, height, rotationDegrees)
            }
        }
    }

    override fun accept(dispatcher: DrmSessionEventListener.EventDispatcher) {
        val obs = dispatcher
        // Calls c() on each dispatcher, whatever the mode.
        obs.c()
    }


    override fun apply(value: Any?): Any? {
        // The value is cast to Optional, so any other non-null type throws ClassCastException
        // before AbstractOfflineCatalog.k runs.
        val optional = AbstractOfflineCatalog.k(value as Optional<*>?)
        return optional
    }

    override fun b(context: Context): String {
        // When the package manager reports no installer name, an empty string is returned without
        // calling FirebaseCommonRegistrar.a.
        val str: String = context.packageManager.getInstallerPackageName(context.packageName) ?: return ""
        return FirebaseCommonRegistrar.a(str)
    }



    // Each call builds a new array with one fresh Ac4Extractor; s returns this without reading its
    // uri or headers.
    fun createExtractors(): Array<Extractor> {
        return arrayOf(Ac4Extractor())
    }

    // Mode 0 uses Transition.d and every other mode Transition.e.
    override fun getInterpolation(time: Float): Float {
        return when (mode) {
            0 -> Transition.d(time)
            else -> Transition.e(time)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        // Tabs keep their default appearance.
    }

    override fun processEvent(event: Event) {
        // Every event is logged first, whether or not a branch below matches it.
        Log.d("CONC_EVENT", "EVENT......${event.type}")
        // Matching is exact and case-sensitive, and an unlisted type gets only the log line above.
        when (event.type) {
            "willChangeVideo" -> {
                Log.d("CONC_ERROR STOP", "EVENT......$event")
            }
            "error", "odrmLicenseError" -> {
                // Both error types read the error property, which may be null or of any type; only
                // an InvalidResponseCodeException enters the inner branch.
                val ex = event.getProperty("error")
                Log.d("CONC_ERROR", "EVENT......${event.getProperty("error")}")
                when (ex) {
                    is HttpDataSource.InvalidResponseCodeException -> {
                        ex.o
                    }
                }
            }
            "sourceNotPlayable" -> {
                Log.d("CONC_STREAM_TEST", "NOT PLAyable")

                // Continues with the same handling as an error event.
                val ex = event.getProperty("error")
                Log.d("CONC_ERROR", "EVENT......${event.getProperty("error")}")
                when (ex) {
                    is HttpDataSource.InvalidResponseCodeException -> {
                        ex.o
                    }
                }
            }
        }
    }


    override fun s(uri: Uri?, responseHeaders: MutableMap<String, MutableList<String>>?): Array<Extractor> {
        val arrayOfExtractor = createExtractors()
        return arrayOfExtractor
    }

    // Acts only when enabled is true; in every mode a false call leaves all flags as they are.
    override fun onChanged(enabled: Boolean) {
        when (mode) {
            3 -> {
                if (enabled)
                    AppExecutors.secondaryFeatureEnabled = true
            }
            4 -> {
                if (enabled) {
                    if (!FensaTix.isDisabled(DeprecatedEventFilter::class.java)) {
                        try {
                            // The flag is set before initialize, so it stays true even when
                            // initialize throws and the Throwable goes to FensaTix.
                            DeprecatedEventFilter.enabled = true
                            DeprecatedEventFilter.initialize()
                        } catch (e: Throwable) {
                            FensaTix.handleThrowable(DeprecatedEventFilter::class.java, e)
                        }
                    }
                }
            }
            5 -> {
                if (enabled) {
                    if (!FensaTix.isDisabled(DeferredFlagHolder::class.java)) {
                        try {
                            // enabled is turned on only when initialize leaves at least one entry;
                            // an empty result leaves it unchanged.
                            DeferredFlagHolder.initialize()
                            if (!DeferredFlagHolder.entries.isEmpty()) {
                                DeferredFlagHolder.enabled = true
                            }
                        } catch (e: Throwable) {
                            FensaTix.handleThrowable(DeferredFlagHolder::class.java, e)
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    val guardClass = SingletonGuard::class.java
                    // The class lock serialises concurrent enabled calls, so the start check and
                    // the scheduling below run on one thread at a time.
                    synchronized(guardClass) {
                        if (!FensaTix.isDisabled(guardClass)) {
                            try {
                                // Runs only on the first call.
                                if (SingletonGuard.started.getAndSet(true)) {
                                    // This return leaves onChanged entirely and releases the lock;
                                    // started stays true afterwards, so no later call repeats the
                                    // work, even if the first run failed after this point.
                                    return
                                }
                                // Initialization is skipped when RuntimeFlags is off, yet the
                                // periodic task below is still scheduled.
                                if (RuntimeFlags.isEnabled()) {
                                    SingletonGuard.initialize()
                                }
                                if (!FensaTix.isDisabled(PeriodicTaskScheduler::class.java)) {
                                    try {
                                        // Runs the task at once and then again 500 ms after each
                                        // run ends, so two runs never overlap; a run that throws
                                        // stops later runs, as for any fixed-delay schedule.
                                        PeriodicTaskScheduler.executor.scheduleWithFixedDelay(
                                            PeriodicTaskScheduler.task,
                                            0L,
                                            500,
                                            TimeUnit.MILLISECONDS
                                        )
                                    } catch (e: Throwable) {
                                        FensaTix.handleThrowable(PeriodicTaskScheduler::class.java, e)
                                    }
                                }
                            } catch (e: Throwable) {
                                FensaTix.handleThrowable(guardClass, e)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun a(registrar: ComponentRegistrar): MutableList<Component<*>> {
        // Returns the registrar's own list as received, with no filtering or copying here.
        val list: MutableList<Component<*>> = registrar.getComponents()
        return list
    }

    override fun then(task: Task<Any>): Any {
        return 403
    }
}
