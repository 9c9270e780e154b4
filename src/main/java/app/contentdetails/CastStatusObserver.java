/*
 * LiveData observer that resumes a pending cast from CastingHolder.castingDataCopy whatever value
 * it receives. With kind 0 the target must be a ContentDetailsActivity, and with any other kind a
 * MainActivity. Each branch republishes the stored CastingModel to the activity's view model and
 * then loads it on the receiver.
 */
package app.contentdetails;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.cast.CastMediaLoader;
import app.di.BaseActivity;
import casting.CastingHolder;
import com.google.android.gms.cast.MediaStatus;
import com.ixronia.player.data.models.CastingModel;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;
import com.ixronia.vod.ui.view.main.MainActivity;

public final class CastStatusObserver implements Observer {

    public final int kind;

    public final BaseActivity target;

    public CastStatusObserver(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object object) {
        switch (kind) {
            case 0: {
                // The received value is not used; the copy stored in CastingHolder is used
                // instead.
                final CastingModel castingModel = (CastingModel) object;
                final ContentDetailsActivity activity = (ContentDetailsActivity) target;
                // Continues only when a copy is stored, a remote media client exists, that client
                // has no media session, and its idle reason is not FINISHED, so a running or
                // finished session is left alone.
                if (!(CastingHolder.castingDataCopy.getValue() == null || activity.castManager.getRemoteMediaClient() == null || activity.castManager.getRemoteMediaClient().hasMediaSession() || activity.castManager.getRemoteMediaClient().getIdleReason() == MediaStatus.IDLE_REASON_FINISHED))
                {
                    Log.e("CastStatus", "playVideoStarted");
                    CastingModel castingModelUpdate = CastingHolder.castingDataCopy.getValue();
                    // setValue requires the main thread, which LiveData observers run on.
                    activity.viewModel.castingModels.setValue(castingModelUpdate);
                    if (activity.castHelper != null)
                    {
                        CastMediaLoader.loadMedia(castingModelUpdate, activity.castManager);
                    }
                }
                break;
            }
            default: {
                final CastingModel castingModel = (CastingModel) object;
                final MainActivity activity = (MainActivity) target;
                // Unlike kind 0, castHelper itself is null-checked before its remote client is
                // read, and the same helper then loads the media.
                if (!(CastingHolder.castingDataCopy.getValue() == null || activity.castHelper == null || activity.castHelper.getRemoteMediaClient() == null || activity.castHelper.getRemoteMediaClient().hasMediaSession() || activity.castHelper.getRemoteMediaClient().getIdleReason() == MediaStatus.IDLE_REASON_FINISHED))
                {
                    Log.e("CastStatus", "playVideoStarted");
                    final CastingModel castingModelUpdate = CastingHolder.castingDataCopy.getValue();
                    activity.viewModel.castingState.setValue(castingModelUpdate);
                    if (activity.castHelper != null)
                    {
                        CastMediaLoader.loadMedia(castingModelUpdate, activity.castHelper);
                    }
                }
                break;
            }
        }
    }
}
