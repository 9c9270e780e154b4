/*
 * Layout-only filler item that binds category_item_layout and cannot be selected.
 */
package app.model.category;

import app.callback.SelectionListener;
import app.di.BaseItemViewModel;
import com.ixronia.vod.R;

public final class PlaceholderItemModel extends BaseItemViewModel implements SelectionListener {

	@Override
	public final int getLayoutRes() {
		return R.layout.category_item_layout;
	}

	@Override
	public final void onSelect(int position, int type) {
		// Throwing null raises a NullPointerException, so selecting a placeholder always fails.
		throw null;
	}
}
