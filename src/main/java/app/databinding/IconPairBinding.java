/*
 * Abstract binding for a layout with left and right icons plus an optional badge and thumbnail,
 * which subclasses bind to an ImageViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import image.ImageViewModel;

public abstract class IconPairBinding extends ViewDataBinding {

    // Layout ID referencing
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * The badge and the thumbnail may be null, so code that uses this binding must check them
     * before touching them.
     */
    @Nullable
    public final AppCompatImageView badge;

    @Nullable
    public final AppCompatImageView thumbnail;

    // Variable name
    @Bindable
    public ImageViewModel viewModel;

    public IconPairBinding(Object bindingComponent,
                           View rootView,
                           ImageView leftView,
                           ImageView rightView,
                           AppCompatImageView badgeView,
                           AppCompatImageView thumbnailView) {

        // Two observable slots are reserved, so subclasses can watch two view-model fields with
        // updateRegistration.
        super(bindingComponent, rootView, 2);

        leftIcon = leftView;
        rightIcon = rightView;
        badge = badgeView;
        thumbnail = thumbnailView;
    }
}
