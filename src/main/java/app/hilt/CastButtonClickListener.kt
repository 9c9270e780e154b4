package app.hilt

import com.ixronia.player.presentation.player.PlayerFragment

/**
 * The phone player's cast button click: like the other controls, a tap stops a running skip or
 * next-episode countdown before the cast dialog opens.
 */
class CastButtonClickListener(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        fragment.stopAutomaticModeIfActive()
    }
}
