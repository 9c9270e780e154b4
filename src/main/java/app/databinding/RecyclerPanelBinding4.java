/*
 * Abstract holder for a layout with a RecyclerView and the emptyText view: it keeps final
 * references to both and a bindable CategoryRowViewModel. It passes 1 to ViewDataBinding as its
 * number of observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.CategoryRowViewModel;

public abstract class RecyclerPanelBinding4 extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView emptyText;

    @Bindable
    public CategoryRowViewModel viewModel;

    public RecyclerPanelBinding4(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
