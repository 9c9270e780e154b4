package app.tv.grid;

import app.tv.presenter.ItemPresenter;
import search.ItemGridFragment;

/**
 * The item grid of a category screen: the shared three-column grid, reporting picks to a
 * classifications ItemSelectionListener.
 */
public class GridPresenterFragment extends ItemGridFragment {

    public GridPresenterFragment() {
    }

    public GridPresenterFragment(ItemPresenter presenter, app.classifications.ItemSelectionListener listener) {
        super(presenter);
        itemClickListener = listener::onItemSelected;
    }
}
