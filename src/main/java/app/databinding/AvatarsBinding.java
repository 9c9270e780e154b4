/*
 * Declares the views and the two bindable variables for an avatar picker layout. A concrete
 * subclass supplies the setters and the binding logic. The constructor passes the root view and
 * three observable local fields to ViewDataBinding, then stores the four views it receives.
 */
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

public abstract class AvatarsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mboundView1;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout mboundView4;

    /**
     * This field is public and writable. Assigning it directly does not call setActivity, so no
     * rebind is scheduled.
     */
    @Bindable
    public TvAvatarsActivity activity;

    @Bindable
    public AvatarViewModel selectedAvatar;

    public AvatarsBinding(Object _bindingComponent, View _root, ImageView mboundView1, AppCompatImageView icon, ConstraintLayout container, FrameLayout mboundView4) {
        // The third argument is how many local field ids a subclass may register observers on.
        // Here it is three, numbered 0 to 2.
        super(_bindingComponent, _root, 3);
        this.mboundView1 = mboundView1;
        this.icon = icon;
        this.container = container;
        this.mboundView4 = mboundView4;
    }

    /**
     * A subclass stores the activity in activity and schedules a rebind.
     */
    public abstract void setActivity(@Nullable TvAvatarsActivity Activity);

    /**
     * A subclass stores the value in selectedAvatar and schedules a rebind; null is allowed.
     */
    public abstract void setSelectedAvatar(@Nullable AvatarViewModel SelectedAvatar);
}
