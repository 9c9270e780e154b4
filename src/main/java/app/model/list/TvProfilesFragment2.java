/*
 * A Leanback grid fragment showing profile items. onCreate installs a TvGridPresenter;
 * populateRows builds a new adapter, attaches the click listener, adds the items and selects the
 * first; setSelectionState copies a flag into every CardViewModel and redraws all items.
 * populateRows reads the presenter's grid view, so it must run after the grid view holder has been
 * initialized.
 */
package app.model.list;

import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;

import app.di.BaseItemViewModel;
import app.presenters.CollectionPresenter;
import app.presenters.ProfilePresenter;

import bindingadapters.AppUtils;

import com.ixronia.vod.data.model.Profile;

import java.util.List;

import profiles.CardViewModel;

public class TvProfilesFragment2 extends VerticalGridSupportFragment {

    // region Constants

    public static final int ROW_INDEX = 0;

    // endregion

    // region Fields

    public Presenter cardPresenter;
    /**
     * Replaced by each populateRows call and null before the first one.
     */
    public ArrayObjectAdapter adapter;
    public TvGridPresenter gridPresenter;

    // endregion

    /**
     * Constructor.
     */
    public TvProfilesFragment2() {
    }

    /**
     * The presenter given here is used for items; without one, populateRows falls back to a
     * ProfilePresenter.
     */
    public TvProfilesFragment2(CollectionPresenter cardPresenter) {

        super();
        this.cardPresenter = cardPresenter;
    }

    public final void populateRows(List<BaseItemViewModel> profiles) {

        adapter = new ArrayObjectAdapter(cardPresenter != null ?
                cardPresenter : new ProfilePresenter());

        setAdapter(adapter);
        setOnItemViewClickedListener(new TvProfilesItemClickListener(this));

        // A null or empty list leaves an empty adapter in place and skips the focus and selection
        // updates.
        if (AppUtils.isListEmpty(profiles)) return;
        for (BaseItemViewModel row : profiles) {
            adapter.add(row);
        }
        gridPresenter.gridView.setFocusable(adapter.size() > 0);
        gridPresenter.gridView.setFocusableInTouchMode(adapter.size() > 0);
        setSelectedPosition(0);
    }

    public void onProfileSelected(Profile profile) {
    }

    public final void setSelectionState(boolean selectionState) {

        ArrayObjectAdapter adapter = this.adapter;

        if (adapter == null) return;

        List<BaseItemViewModel> children = adapter.unmodifiableList();
        for (BaseItemViewModel child : children) {
            if (child instanceof CardViewModel) {
                ((CardViewModel)child).selectionState.set(selectionState);
            }
        }
        // The whole range is refreshed, e.g. (0, 4) for four items, so every card rebinds with the
        // new state.
        this.adapter.notifyArrayItemRangeChanged(0, children.size());
    }

    // region Overrides

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gridPresenter = new TvGridPresenter();
        setGridPresenter(gridPresenter);
    }

    // endregion
}
