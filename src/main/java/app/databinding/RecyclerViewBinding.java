/*
 * Base binding that holds one RecyclerView. The count passed to ViewDataBinding gives subclasses
 * one observable slot, and they supply the variables and binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final @NonNull RecyclerView recyclerView;

    public RecyclerViewBinding(final Object _bindingComponent, final View _root, final RecyclerView _recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = _recyclerView;
    }
}
