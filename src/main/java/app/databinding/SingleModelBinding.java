/*
 * Holds a nested DetailBinding2 for an action bar plus a bindable ContentDetailsViewModel whose
 * setter subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contentdetails.ContentDetailsViewModel;

public abstract class SingleModelBinding extends ViewDataBinding {
    @NonNull
    public final DetailBinding2 actionBar;
    @Bindable
    public ContentDetailsViewModel mItem;

    public SingleModelBinding(Object _bindingComponent, View _root, DetailBinding2 actionBar) {
        // Reserves two local field ids for subclass observables.
        super(_bindingComponent, _root, 2);
        this.actionBar = actionBar;
    }
    public abstract void setItem(@Nullable ContentDetailsViewModel item);

}
