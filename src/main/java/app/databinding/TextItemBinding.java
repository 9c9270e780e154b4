/*
 * Abstract binding base that holds a name text view and a bindable NewPayFawryViewModel. It
 * reserves 2 local observable slots with the parent, and a concrete subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import payment.NewPayFawryViewModel;

public abstract class TextItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @Bindable
    public NewPayFawryViewModel mViewModel;

    public TextItemBinding(Object _bindingComponent, View _root, TextView nameText) {
        super(_bindingComponent, _root, 2);
        this.nameText = nameText;
    }

    public abstract void setViewModel(@Nullable NewPayFawryViewModel viewModel);
}
