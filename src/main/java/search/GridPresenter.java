/*
 * A leanback vertical grid presenter whose column count is fixed when it is constructed. Each time
 * a grid view holder is initialized, it keeps that holder's grid view and resets the grid's
 * padding: the top comes from a dimension resource, the bottom is kept, and start and end are set
 * to zero.
 */
package search;

import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

import bindingadapters.AppUtils;
import com.ixronia.vod.R;

public final class GridPresenter extends VerticalGridPresenter {
    public GridPresenter(int columns) {
        // Passes zoom factor 0 and no focus dimmer to VerticalGridPresenter, so focused cards are
        // neither zoomed nor dimmed by the grid.
        super(0, false);
        setNumberOfColumns(columns);
    }

    public final int topPadding = AppUtils.getDimensionPixels(R.dimen.tv_dimen_2);
    public VerticalGridView gridView;

    @Override
    public final void initializeGridViewHolder(VerticalGridPresenter.ViewHolder holder) {
        super.initializeGridViewHolder(holder);
        // Overwritten on every holder initialization, so it refers to the most recent grid.
        gridView = holder.getGridView();
        // Falls back to the grid's own top padding when no dimension is set.
        int top = topPadding;
        if (top == 0) {
            top = gridView.getPaddingTop();
        }

        int bottom = gridView.getPaddingBottom();
        int end = gridView.getPaddingEnd();
        int start = gridView.getPaddingStart();

        // The horizontal padding is dropped. For example, with a 10px dimension and a bottom
        // padding of 4, the result is (0, 10, 0, 4).
        gridView.setPaddingRelative(0, top, 0, bottom);
    }
}
