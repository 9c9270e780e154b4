package app.keyboard;

import android.view.View;

/**
 * Keys of the search keyboard (KeyboardViewState) that end the input. kind 0: submit; kind 1:
 * close the keyboard.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final KeyboardViewState state;
    public final int kind;

    public SubmitClickListener(KeyboardViewState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        KeyboardEventListener listener = state.eventListener;
        if (listener == null) {
            return;
        }
        if (kind == 0) {
            listener.onEvent(KeyboardEvent.Submit.INSTANCE);
        } else {
            listener.onDismiss();
        }
    }
}
