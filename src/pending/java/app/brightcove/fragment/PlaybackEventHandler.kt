package app.brightcove.fragment

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener

/** Forwards a player event to the fragment handler selected by [kind]. */
class PlaybackEventHandler(
    private val fragment: BaseBrightCoveFragment<*>,
    private val kind: Int
) : EventListener {
    override fun processEvent(event: Event) {
        // Any kind outside 0–4 falls to handlePlaybackEvent5.
        when (kind) {
            0 -> BaseBrightCoveFragment.handlePlaybackEvent0(fragment)
            1 -> BaseBrightCoveFragment.handlePlaybackEvent1(fragment, event)
            2 -> BaseBrightCoveFragment.handlePlaybackEvent2(fragment)
            3 -> BaseBrightCoveFragment.handlePlaybackEvent3(fragment, event)
            // Kind 4 registers a one-shot didPlay listener, which ends in fragment.onPlaybackStarted().
            4 -> fragment.emitter?.once("didPlay", ControlsEventHandler(fragment, 7))
            else -> BaseBrightCoveFragment.handlePlaybackEvent5(fragment)
        }
    }
}
