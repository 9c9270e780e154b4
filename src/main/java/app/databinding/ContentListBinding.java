/*
 * Abstract binding for a list layout made of a RecyclerView and a SwipeRefreshLayout, with a
 * bindable content view model for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import leaguetable.ContentViewModel;

public abstract class ContentListBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ContentViewModel mViewModel;
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public ContentListBinding(Object _bindingComponent, View _root,
                              RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // Reserves two observable slots, which a subclass can use for values it watches on the
        // view model.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
