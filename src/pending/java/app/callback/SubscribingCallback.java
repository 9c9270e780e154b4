package app.callback;

import app.error2.ApiError;

import zb.b_2;

public interface SubscribingCallback<T> {
  public void onSuccess(T object);

  public void onError(ApiError error);

  /**
   * Adds a b_2 hand-off to the success and error pair.
   */
  public void onSubscribe(b_2 disposable);
}
