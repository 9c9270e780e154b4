package app.keyboard;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * Mode keys of the on-screen keyboard. kind 0: shift on/off; kind 1: letter rows / symbol rows.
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
        ObservableField<Boolean> flag = kind == 0 ? fragment.o : fragment.symbols;
        flag.set(!Boolean.TRUE.equals(flag.get()));
    }
}
