package app.keyboard;

import android.view.View;
import android.widget.TextView;

/**
 * Keys of the on-screen keyboard. kind 0: a character key, its text is typed (upper case while
 * shift is on); kind 1: the shift key, turns shift on/off (as the login keyboard's OptionClickListener).
 */
public final class KeyboardKeyClickListener implements View.OnClickListener {
    public final ProfileEditFragment fragment;
    public final int kind;

    public KeyboardKeyClickListener(ProfileEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        KeyboardEventListener listener = fragment.keyboardListener;
        if (kind != 0) {
            fragment.shiftOn.set(!Boolean.TRUE.equals(fragment.shiftOn.get()));
        } else if (listener != null) {
            String text = String.valueOf(((TextView) view).getText());
            listener.onEvent(new KeyboardEvent.TextInput(Boolean.TRUE.equals(fragment.shiftOn.get()) ? text.toUpperCase() : text));
        }
    }
}
