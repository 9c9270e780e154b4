package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.utils.FocusFixConstraintLayout;

import app.tv.browse2.ContentItem;

/**
 * Base binding for a poster card. It holds the views of its layout and the bound ContentItem, and
 * leaves setItem to the concrete binding.
 */
public abstract class PosterCardBinding6 extends ViewDataBinding
{
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView watchedIcon;
    @NonNull
    public final FocusFixConstraintLayout container;
    @NonNull
    public final TextView labelText;

    @Bindable
    public ContentItem item;

    /**
     * Several arguments share a type (four text views, three image views), so a swapped argument
     * still compiles. Views must be passed in exactly this order.
     */
    public PosterCardBinding6(Object _bindingComponent, View _root, ImageView posterImage, TextView titleText, TextView subtitleText, ImageView badgeIcon, ProgressBar progressBar, TextView durationText, ImageView watchedIcon, FocusFixConstraintLayout container, TextView labelText)
    {
        // DEFAULT_FLAGS is 0, so this base reserves no local observable slots.
        super(_bindingComponent, _root, DEFAULT_FLAGS);

        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.progressBar = progressBar;
        this.durationText = durationText;
        this.watchedIcon = watchedIcon;
        this.container = container;
        this.labelText = labelText;
    }

    /**
     * Passed to the base constructor as the local observable slot count.
     */
    public static final int DEFAULT_FLAGS = 0;


    public abstract void setItem(@Nullable ContentItem item);
}
