/*
 * Declares a list and its container for a layout bound to a ContentDetailsViewModel; subclasses
 * implement setItem to store mItem and rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contentdetails.ContentDetailsViewModel;

public abstract class RecyclerPanelBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout container;
    @Bindable
    public ContentDetailsViewModel mItem;

    public RecyclerPanelBinding2(Object _bindingComponent, View _root, RecyclerView list, ConstraintLayout container) {
        // Reserves one local field id for observables a subclass may register.
        super(_bindingComponent, _root, 1);
        this.list = list;
        this.container = container;
    }

    public abstract void setItem(@Nullable ContentDetailsViewModel item);

}
