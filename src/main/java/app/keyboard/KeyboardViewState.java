package app.keyboard;

import androidx.databinding.ObservableField;

import app.hilt.ExtendedClickDispatcher;
import app.jalvalix.ViewClickDispatcher;
import app.velvalix.NavigationHelper;

/**
 * State of the search screen's on-screen keyboard, bound as the keyboard layout's "detail"
 * (ItemDetailBindingImpl / DetailHeaderBinding). Keys, backspace, shift, the letters/symbols switch,
 * submit and close are reported to eventListener.
 */
public final class KeyboardViewState {
    public final KeyboardEventListener eventListener;

    /** Shift: typed letters come out in upper case. The key captions (allCaps) and the shift icon follow it. */
    public final ObservableField<Boolean> shiftEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> favorite = shiftEnabled;
    public final ObservableField<Boolean> loadingFlag = shiftEnabled;
    /** False shows one group of key rows, true the other (letters / symbols). */
    public final ObservableField<Boolean> isUISwitchingMode = new ObservableField<>(false);
    public final ObservableField<Boolean> favoriteFlag = isUISwitchingMode;
    /** Whether the optional button row and label show. */
    public final ObservableField<Boolean> playingFlag = new ObservableField<>(false);
    /** Argument of the key captions; null shows the captions' own strings. */
    public final ObservableField<String> title = new ObservableField<>();
    /** Text of the label key; null shows the label's own string. */
    public final ObservableField<String> label = new ObservableField<>();

    /** The character keys type (their key text) and the image key switches letters/symbols. */
    public final ExtendedClickDispatcher itemClick = new ExtendedClickDispatcher(this, 8);
    public final ViewClickDispatcher favoriteClick = new ViewClickDispatcher(this, 6);
    /** The label key submits; the close icon dismisses the keyboard. */
    public final SubmitClickListener labelClick = new SubmitClickListener(this, 0);
    public final SubmitClickListener closeClick = new SubmitClickListener(this, 1);
    /** The action icon is backspace; the button row toggles shift. */
    public final ButtonClickListener actionClick = new ButtonClickListener(this, 0);
    public final ButtonClickListener buttonClick = new ButtonClickListener(this, 1);
    /** Language keys: no listener in this keyboard. */
    public NavigationHelper navigation;

    public KeyboardViewState(KeyboardEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
