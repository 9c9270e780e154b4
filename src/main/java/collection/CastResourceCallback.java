/*
 * Callback for a video lookup result. On success it builds cast media info from the video and its
 * content, wraps it in an autoplaying queue item, and posts a CastingModel with the content's last
 * watch position to castingLiveData. Other Resource states are ignored. It returns Unit on every
 * path, as Function1 needs a value.
 */
package collection;

import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.ixronia.base.data.Resource;
import com.ixronia.player.data.models.CastingModel;
import com.ixronia.player.data.models.Content;
import com.ixronia.vod.ui.base.BaseApplication;

import app.cast.CastHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CastResourceCallback implements Function1 {
    public final BrowseViewModel viewModel;
    public final Content content;

    public CastResourceCallback(BrowseViewModel viewModel, Content content) {
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o) {
        Resource res = (Resource) o;
        BrowseViewModel viewModel = this.viewModel;

        if (res instanceof Resource.Success) {
            CastHelper helper = BaseApplication.instance.appPreferences;
            Video video = (Video) ((Resource.Success) res).getData();
            Content content = this.content;

            MediaInfo mediaInfo = helper.buildMediaInfo(video, content);
            MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();

            CastingModel castingModel = new CastingModel(queueItem, Integer.valueOf(content.getLastWatchTimePlayer()), mediaInfo);
            // LiveData.setValue must run on the main thread, so this callback has to be invoked
            // there.
            viewModel.castingLiveData.setValue(castingModel);
        }

        return Unit.INSTANCE;
    }
}
