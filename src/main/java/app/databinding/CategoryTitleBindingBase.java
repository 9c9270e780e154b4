/*
 * Abstract data-binding base that holds a SmallGridViewModel variable and exposes a RecyclerView
 * and a label TextView for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.SmallGridViewModel;

public abstract class CategoryTitleBindingBase extends ViewDataBinding {

    @Bindable
    public SmallGridViewModel model;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView label;

    public CategoryTitleBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView,
                                    TextView label) {
        // The 1 reserves one observable slot, which subclasses fill with updateRegistration.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.label = label;
    }
}
