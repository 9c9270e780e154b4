package app.subscription2

/**
 * Stage of the delete-account dialog (DeleteAccountViewModel.state): Success before the first
 * confirmation, Initial once it is confirmed, RemoveSubscriptionError when the request fails.
 */
sealed class SubscriptionState {
    object Success : SubscriptionState()
    object Initial : SubscriptionState()
    class RemoveSubscriptionError(val message: String?) : SubscriptionState()
}
