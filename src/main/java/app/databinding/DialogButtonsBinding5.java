/*
 * Holds the two dialog buttons and the bindable ErrorDialogViewModel item for a concrete binding
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.errordialog.ErrorDialogViewModel;

public abstract class DialogButtonsBinding5 extends ViewDataBinding {

    @Bindable
    public ErrorDialogViewModel mItem;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;

    public DialogButtonsBinding5(Object _bindingComponent, View _root, final Button positiveButton, final Button negativeButton) {
        // Passes 0 as the count of observed local fields, so this layout registers no observables
        // of its own.
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
