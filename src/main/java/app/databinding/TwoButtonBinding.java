/*
 * Holds a dialog's positive and negative buttons and provides a static inflate that builds the
 * concrete binding for the two-button dialog layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoButtonBinding(Object _bindingComponent, View _root, Button positiveButton, Button negativeButton) {
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /** The TV settings dialog inflates its two buttons through here. */
    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then hands the root to ButtonsBinding2
        // with a null binding component; the caller places the view.
        return new ButtonsBinding2(inflater.inflate(com.ixronia.vod.R.layout.dialog_two_buttons, null, false), null);
    }
}
