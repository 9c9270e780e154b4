package dialog;

/**
 * The two buttons of a default dialog. The binding calls onPositive and onNegative.
 * Implementations override whichever name of the pair suits them: each default passes the click
 * on to the next name, so an override anywhere along the chain receives it. Overriding nothing on
 * a side makes that button do nothing.
 */
public interface DialogListener {

    default void onPositive() {
        onConfirm();
    }

    default void onConfirm() {
        onAction();
    }

    default void onAction() {
    }

    default void onNegative() {
        onCancel();
    }

    default void onCancel() {
        onDismiss();
    }

    default void onDismiss() {
    }
}
