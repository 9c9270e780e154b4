/*
 * Abstract binding for a layout with one RecyclerView bound to a TeamsViewModel; subclasses
 * implement setItem to store the model and rebind the list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sports.teams.TeamsViewModel;

public abstract class ListItemBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public TeamsViewModel item;

    public ListItemBinding3(Object bindingComponent,
                            View rootView,
                            RecyclerView list) {
        // One observable slot is reserved for a watched field of the item.
        super(bindingComponent, rootView, 1);

        this.recyclerView = list;
    }

    public abstract void setItem(@Nullable TeamsViewModel item);
}
