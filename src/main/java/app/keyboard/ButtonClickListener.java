/*
 * Handles the search keyboard's action and button keys: kind 0 sends Cancel to the state's
 * listener, and any other kind flips the state's shift flag.
 */
package app.keyboard;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * Keys of the search keyboard (KeyboardViewState). kind 0: backspace; kind 1: shift on/off.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final KeyboardViewState state;
    public final int kind;

    public ButtonClickListener(KeyboardViewState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            if (state.eventListener != null) {
                state.eventListener.onEvent(KeyboardEvent.Cancel.INSTANCE);
            }
        } else {
            ObservableField<Boolean> shift = state.shiftEnabled;
            // A null flag counts as off, so the first press turns shift on; favorite and
            // loadingFlag are this same field and flip with it.
            shift.set(!Boolean.TRUE.equals(shift.get()));
        }
    }
}
