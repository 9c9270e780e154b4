/*
 * Abstract binding for an item layout with an icon, a poster icon, an overlay image and a caption,
 * all driven by one ItemViewModel that subclasses bind to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

public abstract class ContentItemBinding extends ViewDataBinding {

    // Layout ID referencing
    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatImageView posterIcon;

    @NonNull
    public final AppCompatImageView overlay;

    @NonNull
    public final TextView caption;

    // Item to bind to layout
    @Bindable
    public ItemViewModel item;

    public ContentItemBinding(Object componentBinding,View rootObject,ImageView iconView,AppCompatImageView posterIconView,AppCompatImageView overlayView,TextView captionView) {
        // Four observable slots are reserved, so subclasses can watch up to four fields of the
        // item through updateRegistration.
        super(componentBinding, rootObject, 4);

        icon = iconView;
        posterIcon = posterIconView;
        overlay = overlayView;
        caption = captionView;
    }
}
