/*
 * Abstract binding over one RecyclerView with a @Bindable ContentDetailsViewModel. Subclasses
 * implement setViewModel and get one observable local field slot from the 1 passed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contentdetails.ContentDetailsViewModel;

abstract public class RecyclerViewBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ContentDetailsViewModel viewModel;

    public RecyclerViewBinding2(Object _bindingComponent, View _root,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable ContentDetailsViewModel viewModel);

}
