package profiles;

import com.ixronia.vod.R;

import app.di.BaseItemViewModel;

/**
 * The add-profile tile at the end of the profile list.
 */
public final class ActionViewModel extends BaseItemViewModel {

    @Override
    public int getLayoutRes() {
        return R.layout.create_profile_item_layout;
    }
}
