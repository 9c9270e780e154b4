package episodes

/**
 * What the player's episode list asks of its screen: DialogEvent opens the episodes dialog, Loaded
 * says the season's episodes arrived, Close closes the dialog.
 */
sealed class EpisodeListEvent {
    object DialogEvent : EpisodeListEvent()
    object Loaded : EpisodeListEvent()
    object Close : EpisodeListEvent()
}
