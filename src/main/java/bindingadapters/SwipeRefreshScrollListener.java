/*
 * Scroll listener that enables pull-to-refresh only while the list is at its start. It reads the
 * stored RecyclerView, not the callback argument. If the layout manager is missing or not a
 * LinearLayoutManager, it returns without change.
 */
package bindingadapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Objects;

public final class SwipeRefreshScrollListener extends RecyclerView.OnScrollListener
{
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshScrollListener (
        final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefreshLayout )
    {
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onScrollStateChanged ( @NonNull final RecyclerView recyclerView, final int scrollState )
    {
        boolean completelyVisibleItemAtTop;

        try {
            // True when the first fully visible item is past position 0; for example, position 3
            // disables refreshing, while 0 or -1 (nothing fully visible) enables it.
            completelyVisibleItemAtTop =
                ( (LinearLayoutManager) Objects.requireNonNull (
                    this.recyclerView.getLayoutManager () ) )
                    .findFirstCompletelyVisibleItemPosition () > 0;
        } catch ( Exception e ) {
            return;
        }

        try {
            if ( completelyVisibleItemAtTop ) {
                swipeRefreshLayout.setEnabled ( false );
            } else {
                swipeRefreshLayout.setEnabled ( true );

                // If the user drags while a refresh is running, scrolling is stopped so the list
                // does not move under the refresh.
                if ( this.recyclerView.getScrollState ()
                    == RecyclerView.SCROLL_STATE_DRAGGING
                    && swipeRefreshLayout.isRefreshing () ) {
                    this.recyclerView.stopScroll ();
                }
            }
        } catch ( Exception e ) {
            // ignored
        }
    }
}
