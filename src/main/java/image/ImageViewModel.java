package image;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixronia.player.data.models.Item;

import app.di.BaseItemViewModel;

/**
 * State of one poster card (the icon-pair layouts): the image with its placeholder, an optional
 * label, the item with its poster mark, and whether it is featured and shown. A list row of such a card
 * (app.model.ImageViewModel) gives its layout.
 */
public abstract class ImageViewModel extends BaseItemViewModel {
    public Item item;
    /** Null reads as not featured. */
    public Boolean featured;
    public final ObservableBoolean visibleFlag = new ObservableBoolean(true);
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> label = new ObservableField<>();
    /** Drawable shown until the image has loaded. */
    public int placeholderResId;
}
