/*
 * Forwards each casting model emitted to this observer to the cast media loader, using the
 * activity's casting session. It does so only while the activity holds a casting controller; with
 * no controller the update is dropped.
 */
package seriesdetails;

import androidx.lifecycle.Observer;

import app.cast.CastMediaLoader;
import com.ixronia.player.data.models.CastingModel;
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;

public final class CastingObserver implements Observer<CastingModel> {
    public final SeriesDetailsActivity activity;

    public CastingObserver(SeriesDetailsActivity seriesDetailsActivity) {
        this.activity = seriesDetailsActivity;
    }

    @Override
    public final void onChanged(CastingModel castingModel) {
        int defaultCode = SeriesDetailsActivity.defaultCode;
        SeriesDetailsActivity seriesDetailsActivity = this.activity;
        if (seriesDetailsActivity.castingController != null) {
            CastMediaLoader.loadMedia(castingModel, seriesDetailsActivity.castingSession);
        }
    }
}
