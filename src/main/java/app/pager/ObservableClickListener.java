package app.pager;

import com.synnapps.carouselview.ImageClickListener;

/**
 * Carousel page-tap listener; taps are ignored unless an implementation handles them.
 */
public interface ObservableClickListener extends ImageClickListener {
    @Override
    default void onClick(int position) {
    }
}
