/*
 * Holds title and subtitle text views and their container for a layout bound to a CategoryModel.
 * The model is set through the abstract setModel, and two observable local fields are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.CategoryModel;

public abstract class TextInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ConstraintLayout container;

    @Bindable
    public CategoryModel mModel;

    public TextInfoBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView, ConstraintLayout container) {
        // Local field ids 0 and 1 are available to the subclass.
        super(_bindingComponent, _root, 2);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }

    public abstract void setModel(@Nullable CategoryModel Model);
}
