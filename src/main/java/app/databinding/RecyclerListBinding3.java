/*
 * Holds a single recycler view and the live category row view model that a concrete subclass binds
 * into it, with one observable-field slot reserved in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.LiveCategoryRowModel;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    @Bindable
    public LiveCategoryRowModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }
}
