/*
 * Holds a button and a label view for a layout bound to a MessageViewModel. Concrete subclasses
 * supply the binding logic, and the count of 1 passed to ViewDataBinding reserves one observable
 * slot for them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog2.MessageViewModel;

public abstract class ButtonLabelBinding extends ViewDataBinding {

    public final @NonNull Button actionButton;

    public final @NonNull TextView labelText;

    @Bindable
    public MessageViewModel viewModel;

    public ButtonLabelBinding(final Object _bindingComponent, final View _root, final Button _actionButton,
            final TextView _labelText) {
        super(_bindingComponent, _root, 1);
        this.actionButton = _actionButton;
        this.labelText = _labelText;
    }

}
