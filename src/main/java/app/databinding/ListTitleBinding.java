/*
 * Base binding for a list with an empty-state text view, bound to a CollectionRowModel. The count
 * of 2 given to ViewDataBinding lets a subclass register up to two observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.CollectionRowModel;

public abstract class ListTitleBinding extends ViewDataBinding {

    public final @NonNull RecyclerView recyclerView;

    public final @NonNull TextView emptyText;

    @Bindable
    public CollectionRowModel viewModel;

    public ListTitleBinding(final Object _bindingComponent, final View _root, final RecyclerView _recyclerView,
            final TextView _emptyText) {
        super(_bindingComponent, _root, 2);
        this.recyclerView = _recyclerView;
        this.emptyText = _emptyText;
    }

}
