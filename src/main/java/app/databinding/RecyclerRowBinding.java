/*
 * Abstract data-binding base for a row with a title and a RecyclerView list, carrying a bindable
 * PlaceholderItemModel that a concrete binding writes into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.PlaceholderItemModel;

public abstract class RecyclerRowBinding extends ViewDataBinding {

    @Bindable
    public PlaceholderItemModel item;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView list;

    public RecyclerRowBinding(Object _bindingComponent, View _root, ImageView banner, RecyclerView list, TextView title) {
        // One local observable slot is reserved for subclass registration.
        super(_bindingComponent, _root, 1);

        this.list = list; this.title=title;
    }
}
