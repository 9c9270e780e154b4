package tvplayer.host;

/**
 * The action behind a dialog button (PlayerActivityBase.pendingCallback, LoggedOutDialogDetails):
 * the button's binding calls perform(), which runs the implementation's onAction().
 */
public interface ClickAction {
    void onAction();

    default void perform() {
        onAction();
    }
}
