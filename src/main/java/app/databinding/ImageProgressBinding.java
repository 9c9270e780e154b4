/*
 * Abstract binding for an item layout with an image, a progress bar, a title, subtitle and
 * duration text, and two icons, with a bindable item view model for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

public abstract class ImageProgressBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ItemViewModel mViewModel;
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatImageView primaryIcon;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView duration;

    public ImageProgressBinding(Object _bindingComponent, View _root, ImageView image,
                                ProgressBar progress, TextView title, AppCompatImageView primaryIcon,
                                AppCompatImageView badge, TextView subtitle, TextView duration) {
        // Reserves five observable slots, so up to five watched values can each mark the binding
        // dirty on their own.
        super(_bindingComponent, _root, 5);
        this.image = image;
        this.progress = progress;
        this.title = title;
        this.primaryIcon = primaryIcon;
        this.badge = badge;
        this.subtitle = subtitle;
        this.duration = duration;
    }
}
