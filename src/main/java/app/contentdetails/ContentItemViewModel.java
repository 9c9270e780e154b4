/*
 * List item view model that wraps a Content for the promo item layout, together with a fixed
 * placeholder drawable resource the layout can bind.
 */
package app.contentdetails;

import androidx.annotation.DrawableRes;

import app.di.BaseItemViewModel;
import com.ixronia.player.data.models.Content;
import com.ixronia.vod.R;

public final class ContentItemViewModel extends BaseItemViewModel {
    public final Content content;

    @DrawableRes
    public final int placeholderRes;

    public ContentItemViewModel(Content content) {

        this.placeholderRes = R.drawable.ic_wiiwii_placeholder;
        this.content = content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.promo_item_layout;
    }
}
