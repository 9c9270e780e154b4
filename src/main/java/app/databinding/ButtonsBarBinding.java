/*
 * Holds the two buttons of an action bar and the ActionCallback they bind to. A concrete subclass
 * implements setViewModel and the binding work. This base passes 0 to the superclass, so it
 * reserves no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.errordialog.ActionCallback;

public abstract class ButtonsBarBinding extends ViewDataBinding {

    @Bindable
    public ActionCallback viewModel;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    public ButtonsBarBinding(Object _bindingComponent, View _root, Button negativeButton, Button positiveButton

    ) {
        super(_bindingComponent, _root, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    public abstract void setViewModel(@Nullable ActionCallback viewModel);
}
