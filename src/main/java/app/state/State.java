package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/** A selectable text option: its label and whether it is the selected one. */
public class State {
    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean();
}
