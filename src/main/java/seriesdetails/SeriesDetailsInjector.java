/*
 * Component contract that injects dependencies into the series details activity.
 */
package seriesdetails;

import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;

public interface SeriesDetailsInjector {
    void inject(SeriesDetailsActivity seriesDetailsActivity);
}
