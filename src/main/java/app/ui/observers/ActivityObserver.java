package app.ui.observers;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.ixronia.player.data.models.CastingModel;
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;

import app.cast.CastHelper;
import app.cast.CastMediaLoader;
import app.commands.CommandsEntranceModel;
import app.di.BaseActivity;
import casting.CastingHolder;

/**
 * Observer bound to an activity; kind picks what it does with the value:
 * 1: a command from the view model (app.di.BaseActivity) is shown as the commands card;
 * 2: on the series details screen, the saved casting data is sent to the receiver again when the
 * remote player is idle with no session, as CastStatusObserver does for the other screens.
 */
public final class ActivityObserver implements Observer<Object> {
    public final BaseActivity target;
    public final int kind;

    public ActivityObserver(BaseActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            BaseActivity.openFragment(target, (CommandsEntranceModel) value);
            return;
        }
        SeriesDetailsActivity activity = (SeriesDetailsActivity) target;
        CastingModel saved = CastingHolder.castingDataCopy.getValue();
        RemoteMediaClient client = CastHelper.getRemoteMediaClient();
        if (saved == null || activity.castingSession == null || client == null || client.hasMediaSession()
                || client.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {
            return;
        }
        Log.e("CastStatus", "playVideoStarted");
        activity.seriesViewModel.castingModels.setValue(saved);
        if (activity.castingController != null) {
            CastMediaLoader.loadMedia(saved, activity.castingSession);
        }
    }
}
