/*
 * kind is fixed when the listener is built, so each instance always calls the same handler. Only
 * kind 2 passes the event on, and any kind outside 0–3, negatives included, falls through to
 * handleLifecycleEvent4.
 */
package app.brightcove.fragment

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener

/** Forwards a player event to the fragment handler selected by [kind]. */
class LifecycleEventHandler(
    private val fragment: BaseBrightCoveFragment<*>,
    private val kind: Int
) : EventListener {
    override fun processEvent(event: Event) {
        when (kind) {
            0 -> fragment.handleLifecycleEvent()
            1 -> BaseBrightCoveFragment.handleLifecycleEvent1(fragment)
            2 -> BaseBrightCoveFragment.handleLifecycleEvent2(fragment, event)
            3 -> BaseBrightCoveFragment.handleLifecycleEvent3(fragment)
            else -> BaseBrightCoveFragment.handleLifecycleEvent4(fragment)
        }
    }
}
