/*
 * Callback contract with four no-argument hooks: start, complete, error and cancel.
 */
package app.callbacks;

public interface CompletionCallback<T> {
    void onComplete();

    void onError();

    void onCancel();

    void onStart();

}
