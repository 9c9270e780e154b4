/*
 * Single-column vertical grid presenter with medium focus zoom, focus dimming and no shadows.
 * After the base class builds the holder, it overrides only the grid's top padding.
 */
package app.presenters;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridView;

import com.ixronia.vod.R;

import bindingadapters.AppUtils;

public final class ShadowlessGridPresenter extends VerticalGridPresenter {
  public final int topPadding = AppUtils.getDimensionPixels( R.dimen.own_grid_top_padding);
  public VerticalGridView gridView;

  public ShadowlessGridPresenter() {
    // The true argument turns on dimming of unfocused items.
    super(FocusHighlight.ZOOM_FACTOR_MEDIUM, true);
    setShadowEnabled(false);
    setNumberOfColumns(1);
  }

  @Override
  public final void initializeGridViewHolder(ViewHolder viewHolder) {
    super.initializeGridViewHolder(viewHolder);
    this.gridView = viewHolder.getGridView();
    int padding = this.topPadding;
    // A zero dimension keeps the grid's own top padding; the other paddings are kept in every
    // case.
    if (padding == 0) {
      padding = this.gridView.getPaddingTop();
    }

    VerticalGridView gridView = this.gridView;
    gridView.setPaddingRelative(gridView.getPaddingStart(), padding, gridView.getPaddingEnd(),
        gridView.getPaddingBottom());
  }
}
