/*
 * Serves as one callback object for several unrelated interfaces, holding a kind code and two
 * untyped values, target and extra. Each callback casts target and extra to the types it expects,
 * so which method fires depends on where the instance was registered. The instance itself never
 * changes, since all three fields are val, and every call acts on the objects it holds. A
 * mismatched pairing fails with a ClassCastException at call time, and only invoke reads kind.
 */
package com.brightcove.player.mediacontroller

import app.commands.CommandsEntranceModel
import app.commands.CommandsType
import app.contentdetails.ContentDetailsViewModel
import app.home3.DispatchAction
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.util.ListenerSet
import java.io.File
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import app.analytics.ShakeDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FetchedAppSettings
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.ixronia.player.data.models.Item

class SharedPairListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : EventListener,
    FileDownloadTask.Callback,
    ShakeDetector.ShakeListener,
    SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any?>,
    io.reactivex.functions.Action {
    /**
     * Forwards the event unchanged to ThumbnailComponent.handleRestoreDefaultController, with
     * target as the component argument and extra as the controller argument.
     */
    override fun processEvent(event: Event) {
        ThumbnailComponent.handleRestoreDefaultController(
            this.target as ThumbnailComponent,
            this.extra as BrightcoveMediaController,
            event
        )
    }

    /**
     * Runs when the file download finishes: target must be a ModelManager.TaskHandler and extra a
     * Model or null, and a null model is stored as it is.
     */
    override fun onComplete(file: File) {
        val taskHandler = target as ModelManager.TaskHandler
        val model = extra as Model?
        taskHandler.model = model
        taskHandler.ruleFile = file
        // model and ruleFile are both set before the callback runs, so it sees this model and file together.
        val callback = ModelManager.TaskHandler::class.java.getDeclaredField("onPostExecute").apply { isAccessible = true }.get(taskHandler) as Runnable?
        if (callback != null) {
            callback.run()
        }
    }

    /**
     * Runs as the guarded critical section: reads the Uploader's private eventStore field by
     * reflection and returns, boxed, whether that store has pending events for the
     * TransportContext held in extra.
     */
    override fun execute(): Any? {
        return (Uploader::class.java.getDeclaredField("eventStore").apply { isAccessible = true }.get(this.target) as EventStore).hasPendingEventsFor(this.extra as TransportContext)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: Any) {
        // Dispatches by kind: 4 calls onAudioCodecError and 5 calls onPlayerError, while every
        // other value, 0 or 3 for example, falls through to onCues with extra cast to a list of
        // Cue.
        if (kind == 4) {
            (listener as AnalyticsListener).onAudioCodecError(
                this.target as AnalyticsListener.EventTime,
                extra as Exception
            )
            return
        }
        if (kind != 5) {
            (listener as AnalyticsListener).onCues(
                this.target as AnalyticsListener.EventTime,
                this.extra as List<Cue>
            )
            return
        }
        (listener as AnalyticsListener).onPlayerError(
            this.target as AnalyticsListener.EventTime,
            extra as PlaybackException
        )
    }

    override fun run() {
        // target must be the ContentDetailsViewModel, and extra the list of items passed to
        // session.useERemove before the alert command is built.
        val viewModel = target as ContentDetailsViewModel
        @Suppress("UNCHECKED_CAST")
        val nonSelectedLicensedServices = extra as List<Item>
        viewModel.session.useERemove(nonSelectedLicensedServices)

        val commandsEntranceModel = CommandsEntranceModel(
            CommandsType.ALERT_REMOVED_WITH_ACTION,
            DispatchAction(viewModel, 2)::invoke
        )

        viewModel.events.commands.postValue(commandsEntranceModel)
        viewModel.isWatchlistBusy.set(false)
        // currentItem!! throws if no item is set, which leaves isWatchlistBusy already cleared but
        // isInWatchlist unchanged.
        viewModel.currentItem!!.isWatchList = false
        viewModel.isInWatchlist.set(false)
    }

    // The shake listener of CodelessManager.onActivityResumed: a shake starts the codeless
    // session check when the app settings enable codeless events and codeless setup is on.
    fun onShake() {
        val settings = target as FetchedAppSettings?
        val appId = extra as String?
        if (!CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
            try {
                // explicitlyDisabled is true only when settings are present and
                // codelessEventsEnabled is set, so a null settings value keeps the session check
                // from running.
                val explicitlyDisabled = settings != null && settings.codelessEventsEnabled
                var protectedModeOn = false

                // If FacebookSdk is flagged as crashing, or getCodelessSetupEnabled throws,
                // protectedModeOn stays false and no check starts.
                if (!CrashShieldHandler.isObjectCrashing(FacebookSdk::class.java)) {
                    try {
                        protectedModeOn =
                            FacebookSdk.getCodelessSetupEnabled()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, FacebookSdk::class.java)
                    }
                }
                if (explicitlyDisabled && protectedModeOn) {
                    val manager = CodelessManager
                    if (!CrashShieldHandler.isObjectCrashing(manager)) {
                        try {
                            // only the first trigger starts the session check: the manager's own
                            // isCheckingSession flag is set before the task is submitted, so a
                            // later call never submits it again.
                            CodelessManager::class.java.getDeclaredMethod("checkCodelessSession", String::class.java).apply { isAccessible = true }.invoke(manager, appId)
                        } catch (e: Throwable) {
                            // Reflection failures and exceptions thrown inside
                            // checkCodelessSession itself both end up here and are reported
                            // against the manager instead of being rethrown.
                            CrashShieldHandler.handleThrowable(e, manager)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, CodelessManager::class.java)
            }
        }
    }
}
