package app.model;

import androidx.databinding.ObservableBoolean;

import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;

/**
 * One row of a list with a multi-select mode: the item, whether it is marked, and the list's
 * selection mode (shared by all rows).
 */
public class ImageViewModel extends image.ImageViewModel {
    public final ObservableBoolean selectionMode;
    public boolean selected;

    public ImageViewModel(Item item, ObservableBoolean selectionMode) {
        this.item = item;
        // The poster card that the row's layout binds: the item's image and its name.
        imageUrl.set(item.getImageUrl(ImageDesignType.VERTICAL_SM, DeviceType.MOBILE));
        label.set(item.name);
        this.selectionMode = selectionMode;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.content_grid_item_layout;
    }
}
