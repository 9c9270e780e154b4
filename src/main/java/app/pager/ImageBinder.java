/*
 * Callback that fills an ImageView with the content for a given position.
 */
package app.pager;

import android.widget.ImageView;

public interface ImageBinder {
    void bind(ImageView imageView, int position);
}
