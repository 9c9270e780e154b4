/*
 * Holds one item for display: the layout chosen by the row that creates it, and an image URL
 * resolved once, at construction, for the given image design and the mobile device type.
 * getLayoutRes returns that layout for inflation.
 */
package app.home.rows;

import androidx.annotation.LayoutRes;
import androidx.databinding.ObservableField;

import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;

import app.di.BaseItemViewModel;

public final class ItemViewModel extends BaseItemViewModel {
    public final ObservableField<String> imageUrl;
    public final Item item;

    @LayoutRes
    public final int layoutId;

    public ItemViewModel(Item item, @LayoutRes int layoutId, ImageDesignType imageDesignType) {
        imageUrl = new ObservableField<>("");
        this.item = item;
        this.layoutId = layoutId;
        this.imageUrl.set(item.getImageUrl(imageDesignType, DeviceType.MOBILE));
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutId;
    }
}
