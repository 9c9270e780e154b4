/*
 * Abstract binding for a layout holding a RecyclerView and a TextView, with a bindable
 * SmallGridViewModel field that a concrete subclass reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.SmallGridViewModel;

public abstract class ListBinding3 extends ViewDataBinding {

    public ListBinding3(Object bindingComponent, View root, RecyclerView list, TextView emptyText) {
        // One local field slot. The bound model is held in viewModel.
        super(bindingComponent, root, 1);
        this.list = list;
        this.emptyText = emptyText;
    }

    @Bindable
    public SmallGridViewModel viewModel;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;
}
