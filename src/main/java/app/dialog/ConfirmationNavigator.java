package app.dialog;

/**
 * The two buttons of a confirmation dialog. The binding calls onPositiveClick and
 * onNegativeClick; an implementation may instead override onLogout (positive, the confirmed
 * action) and refresh (negative). Overriding nothing on a side makes that button do nothing.
 */
public interface ConfirmationNavigator {

    default void onPositiveClick() {
        onLogout();
    }

    default void onLogout() {
    }

    default void onNegativeClick() {
        refresh();
    }

    default void refresh() {
    }
}
