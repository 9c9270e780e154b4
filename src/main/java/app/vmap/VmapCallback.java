/*
 * Receives either a loaded result or the error that stopped loading.
 */
package app.vmap;

public interface VmapCallback<T> {
  void onSuccess(T result);

  void onError(Throwable error);
}
