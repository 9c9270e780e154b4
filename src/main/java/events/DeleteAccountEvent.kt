package events

/**
 * One-off events of the delete-account screen (DeleteAccountViewModel.deleteAccountEvents);
 * Dismissed is sent by the delete-account dialog after a successful deletion.
 */
sealed class DeleteAccountEvent {
    object Dismissed : DeleteAccountEvent()
}
