/*
 * Holds a profile card's views (a card, an avatar image and a name text) and a bindable profile
 * that concrete subclasses set through setProfile.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.data.model.Profile;

public abstract class ProfileCardBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @Bindable
    public Profile mProfile;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileCardBinding2(Object _bindingComponent, View _root,
        CardView cardView, ImageView avatarImage, TextView nameText) {
        // Passes zero observable slots, so subclasses have none to register in.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * Subclasses supply the setter; the profile may be null.
     */
    public abstract void setProfile(@Nullable Profile Profile);
}
