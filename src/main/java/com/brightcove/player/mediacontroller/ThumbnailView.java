/*
 * A FrameLayout that inflates a thumbnail layout into itself and exposes that layout's image view
 * plus a thumbnail size in pixels. Both shorter constructors chain down to the three-argument one.
 * It reads the layout resource, height and width from the ThumbnailView styled attributes, falling
 * back to the bundled thumbnail_view layout and 160 by 90 dp. The layout must contain
 * thumbnail_image_view, or construction fails with IllegalStateException. resetImageView blanks
 * the image with a transparent color.
 */
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThumbnailView extends FrameLayout {
    private static final int DEFAULT_THUMBNAIL_HEIGHT_DP = 90;
    private static final int DEFAULT_THUMBNAIL_WIDTH_DP = 160;

    @NonNull
    private ImageView mImageView;

    /**
     * Pixel sizes, taken from the attributes or converted from the dp defaults; nothing in this
     * class applies them to the layout.
     */
    private int mHeight;
    private int mWidth;

    /**
     * Constructor.
     *
     * @param context The context.
     * @param attrs The attributes.
     */
    public ThumbnailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     *
     * @param context The context.
     * @param attrs The attributes.
     * @param defStyleAttr The default style
     */
    public ThumbnailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float density = context.getResources().getDisplayMetrics().density;
        int defaultThumbnailHeight = dpToPx(density, DEFAULT_THUMBNAIL_HEIGHT_DP);
        int defaultThumbnailWidth = dpToPx(density, DEFAULT_THUMBNAIL_WIDTH_DP);

        int layoutResId;

        Resources.Theme theme = context.getTheme();
        // The finally block recycles the array even when reading an attribute throws.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.ThumbnailView, defStyleAttr, 0);
        try {
            layoutResId = typedArray.getResourceId(R.styleable.ThumbnailView_thumbnail_view_layout_id, R.layout.thumbnail_view);
            mHeight = typedArray.getDimensionPixelSize(R.styleable.ThumbnailView_thumbnail_view_height, defaultThumbnailHeight);
            mWidth = typedArray.getDimensionPixelSize(R.styleable.ThumbnailView_thumbnail_view_width, defaultThumbnailWidth);
        } finally {
            typedArray.recycle();
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With this as the root, the inflated views become children of this frame and the returned
        // view is this frame, so the lookup below searches them.
        View layoutView = layoutInflater.inflate(layoutResId, this);

        mImageView = layoutView.findViewById(R.id.thumbnail_image_view);
        if (null == mImageView) {
            throw new IllegalStateException("There is no image view in the Thumbnail View");
        }
    }

    /**
     * Constructor.
     *
     * @param context The context.
     */
    public ThumbnailView(@NonNull Context context) {
        this(context, null);
    }

    private static int dpToPx(float density, int px) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 160 at density 1.5 gives
        // 240.5 and truncates to 240, while 90 at 2.75 gives 247.5 + 0.5 = 248.
        return (int) (px * density + 0.5f);
    }

    @NonNull
    public ImageView getImageView() {
        return mImageView;
    }

    public int getThumbnailHeight() {
        return mHeight;
    }

    public int getThumbnailWidth() {
        return mWidth;
    }

    public void resetImageView() {
        getImageView().setImageResource(android.R.color.transparent);
    }
}
