/*
 * Abstract binding for a card layout holding nine views and a bindable ContentItem. Subclasses
 * implement setItem, and the static bind method attaches an already inflated view through the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;

import app.tv.browse2.ContentItem;

public abstract class PosterCardBinding6 extends ViewDataBinding
{
    @NonNull
    public final ImageView bgImageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final ImageView overlayImageView;
    @NonNull
    public final CustomConstraintLayout container;
    @NonNull
    public final TextView watchNowTextView;

    @Bindable
    public ContentItem item;

    public PosterCardBinding6(Object _bindingComponent, View _root, ImageView bgImageView, TextView titleView, TextView descriptionView, ImageView thumbnailView, ProgressBar progressView, TextView durationView, ImageView overlayImageView, CustomConstraintLayout container, TextView watchNowTextView)
    {
        // DEFAULT_FLAGS is passed as the observable field count, so with its value 0 this base
        // tracks no observable fields of its own.
        super(_bindingComponent, _root, DEFAULT_FLAGS);

        this.bgImageView = bgImageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.thumbnailView = thumbnailView;
        this.progressView = progressView;
        this.durationView = durationView;
        this.overlayImageView = overlayImageView;
        this.container = container;
        this.watchNowTextView = watchNowTextView;
    }

    /**
     * A compile-time constant, so it can be used in the constructor above even though it is
     * declared after it.
     */
    public static final int DEFAULT_FLAGS = 0;


    public abstract void setItem(@Nullable ContentItem item);

    /** Binds an inflated tv_episode_card view (ContentAdapter's episode rows). */
    @NonNull
    public static PosterCardBinding6 bind(@NonNull View view) {
        // The cast assumes the binding created for this view is a PosterCardBinding6; a binding of
        // any other class makes it throw.
        return (PosterCardBinding6) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tv_episode_card);
    }
}
