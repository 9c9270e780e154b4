package app.callback;

import app.error2.ApiError;

import io.reactivex.disposables.Disposable;

public interface SubscribingCallback<T> {
  public void onSuccess(T object);

  public void onError(ApiError error);

  /**
   * Adds a Disposable hand-off to the success and error pair.
   */
  public void onSubscribe(Disposable disposable);
}
