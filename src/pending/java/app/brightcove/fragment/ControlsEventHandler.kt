package app.brightcove.fragment

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener

/** Forwards a player event to the fragment handler selected by [kind]. */
class ControlsEventHandler(
    private val fragment: BaseBrightCoveFragment<*>,
    private val kind: Int
) : EventListener {
    override fun processEvent(event: Event) {
        // Kinds 0–6 call the matching static handler. Kind 7, which PlaybackEventHandler kind 4
        // uses, and any other value call onPlaybackStarted.
        when (kind) {
            0 -> BaseBrightCoveFragment.handleControlsEvent0(fragment)
            1 -> BaseBrightCoveFragment.handleControlsEvent1(fragment)
            2 -> BaseBrightCoveFragment.handleControlsEvent2(fragment)
            3 -> BaseBrightCoveFragment.handleControlsEvent3(fragment)
            4 -> BaseBrightCoveFragment.handleControlsEvent4(fragment)
            5 -> BaseBrightCoveFragment.handleControlsEvent5(fragment)
            6 -> BaseBrightCoveFragment.handleControlsEvent6(fragment)
            else -> fragment.onPlaybackStarted()
        }
    }
}
