package ads.control;

import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.VideoUtil;

import java.util.Map;

/**
 * Copies the sources of a freshly fetched video into the original video and processes it again.
 */
public final class VideoManifestListener extends VideoListener {

    /**
     * Links a catalog lookup back to processVideo2 for the original video.
     */
    public final SsaiComponent component;
    public final Video video;

    /**
     * @param component A SsaiComponent instance to process the video from there
     * @param video     The video whose sources are refreshed
     */
    public VideoManifestListener(SsaiComponent component, Video video) {
        this.component = component;
        this.video = video;
    }

    @Override
    public void onVideo(Video video) {
        // The timestamp and new sources go onto the original video object, not the fetched one.
        Map<String, Object> props = this.video.getProperties();
        props.put("manifestTimestamp", System.currentTimeMillis());

        // Sources are replaced wholesale, then narrowed again to the preferred delivery type if
        // one is set.
        this.video.getSourceCollections().clear();
        this.video.getSourceCollections().putAll(video.getSourceCollections());
        if (props.containsKey("preferredDeliveryType")) {
            DeliveryType deliveryType = (DeliveryType) props.get("preferredDeliveryType");
            VideoUtil.filterSourcesOnDeliveryType(this.video, deliveryType);
        }

        component.processVideo2(this.video);
    }
}
