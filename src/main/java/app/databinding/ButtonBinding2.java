/*
 * Abstract binding for a layout with one button and a SelectionViewModel variable; subclasses
 * implement setViewModel to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.selection.SelectionViewModel;

public abstract class ButtonBinding2 extends ViewDataBinding {

    // Layout ID referencing
    @NonNull
    public final AppCompatButton button;

    // Variable name
    @Bindable
    public SelectionViewModel viewModel;

    public ButtonBinding2(Object componentBinding,
                          View rootObject,
                          AppCompatButton buttonView) {

        // The 0 tells ViewDataBinding that this layout watches no observable fields, so it has no
        // updateRegistration slots.
        super(componentBinding, rootObject, 0);

        button = buttonView;
    }

    public abstract void setViewModel(@Nullable SelectionViewModel viewModel);
}
