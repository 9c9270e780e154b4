/*
 * A list-item view model for one Avatar. It exposes the avatar's image URL and a selected flag as
 * observables for data binding, and names the avatar item layout to inflate.
 */
package ui.avatar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Avatar;

import app.di.BaseItemViewModel;

public final class AvatarItem extends BaseItemViewModel {
    public final ObservableField<String> imageUrl = new ObservableField<>("");

    /**
     * Holds the constructor's initial state; a later set updates any views bound to it.
     */
    public final ObservableBoolean selectedState = new ObservableBoolean(false);

    public final Avatar avatar;

    public AvatarItem(Avatar avatar, boolean selected) {
        super();
        this.avatar = avatar;
        imageUrl.set(avatar.image);
        selectedState.set(selected);
    }

    @Override
    public final int getLayoutRes() {
        // The layout resource inflated for each avatar in the list.
        return R.layout.avatar_item_layout;
    }
}
