/*
 * Sets up a Leanback vertical grid with focus zoom turned off and stores the last grid view it
 * initializes in gridView. Each holder's top padding comes from a dimension resource, and the grid
 * is aligned to the start.
 */
package app.tv.profiles

import android.view.Gravity
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView
import bindingadapters.AppUtils
import com.ixronia.vod.R

class TvGridPresenter : VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_NONE, true) {
    private val gridPaddingTop: Int = AppUtils.getDimensionPixels(R.dimen.profile_grid_padding_top)
    var gridView: VerticalGridView? = null
    override fun initializeGridViewHolder(vh: VerticalGridPresenter.ViewHolder) {
        super.initializeGridViewHolder(vh)
        gridView = vh.gridView
        // Falls back to the grid's own top padding when no dimension is configured
        var paddingTop = gridPaddingTop
        if (paddingTop == 0) paddingTop = gridView?.paddingTop ?: 0
        val bottom = gridView?.paddingBottom ?: 0
        val end = gridView?.paddingEnd ?: 0
        val start = gridView?.paddingStart ?: 0
        // Start, end and bottom are read back from the grid, so only the top edge changes.
        gridView?.setPaddingRelative(start, paddingTop, end, bottom)
        gridView?.setGravity(Gravity.START or Gravity.LEFT)
    }


}
