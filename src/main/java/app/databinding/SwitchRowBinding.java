/*
 * Declares the switch, label and description views of a row layout, with no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView descriptionView;

    public SwitchRowBinding(Object _bindingComponent, View _root, SwitchCompat toggle, TextView labelView, TextView descriptionView) {
        // Zero local field ids means this binding observes nothing.
        super(_bindingComponent, _root, 0);
        this.toggle = toggle;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
    }

}
