/*
 * Holds bindable image, title and mark fields for one item shown in a banner, filled once from an
 * Item at construction. Whether the app runs on a television decides both the placeholder drawable
 * and which image variant is requested, and the selected flag later decides which layout the item
 * inflates.
 */
package app.model.category;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;

import bindingadapters.AppUtils;

import app.di.BaseItemViewModel;
import com.ixronia.vod.R;

/**
 * Banner item showing an item's image, title and marks
 */
public final class BannerItemModel extends BaseItemViewModel {

	/**
	 * Landscape placeholder on television, portrait otherwise, fixed when the model is built.
	 */
	@DrawableRes
	public final int placeholderRes;
	public final ObservableField<String> imageUrl = new ObservableField<>("");
	public final ObservableField<String> title = new ObservableField<>("");
	public final ObservableArrayList<String> marks = new ObservableArrayList<>();
	public final ObservableInt position = new ObservableInt(0);
	public final ObservableBoolean visible = new ObservableBoolean(false);
	public boolean selected = false;
    public Item item;

    public BannerItemModel() {
        placeholderRes = AppUtils.isTelevision() ? R.drawable.placeholder_landscape : R.drawable.placeholder_portrait;
        visible.set(false);
        selected = false;
    }
	
	/**
	 * A null item keeps the defaults: blank image URL and title, no marks, and item left null.
	 */
	public BannerItemModel(Item item) {
		this();
        if (item != null) {
			this.item = item;

            final ImageDesignType designType;
            final DeviceType deviceType;
            if (AppUtils.isTelevision()) {
				designType = ImageDesignType.HORIZONTAL_LG;
				deviceType = DeviceType.TV;
			} else {
				designType = ImageDesignType.VERTICAL_SM;
				deviceType = DeviceType.MOBILE;
			}
			String imgUrl = item.getImageUrl(designType, deviceType);
			imageUrl.set(imgUrl);
            title.set(item.name);
            // Appends rather than replaces, which gives the item's marks exactly because the list
            // starts empty.
            marks.addAll(item.getMarksStrings());
        }
    }
    
    @Override
    public final int getLayoutRes() {
		// Read when the view is created, so changing selected matters only if done before binding.
		return selected ? R.layout.content_item_grid_layout : R.layout.content_item_layout;
    }
}
