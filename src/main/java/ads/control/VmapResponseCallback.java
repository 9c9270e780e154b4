/*
 * Turns a loaded VMAP into ad data for SsaiComponent. It requires the Brightcove SSAI extension to
 * carry a content URI, points the source at that URI, and writes the content length into the
 * video's duration properties. It then applies any auth token, adds preview thumbnails, drops
 * caption sources and builds a timeline. The AdsContext and timeline go to the wrapped callback as
 * a Pair; any exception here and any loader error go to its onError.
 */
package ads.control;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.ssai.BrightcoveSSAI;
import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.edge.BrightcoveTokenAuthorizer;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.ssai.exception.InvalidVMAPException;

import ads.timeline.AbstractTimeline;
import ads.timeline.DynamicTimeline;
import ads.timeline.StaticTimeline;
import ads.timeline.Timeline2;
import app.vmap.VmapCallback;
import response.AdsContext;

/**
 * Applies a loaded VMAP to the video and its source, builds the timeline and passes both to the
 * {@link VmapCallback} provided by {@link SsaiComponent}.
 */
public final class VmapResponseCallback implements VmapCallback<VMAP> {

    /**
     * The callback given by SsaiComponent; every outcome is forwarded to it.
     */
    public final VmapCallback callback;
    public final Source source;
    public final Video video;
    public final VmapRequester processor;

    public VmapResponseCallback(VmapRequester processor,
                                Video video,
                                Source source,
                                VmapCallback callback) {
        this.processor = processor;
        this.video = video;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull VMAP vmap) {
        try {
            Extensions extensions = vmap.getExtensions();
            String contentUri = null;
            BrightcoveSSAI brightcoveSSAI;
            if (extensions != null) {
                brightcoveSSAI = extensions.getBrightcoveSSAI();
            } else {
                brightcoveSSAI = null;
            }
            if (brightcoveSSAI != null) {
                contentUri = brightcoveSSAI.getContentUri();
            }
            // A missing extension block, SSAI block or content URI all end here and reach the
            // wrapped onError.
            if (contentUri == null) {
                throw new InvalidVMAPException("Invalid Brightcove SSAI VMAP. Unable to find the content URI");
            }
            BrightcoveTokenAuthorizer authorizer = new BrightcoveTokenAuthorizer();
            // The token is looked up before the video's properties change and is applied only when
            // found.
            String token = authorizer.findAuthorizationToken(video);
            if (!contentUri.equals(source.getUrl())) {
                source.getProperties().put("url", contentUri);
            }
            // Both keys get the same millisecond value; for example a content length of "12.5"
            // gives 12500.
            video.getProperties().put("durationLong", VmapRequester.parseContentLength(processor, vmap));
            video.getProperties().put("duration", VmapRequester.parseContentLength(processor, vmap));
            if (token != null) {
                authorizer.configure(video, token);
            }
            new PreviewThumbnailProcessor().addPreviewThumbnails(vmap, video);
            video.getProperties().remove("captionSources");
            // The type is fixed to STATIC, so the switch always builds a StaticTimeline and
            // SsaiComponent treats this result as not live.
            Timeline2.TimelineType timelineType = Timeline2.TimelineType.STATIC;
            AdsContext response = new AdsContext(vmap, video, timelineType);
            AbstractTimeline timeline;
            switch (timelineType) {
                case DYNAMIC:
                    timeline = new DynamicTimeline(response);
                    break;
                default:
                    timeline = new StaticTimeline(response);
                    break;
            }
            callback.onSuccess(Pair.create(response, timeline));
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    @Override
    public void onError(@NonNull Throwable error) {
        callback.onError(error);
    }
}
