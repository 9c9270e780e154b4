/*
 * Routes row events to HomeViewModel2. An item click opens that item's details, a focus change is
 * passed to onRowFocus and then records the row as focusedRow, and category clicks are ignored.
 */
package app.home3;

import android.view.View;

import app.di.BaseItemViewModel;
import di.ItemClickListener;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Item;

public final class ItemSelectionHandler implements ItemClickListener {
    public final HomeViewModel2 viewModel;

    public ItemSelectionHandler(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCategoryClick(Category data) {

    }

    @Override
    public final void onItemClick(Item data) {
        viewModel.openDetails(data);
    }

    @Override
    public final void onItemFocused(Item data, View view, BaseItemViewModel row, boolean hasFocus) {
        HomeViewModel2.onRowFocus(viewModel, view, hasFocus);
        viewModel.focusedRow = row;
    }

}
