package episodes

/**
 * What the player's episode list asks of its screen: DialogEvent (an episode chosen) closes the
 * episodes dialog, Loaded (a season chosen) closes the seasons dialog, Close closes the dialog.
 */
sealed class EpisodeListEvent {
    object DialogEvent : EpisodeListEvent()
    object Loaded : EpisodeListEvent()
    object Close : EpisodeListEvent()
}
