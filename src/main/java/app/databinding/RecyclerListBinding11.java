/*
 * Abstract binding for a titled recycler list: it holds the list and title views and a bindable
 * LargeGridViewModel, and declares no setter of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.LargeGridViewModel;

public abstract class RecyclerListBinding11 extends ViewDataBinding
{

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    @Bindable
    public LargeGridViewModel listModel;

    public RecyclerListBinding11(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView titleView)
    {
        // One observable field slot is reserved for subclasses.
        super(_bindingComponent, _root, 1);

        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
