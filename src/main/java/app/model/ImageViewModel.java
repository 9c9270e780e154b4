package app.model;

import androidx.databinding.ObservableBoolean;

import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;

import app.di.BaseItemViewModel;

/**
 * One row of a list with a multi-select mode: the item, whether it is marked, and the list's
 * selection mode (shared by all rows).
 */
public class ImageViewModel extends BaseItemViewModel {
    public final Item item;
    public final ObservableBoolean selectionMode;
    public boolean selected;

    public ImageViewModel(Item item, ObservableBoolean selectionMode) {
        this.item = item;
        this.selectionMode = selectionMode;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.content_grid_item_layout;
    }
}
