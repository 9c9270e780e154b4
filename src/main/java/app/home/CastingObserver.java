/*
 * Observer that forwards each emitted casting model to CastMediaLoader, using the activity's cast
 * helper. An emission is dropped, not queued, unless both the activity's castMediaLoader and
 * castHelper are non-null.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.cast.CastMediaLoader;
import com.ixronia.player.data.models.CastingModel;
import com.ixronia.vod.ui.view.main.MainActivity;

public final class CastingObserver implements Observer<CastingModel> {
    public final MainActivity activity;

    public CastingObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CastingModel castingModel) {

        int initialIndex = MainActivity.INITIAL_INDEX;
        if (activity.castMediaLoader != null && activity.castHelper != null)
            CastMediaLoader.loadMedia(castingModel, activity.castHelper);
    }
}
