package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.ixronia.vod.ui.view.main.LinePageIndicator;

import app.pager.ImageBinder;

/**
 * Static binding adapters of the layouts: image loading through Glide (the attributes imageUrl,
 * placeholder, placeholderColor, error and crossfade, in that order), visibility, selection,
 * text resources and the home carousel.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    /**
     * Only a value with a package byte (0x01 to 0x7f) names a resource; 0 and -1 mean "none". Some bindings pass
     * a dimension here (the poster height of the details screen): only a drawable or a colour is drawn.
     */
    private static boolean isResource(ImageView view, int id) {
        if ((id >>> 24) == 0 || id <= 0) {
            return false;
        }
        try {
            String type = view.getResources().getResourceTypeName(id);
            return type.equals("drawable") || type.equals("color") || type.equals("mipmap");
        } catch (android.content.res.Resources.NotFoundException e) {
            return false;
        }
    }

    /**
     * Loads the URL into the view. While loading it shows the placeholder drawable, or the
     * placeholder colour when no drawable is given; a failed load or a missing URL shows the error
     * drawable. A crossfade above 0 fades the image in over that many milliseconds.
     */
    public static void loadImage(ImageView view, String url, @DrawableRes int placeholder,
                                 @ColorInt int placeholderColor, @DrawableRes int error, int crossfade) {
        RequestBuilder<Drawable> request = Glide.with(view).load(TextUtils.isEmpty(url) ? null : url);
        if (isResource(view, placeholder)) {
            request = request.placeholder(placeholder);
        } else if (placeholderColor != 0) {
            request = request.placeholder(new ColorDrawable(placeholderColor));
        }
        if (isResource(view, error)) {
            request = request.error(error).fallback(error);
        } else if (isResource(view, placeholder)) {
            request = request.fallback(placeholder);
        }
        if (crossfade > 0) {
            request = request.transition(DrawableTransitionOptions.withCrossFade(crossfade));
        }
        request.into(view);
    }

    public static void setImageUrl(ImageView view, String url, @DrawableRes int placeholder,
                                   @ColorInt int placeholderColor, @DrawableRes int error, int crossfade) {
        loadImage(view, url, placeholder, placeholderColor, error, crossfade);
    }

    public static void imageUrl(ImageView view, String url, @DrawableRes int placeholder,
                                @ColorInt int placeholderColor, @DrawableRes int error, int crossfade) {
        loadImage(view, url, placeholder, placeholderColor, error, crossfade);
    }

    public static void setImage(ImageView view, String url, @DrawableRes int placeholder,
                                @ColorInt int placeholderColor, @DrawableRes int error, int crossfade) {
        loadImage(view, url, placeholder, placeholderColor, error, crossfade);
    }

    public static void setImageWithPlaceholder(ImageView view, String url, @DrawableRes int placeholder,
                                               @ColorInt int placeholderColor, @DrawableRes int error,
                                               int crossfade) {
        loadImage(view, url, placeholder, placeholderColor, error, crossfade);
    }

    /** VISIBLE when true, GONE otherwise. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setHidden(View view, boolean hidden) {
        setVisible(view, !hidden);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisibleIf(view, visible, false);
    }

    /** Like {@link #setVisible}; with animate the view fades in or out over 400 ms. */
    public static void setVisibleIf(View view, boolean visible, boolean animate) {
        if (!animate) {
            setVisible(view, visible);
        } else if (visible) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            // Dropping the listener keeps an earlier fade-out from hiding the view when it ends.
            view.animate().alpha(1f).setDuration(400).setListener(null);
        } else {
            view.animate().alpha(0f).setDuration(400).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** The text of a string resource; 0 (or any non-resource value) clears the text. */
    public static void setTextResource(TextView view, int resId) {
        if ((resId >>> 24) != 0 && resId > 0) {
            view.setText(resId);
        } else {
            view.setText(null);
        }
    }

    public static void setErrorResId(TextView view, int resId) {
        setTextResource(view, resId);
    }

    /**
     * Fills the carousel with itemCount pages drawn by the image binder, hands page taps to the
     * click listener, reports page changes to the page listener and ties the indicator to the
     * carousel's pager at selectedIndex. A count of 0 or less leaves the carousel as it was.
     */
    public static void setItems(CarouselView carousel, int itemCount, ImageBinder imageBinder,
                                Object clickListener, ViewPager.OnPageChangeListener pageListener,
                                LinePageIndicator indicator, int selectedIndex) {
        if (itemCount <= 0) {
            return;
        }
        if (imageBinder != null) {
            carousel.setImageListener((position, imageView) -> imageBinder.bind(imageView, position));
        }
        if (clickListener instanceof ImageClickListener) {
            carousel.setImageClickListener((ImageClickListener) clickListener);
        }
        carousel.setPageCount(itemCount);
        ViewPager pager = carousel.getContainerViewPager();
        // Cleared first so that a rebind does not stack the same listener twice.
        pager.clearOnPageChangeListeners();
        if (pageListener != null) {
            pager.addOnPageChangeListener(pageListener);
        }
        if (indicator != null) {
            indicator.setViewPager(pager, selectedIndex);
        }
    }

    /** The pull-to-refresh listener, and the spinner shown while a page is loading. */
    public static void setCarouselListeners(SwipeRefreshLayout layout,
                                            SwipeRefreshLayout.OnRefreshListener listener, boolean paging) {
        layout.setOnRefreshListener(listener);
        layout.setRefreshing(paging);
    }
}
