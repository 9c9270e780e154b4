/*
 * A Leanback vertical grid presenter with five columns, no focus zoom and the focus dimmer on,
 * which also keeps the grid view it initializes so the profiles fragment can set its focusability
 * later.
 */
package app.model.list;

import android.view.Gravity;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

import bindingadapters.AppUtils;
import com.ixronia.vod.R;

public final class TvGridPresenter extends VerticalGridPresenter {
    public final int paddingTop;

    /**
     * Stays null until initializeGridViewHolder has run.
     */
    public VerticalGridView gridView;

    public TvGridPresenter() {
        super(FocusHighlight.ZOOM_FACTOR_NONE, true);
        paddingTop = AppUtils.getDimensionPixels(R.dimen.tv_dimen_30);
        setNumberOfColumns(5);
    }

    @Override
    public final void initializeGridViewHolder(ViewHolder vh) {
        super.initializeGridViewHolder(vh);
        gridView = vh.getGridView();

        // fix grid paddings top
        int top = paddingTop == 0 ? gridView.getPaddingTop() : paddingTop;
        int bottom = gridView.getPaddingBottom();
        int end = gridView.getPaddingEnd();
        int start = gridView.getPaddingStart();

        gridView.setPaddingRelative(start, top, end, bottom);
        gridView.setGravity(Gravity.START);
    }
}
