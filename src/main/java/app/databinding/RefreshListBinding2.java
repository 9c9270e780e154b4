/*
 * Abstract binding for a pull-to-refresh screen with a main list, a chip list, a grid and an
 * empty-state text, all driven by a RefreshViewModel that subclasses bind to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listing.RefreshViewModel;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView chips;

    @NonNull
    public final RecyclerView grid;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    @Bindable
    public RefreshViewModel viewModel;

    public RefreshListBinding2(Object bindingComponent, View rootView,
                               LinearLayout buttons,
                               RecyclerView list,
                               RecyclerView chips,
                               RecyclerView grid,
                               SwipeRefreshLayout refreshLayout,
                               TextView emptyText) {
        // Four observable slots are reserved, so subclasses can watch up to four view-model fields
        // with updateRegistration.
        super(bindingComponent, rootView, 4);

        // The constructor's list argument is exposed as recyclerView, apart from the chips and
        // grid lists.
        this.recyclerView = list;
        this.chips = chips;
        this.grid = grid;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
