package di;

import android.view.View;

import com.ixronia.player.data.models.Item;

import app.di.BaseItemViewModel;

/**
 * Told when an item of a category row gains or loses focus, with the row's view model.
 */
public interface ItemFocusListener {
    void onItemFocused(Item item, View view, BaseItemViewModel viewModel, boolean hasFocus);
}
