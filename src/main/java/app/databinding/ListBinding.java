/*
 * Keeps the views of a list screen: two recycler views, pull-to-refresh, a title and an
 * empty-state text. It also holds the tournament view model that a concrete subclass binds into
 * them.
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

import app.tournament.TournamentViewModel;

public abstract class ListBinding extends ViewDataBinding {

    @Bindable
    public TournamentViewModel viewModel;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;

    public ListBinding(Object _bindingComponent, View _root,
                       LinearLayout root, RecyclerView primaryList, RecyclerView secondaryList,
                       SwipeRefreshLayout swipeRefresh, TextView titleText, TextView emptyText) {
        // Reserves six observable-field slots in the base class for a subclass to register change
        // listeners in.
        super(_bindingComponent, _root, 6);
        // The constructor argument named root is stored as contentLayout; the binding's own root
        // view is _root.
        this.contentLayout = root;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }
}
