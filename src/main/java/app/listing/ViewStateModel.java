package app.listing;

import app.di.BaseItemViewModel;

/**
 * Row model of the chips list of the refreshable listing (ScrollListBinding's chipsAdapter) and of
 * RecyclerItemBinding; each kind names its own layout.
 */
public abstract class ViewStateModel extends BaseItemViewModel {
}
