package app.update;

/**
 * The update dialog's two buttons.
 */
public interface ActionListener {
  void onUpdateClick();

  void onLaterClick();
}
