package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.tv.avatars.TvAvatarsActivity;

import app.tv.avatarpicker.AvatarViewModel;

/**
 * Base binding for an avatar item with an icon, an avatar image and a frame, bound to an activity
 * and the selected avatar.
 */
public abstract class AvatarsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout frame;

    @Bindable
    public TvAvatarsActivity mActivity;

    @Bindable
    public AvatarViewModel mSelectedAvatar;

    public AvatarsBinding(Object _bindingComponent, View _root, ImageView icon, AppCompatImageView avatarImage, ConstraintLayout container, FrameLayout frame) {
        // 3 local field ids are reserved for observables that a subclass registers.
        super(_bindingComponent, _root, 3);
        this.icon = icon;
        this.avatarImage = avatarImage;
        this.container = container;
        this.frame = frame;
    }

    /**
     * A subclass stores the activity in mActivity and schedules a rebind.
     */
    public abstract void setActivity(@Nullable TvAvatarsActivity Activity);

    /**
     * A subclass stores the value in mSelectedAvatar and schedules a rebind; null is allowed.
     */
    public abstract void setSelectedAvatar(@Nullable AvatarViewModel SelectedAvatar);
}
