package profiles;

import androidx.databinding.ObservableBoolean;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Profile;

import app.di.BaseItemViewModel;

/**
 * One profile card in the profile lists. The card shows the profile's alias and avatar; the
 * profile in use is the selected one and is drawn highlighted. Editing shows the edit overlay,
 * and the TV grid's selection state shows the card's icon and focus backdrop.
 */
public final class CardViewModel extends BaseItemViewModel {
    /** The default avatar, shown while the avatar loads or when it has none. */
    private static final int DEFAULT_AVATAR = 2131231208;

    public Profile profile;
    public String alias;
    public String avatarImage;

    public final String name;
    public final String title;
    public final String imageUrl;
    public final String url;
    public final int placeholderRes = DEFAULT_AVATAR;
    public final int placeHolderProfile = DEFAULT_AVATAR;

    /** True for the profile in use. */
    public final boolean isSelected;
    public final boolean highlighted;
    public final boolean focused;

    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableBoolean editing = new ObservableBoolean(false);
    public final ObservableBoolean editMode = editing;
    /** The edit overlay over the avatar shows while the list is being edited. */
    public final ObservableBoolean overlayVisible = editing;
    public final ObservableBoolean selectionState = new ObservableBoolean(false);
    public final ObservableBoolean active = selectionState;
    public final ObservableBoolean isFocusVisible = selectionState;

    public CardViewModel(Profile profile, boolean selected) {
        this.profile = profile;
        this.alias = profile.alias;
        this.avatarImage = profile.avatarImage;
        this.name = profile.alias;
        this.title = profile.alias;
        this.imageUrl = profile.avatarImage;
        this.url = profile.avatarImage;
        this.isSelected = selected;
        this.highlighted = selected;
        this.focused = selected;
    }

    /** Kotlin callers set the avatar URL as {@code avatar}. */
    public String getAvatar() {
        return avatarImage;
    }

    public void setAvatar(String avatar) {
        avatarImage = avatar;
    }

    /** Kotlin callers read this as {@code selected}. */
    public boolean getSelected() {
        return isSelected;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.new_profile_item_layout;
    }
}
