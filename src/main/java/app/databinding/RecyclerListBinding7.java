/*
 * Abstract holder for a layout with a RecyclerView and the emptyText view: it keeps final
 * references to both and a bindable CategoryGridViewModel. It passes 1 to ViewDataBinding as its
 * number of observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.CategoryGridViewModel;

public abstract class RecyclerListBinding7 extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView emptyText;

    @Bindable
    public CategoryGridViewModel viewModel;

    public RecyclerListBinding7(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
