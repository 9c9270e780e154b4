/*
 * Holds a list view and an empty-state text for a layout bound to a category grid row model, and a
 * concrete subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.CategoryGridRowModel;

public abstract class RecyclerTextBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyText;
    @Bindable
    public CategoryGridRowModel itemModel;

    public RecyclerTextBinding3(Object bindingComponent, View view, RecyclerView listView, TextView emptyText) {
        // Reserves a single observable slot for the subclass.
        super(bindingComponent, view, 1);
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
