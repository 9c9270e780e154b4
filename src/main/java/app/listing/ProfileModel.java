package app.listing;

import app.di.BaseItemViewModel;

/**
 * Row model of the grid of the refreshable listing (ScrollListBinding's gridAdapter); each kind
 * names its own layout.
 */
public abstract class ProfileModel extends BaseItemViewModel {
}
