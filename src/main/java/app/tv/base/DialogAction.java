package app.tv.base;

/**
 * The action behind a retry dialog, with two flags for how the dialog behaves. Whoever shows the
 * dialog calls execute() when the user retries, isRetryable() to offer the retry button and
 * isCancelable() to let the user close the dialog. Implementations override whichever name of
 * each chain suits them: each default passes the call on to the next name, so an override
 * anywhere along the chain answers it. Unless overridden, the action does nothing and both flags
 * are true.
 */
public interface DialogAction {

    default void execute() {
        onRetry();
    }

    default void onRetry() {
        retry();
    }

    default void retry() {
        run();
    }

    default void run() {
        onConfirm();
    }

    default void onConfirm() {
    }

    default boolean isRetryable() {
        return isRetryEnabled();
    }

    default boolean isRetryEnabled() {
        return shouldRetry();
    }

    default boolean shouldRetry() {
        return true;
    }

    default boolean isCancelable() {
        return isDismissible();
    }

    default boolean isDismissible() {
        return shouldDismiss();
    }

    default boolean shouldDismiss() {
        return true;
    }
}
