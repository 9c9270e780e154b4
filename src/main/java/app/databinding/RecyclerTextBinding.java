/*
 * Abstract binding base for a RecyclerView with an empty-state text view and one bindable
 * CategoryRowViewModel. The constructor takes the recycler view before the text and reserves 2
 * local observable slots with the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.CategoryRowViewModel;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public CategoryRowViewModel listModel;

    public RecyclerTextBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
