/*
 * Base binding for a layout with an app bar, a card, a swipe-to-refresh list and a title, bound to
 * a CategoryViewModel. It only stores the views a subclass maps from the layout, and the count of
 * 3 passed to ViewDataBinding gives that subclass three observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.categories.CategoryViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RefreshableListBinding extends ViewDataBinding {

    public final @NonNull AppBarLayout appBar;

    public final @NonNull CardView cardView;

    public final @NonNull RecyclerView recyclerView;

    public final @NonNull SwipeRefreshLayout swipeRefresh;

    public final @NonNull TextView titleText;

    @Bindable
    public CategoryViewModel viewModel;

    public RefreshableListBinding(final Object _bindingComponent, final View _root, final AppBarLayout _appBar,
            final CardView _cardView, final RecyclerView _recyclerView, final SwipeRefreshLayout _swipeRefresh,
            final TextView _titleText) {
        super(_bindingComponent, _root, 3);
        this.appBar = _appBar;
        this.cardView = _cardView;
        this.recyclerView = _recyclerView;
        this.swipeRefresh = _swipeRefresh;
        this.titleText = _titleText;
    }
}
