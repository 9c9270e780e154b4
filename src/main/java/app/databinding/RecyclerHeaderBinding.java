/*
 * Abstract holder for a layout with a RecyclerView and a header text: it keeps final references to
 * both and a bindable LargeGridViewModel. It passes 2 to ViewDataBinding as its number of
 * observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.LargeGridViewModel;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView headerText;

    @Bindable
    public LargeGridViewModel viewModel;

    public RecyclerHeaderBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView headerText) {
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.headerText = headerText;
    }
}
