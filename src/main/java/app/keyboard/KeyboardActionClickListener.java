package app.keyboard;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * Keys of the on-screen keyboard. kind 0: the delete keys (backspace, reported as Cancel); kind 1: letter rows / symbol rows.
 */
public final class KeyboardActionClickListener implements View.OnClickListener {
    public final ProfileEditFragment fragment;
    public final int kind;

    public KeyboardActionClickListener(ProfileEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            if (fragment.keyboardListener != null) {
                fragment.keyboardListener.onEvent(KeyboardEvent.Cancel.INSTANCE);
            }
            return;
        }
        ObservableField<Boolean> flag = fragment.symbols;
        flag.set(!Boolean.TRUE.equals(flag.get()));
    }
}
