/*
 * Base binding for a profile card: a card, a container, a content layout, an avatar, a selected
 * icon, a check icon and a name, all bound to one Profile. The static inflate builds the concrete
 * binding from R.layout.item_grid_profile through DataBindingUtil. setProfile, left to the
 * subclass, is where the profile is handed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Profile;

public abstract class ProfileItemBinding extends ViewDataBinding {

    /**
     * Passed as the local field count, so no observable slots are reserved. The static block keeps
     * it from being a compile-time constant.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public final @NonNull CardView cardView;

    public final @NonNull LinearLayout container;

    public final @NonNull ConstraintLayout contentLayout;

    public final @NonNull ImageView avatarImage;

    public final @NonNull AppCompatImageView selectedIcon;

    public final @NonNull ImageView checkIcon;

    public final @NonNull TextView nameText;

    @Bindable
    public Profile profile;

    public ProfileItemBinding(final Object _bindingComponent, final View _root,
            final CardView _cardView,
            final LinearLayout _container,
            final ConstraintLayout _contentLayout,
            final ImageView _avatarImage,
            final AppCompatImageView _selectedIcon,
            final ImageView _checkIcon,
            final TextView _nameText) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.cardView = _cardView;
        this.container = _container;
        this.contentLayout = _contentLayout;
        this.avatarImage = _avatarImage;
        this.selectedIcon = _selectedIcon;
        this.checkIcon = _checkIcon;
        this.nameText = _nameText;
    }


    //region Abstract methods
    public abstract void setProfile(@Nullable Profile profile);

    //endregion

    // The profile card layout (layout/item_grid_profile_0), as ProfilesAdapter inflates it.
    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil finds the binding class generated for this layout and returns it typed
        // as this base. With attachToRoot false, the caller must add getRoot() to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_grid_profile, root, attachToRoot);
    }

}
