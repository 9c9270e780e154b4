/*
 * Holds a poster card's views (a poster image, play and favorite buttons and a title) and a
 * bindable item view model for concrete subclasses to bind.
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

public abstract class ItemPosterBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final AppCompatImageView favoriteButton;
    @NonNull
    public final TextView titleText;
    /**
     * Declared here for subclasses; this class never reads it.
     */
    @Bindable
    public ItemViewModel mItemViewModel;

    public ItemPosterBinding2(Object _bindingComponent, View _root,
        ImageView posterImage, AppCompatImageView playButton, AppCompatImageView favoriteButton,
        TextView titleText) {
        // Reserves two observable slots for subclasses to register against.
        super(_bindingComponent, _root, 2);
        this.posterImage = posterImage;
        this.playButton = playButton;
        this.favoriteButton = favoriteButton;
        this.titleText = titleText;
    }
}
