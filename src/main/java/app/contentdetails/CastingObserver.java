/*
 * Observer that passes each emitted CastingModel to the ContentDetailsActivity's cast manager for
 * loading, and does nothing while the activity's castHelper is null.
 */
package app.contentdetails;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.cast.CastMediaLoader;
import com.ixronia.player.data.models.CastingModel;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;

public final class CastingObserver implements Observer<CastingModel> {
    public final ContentDetailsActivity activity;

    public CastingObserver(@NonNull ContentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CastingModel castingModel) {
        if (activity.castHelper != null)
            CastMediaLoader.loadMedia(castingModel, activity.castManager);
    }
}
