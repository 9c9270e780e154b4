package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Declares two buttons with no bindable variables.
 */
public abstract class TwoButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button neutralButton;
    @NonNull
    public final Button negativeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoButtonBinding(Object _bindingComponent, View _root, Button neutralButton, Button negativeButton) {
        // Zero observable slots, since this layout registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.neutralButton = neutralButton;
        this.negativeButton = negativeButton;
    }
}
