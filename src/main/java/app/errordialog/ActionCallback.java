package app.errordialog;

/**
 * The two buttons of an error dialog. The dialogs and bindings call onPositiveClick or
 * onPrimaryClick for the positive button and onNegativeClick or onSecondaryClick for the negative
 * one. Implementations override whichever name of the pair suits them: each default below passes
 * the click on to the next name, so an override anywhere along the chain receives it. Overriding
 * nothing on a side makes that button do nothing.
 */
public interface ActionCallback {

    default void onPrimaryClick() {
        onPositiveClick();
    }

    default void onPositiveClick() {
        onRetry();
    }

    default void onRetry() {
        retry();
    }

    default void retry() {
        onTryAgain();
    }

    default void onTryAgain() {
        onConfirm();
    }

    default void onConfirm() {
        onConfirmed();
    }

    default void onConfirmed() {
        onPrimaryAction();
    }

    default void onPrimaryAction() {
    }

    default void onSecondaryClick() {
        onNegativeClick();
    }

    default void onNegativeClick() {
        onCancel();
    }

    default void onCancel() {
        cancel();
    }

    default void cancel() {
        onDismiss();
    }

    default void onDismiss() {
        onDismissed();
    }

    default void onDismissed() {
        onRetryCancelled();
    }

    default void onRetryCancelled() {
        onSecondaryAction();
    }

    default void onSecondaryAction() {
    }
}
