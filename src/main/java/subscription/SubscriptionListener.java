package subscription;

import app.callback.ResultCallback;

/** Receives the outcome of a subscription request: the message to show, or the error. */
public interface SubscriptionListener extends ResultCallback<String> {
}
