/*
 * Abstract binding for a pull-to-refresh list. It holds a RecyclerView, a SwipeRefreshLayout, an
 * optional included ToolbarBinding3, an optional retry button and a @Bindable SelectionViewModel
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selection.SelectionViewModel;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {
    /**
     * Only stored here; this class defines no setter and requests no rebind for it.
     */
    @Bindable
    public SelectionViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * May be null, so state and retryButton must be checked before use.
     */
    @Nullable
    public final ToolbarBinding3 state;

    @Nullable
    public final AppCompatButton retryButton;

    /**
     * The local field count comes from the caller rather than being fixed, so each subclass sets
     * how many observed slots the base class allocates.
     */
    public RecyclerRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ToolbarBinding3 state, AppCompatButton retryButton, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.state = state;
        this.retryButton = retryButton;
        this.refreshLayout = refreshLayout;
    }
}
