/*
 * Abstract binding holding a layout's button and text view plus a bindable title view model for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import app.base.BaseTitleViewModel;

public abstract class ButtonTextViewBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public BaseTitleViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.TextView textView;

    public ButtonTextViewBinding(Object _bindingComponent, View _root, android.widget.Button
            button, android.widget.TextView textView) {
        // Reserves one slot for registering an observable field.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.textView = textView;
    }
}
