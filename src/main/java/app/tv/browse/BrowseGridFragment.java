/*
 * Leanback vertical grid that lays out items with a ShadowlessGridPresenter and renders each one
 * with a TextIconPresenter. The adapter is created in onCreate and kept in rowAdapter, so items
 * can be added to it after creation. The nested listener classes implement Leanback's click and
 * selection callbacks, and each one only reads the row it is given.
 */
package app.tv.browse;

import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import app.presenters.ShadowlessGridPresenter;
import app.presenters.TextIconPresenter;

public class BrowseGridFragment extends VerticalGridSupportFragment {

    public ArrayObjectAdapter rowAdapter;

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The grid presenter and adapter are both set in onCreate, before the fragment builds its
        // view.
        setGridPresenter(new ShadowlessGridPresenter());
        setAdapter(rowAdapter = new ArrayObjectAdapter(new TextIconPresenter()));
    }

    public static final class ItemClickListener implements OnItemViewClickedListener {


        @Override
        public final void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                        RowPresenter.ViewHolder rowViewHolder, Row row) {
            Row rowItem = row;
        }
    }

    public static final class ItemSelectedListener implements OnItemViewSelectedListener {
        @Override
        public final void onItemSelected(Presenter.ViewHolder selectedItemViewHolder,
                                         Object selectedItem, RowPresenter.ViewHolder selectedRowViewHolder, Row selectedRow) {
            Row rowItem = selectedRow;
        }

    }
}
