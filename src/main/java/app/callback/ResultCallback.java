/*
 * Callback that receives either a successful result of type T or an ApiError.
 */
package app.callback;

import app.error2.ApiError;

public interface ResultCallback<T> {

  public void onSuccess(T object);

  public void onError(ApiError error);
}
