/*
 * Routes row events to HomeViewModel2 like ItemSelectionHandler, except that each focus change
 * also clears selectedItem. Item clicks open details and category clicks do nothing.
 */
package app.home3;

import android.view.View;

import app.di.BaseItemViewModel;
import di.ItemClickListener;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Item;

public final class ItemSelectionResetHandler implements ItemClickListener {
    public final HomeViewModel2 viewModel;

    public ItemSelectionResetHandler(HomeViewModel2 viewModel) {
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
        // Cleared on both gaining and losing focus, since hasFocus is not checked here.
        viewModel.selectedItem.set(null);
        viewModel.focusedRow = row;
    }
}
