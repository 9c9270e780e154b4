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
import app.velvalix.k0_2
import app.velvalix.r_2
import x1.q_2

/**
 * Each interface method casts target and extra to the types that method needs, so an instance
 * built with the wrong pair throws ClassCastException when it is called.
 */
class k_2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : EventListener,
    m1.g_2.a_2,
    r1.h_2.a_2,
    SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any?>,
    ac.a_2 {
    override fun processEvent(event: Event) {
        ThumbnailComponent.n(
            this.target as ThumbnailComponent,
            this.extra as BrightcoveMediaController,
            event
        )
    }

    override fun b(file: File) {
        val slave = target as s1.c_2.b_2
        val report = extra as s1.b_2?
        slave.g = report
        slave.f = file
        // g and f are both set before the callback runs, so it sees this report and file together.
        val callback = slave.h
        if (callback != null) {
            callback.run()
        }
    }

    override fun execute(): Any? {
        return (this.target as Uploader).c.S(this.extra as TransportContext)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        // Kind 4 reports an audio codec error and kind 5 a player error; every other kind is
        // treated as delivering cues.
        if (kind == 4) {
            (o as AnalyticsListener).onAudioCodecError(
                this.target as AnalyticsListener.EventTime,
                extra as Exception
            )
            return
        }
        if (kind != 5) {
            (o as AnalyticsListener).onCues(
                this.target as AnalyticsListener.EventTime,
                this.extra as List<Cue>
            )
            return
        }
        (o as AnalyticsListener).onPlayerError(
            this.target as AnalyticsListener.EventTime,
            extra as PlaybackException
        )
    }

    override fun run() {
        val viewModel = target as ContentDetailsViewModel
        val nonSelectedLicensedServices = extra as List<*>
        viewModel.servicesRepository.saveNonSelectedServices(nonSelectedLicensedServices)

        // The alert is posted only after the non-selected services are saved; the watchlist flags
        // are cleared afterwards.
        val commandsEntranceModel = CommandsEntranceModel(
            CommandsType.ALERT_REMOVED_WITH_ACTION,
            DispatchAction(viewModel, 2)
        )

        viewModel.commands.mCommand.postValue(commandsEntranceModel)
        viewModel.isWatchlistBusy.set(false)
        viewModel.currentItem.isWatchList = false
        viewModel.isInWatchlist.set(false)
    }

    override fun a() {
        val settings = target as q_2?
        val appId = extra as String?
        if (!c2.a_2.b(m1.b_2::class.java)) {
            try {
                // A null settings object counts as not disabled, so the check below never starts.
                val explicitlyDisabled = settings != null && settings.j
                var protectedModeOn = false

                if (!c2.a_2.b(k0_2::class.java)) {
                    try {
                        k0_2.a.e()
                        protectedModeOn =
                            k0_2.h.a()
                    } catch (exd: Throwable) {
                        c2.a_2.a(k0_2::class.java, exd)
                    }
                }
                if (explicitlyDisabled && protectedModeOn) {
                    val manager = m1.b_2.a
                    if (!c2.a_2.b(manager)) {
                        try {
                            // only the first trigger starts the session check
                            if (!m1.b_2.h) {
                                // The flag is set before the task is submitted, so a later call
                                // never submits it again, even if execute throws.
                                m1.b_2.h = true
                                r_2.e().execute(androidx.constraintlayout.helper.widget.a_2(appId, 2))
                            }
                        } catch (exh: Throwable) {
                            c2.a_2.a(manager, exh)
                        }
                    }
                }
            } catch (exo: Throwable) {
                c2.a_2.a(m1.b_2::class.java, exo)
            }
        }
    }
}
