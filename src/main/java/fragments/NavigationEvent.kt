package fragments

/**
 * How a player screen is left: Finished when playback has ended, Closed when the user closed it.
 * Either way the screen navigates up.
 */
sealed class NavigationEvent {
    object Finished : NavigationEvent()
    object Closed : NavigationEvent()
}
