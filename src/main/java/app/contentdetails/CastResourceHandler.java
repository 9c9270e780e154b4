/*
 * Kotlin one-argument callback that turns a Resource holding a Brightcove Video into a Cast queue
 * item and publishes it, with kind choosing the destination. With kind 0 the target is a
 * ContentDetailsViewModel.CastCallback, the result goes to its view model's castingModels, and
 * both success and failure are logged. Any other kind treats the target as a HomeViewModel and
 * sets castingState, ignoring failures. In both branches the application preferences build the
 * media info from the video and content, the item is queued with autoplay, and it is paired with
 * the content's last player watch time.
 */
package app.contentdetails;

import android.util.Log;

import app.home.HomeViewModel;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.ixronia.base.data.Resource;
import com.ixronia.player.data.models.CastingModel;
import com.ixronia.player.data.models.Content;
import com.ixronia.vod.ui.base.BaseApplication;

public final class CastResourceHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final Object target;

    public final Content content;

    public CastResourceHandler(Object target, Content content, int kind) {
        this.kind = kind;
        this.target = target;
        this.content = content;
    }

    @Override
    public Object invoke(Object resource) {

        // kind must match the target's class, because a wrong pairing throws ClassCastException at
        // the cast below.
        switch (kind) {
            case 0: {
                final ContentDetailsViewModel.CastCallback castCallback = (ContentDetailsViewModel.CastCallback) target;
                final Resource resourceVideo = (Resource) resource;
                if (resourceVideo instanceof Resource.Success) {
                    Log.e("TestingCast", "resource success ");
                    MediaInfo mediaInfo = BaseApplication.instance.appPreferences.buildMediaInfo((Video) ((Resource.Success) resourceVideo).getData(), content);
                    MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                    // LiveData.setValue must run on the main thread, so the resource must be
                    // delivered there.
                    castCallback.getViewModel().castingModels.setValue(new CastingModel(queueItem, Integer.valueOf(content.getLastWatchTimePlayer()), mediaInfo));
                }
                if (resourceVideo instanceof Resource.Failure) {
                    Log.e("TestingCast",
                            "resource error " + ((Resource.Failure) resourceVideo).getFailureData().getMessage());
                }
                // Returns Unit as Function1 requires; a Resource that is neither Success nor
                // Failure changes nothing.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final HomeViewModel viewModel = (HomeViewModel) target;
                final Resource resourceVideo = (Resource) resource;
                if (resourceVideo instanceof Resource.Success) {
                    MediaInfo mediaInfo = BaseApplication.instance.appPreferences.buildMediaInfo((Video) ((Resource.Success) resourceVideo).getData(), content);
                    MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                    CastingModel castingModel = new CastingModel(queueItem, Integer.valueOf(content.getLastWatchTimePlayer()), mediaInfo);
                    viewModel.castingState.setValue(castingModel);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
