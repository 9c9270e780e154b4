/*
 * Callback for item clicks that carries the item, the clicked view, its view model and a wished
 * flag.
 */
package app.di;

import android.view.View;

import com.ixronia.player.data.models.Item;

public interface ItemClickListener extends app.model.category.ItemClickListener {
    void onItemClick(Item data, View view, BaseItemViewModel viewModel, boolean isWished);
}
