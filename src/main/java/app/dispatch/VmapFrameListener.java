/*
 * Watches ID3 text frames for an embedded VMAP document; when one appears, it parses the document
 * and pushes out the results. The mapper turns the VMAP and the frame's presentation time into an
 * ad schedule, which reaches the pod listener only if it has breaks. Client options, when present,
 * become an overlay config and a tracking config, each sent to its broadcaster. Parse and mapping
 * failures are logged and dropped, so one bad frame does not stop later frames from being handled.
 */
package app.dispatch;

import android.util.Log;

import androidx.annotation.NonNull;

import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.ssai.ClientOptions;
import com.brightcove.iab.ssai.Player;
import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.metadata.TextInformationFrame;
import com.brightcove.player.metadata.TextInformationFrameListener;
import com.brightcove.player.util.Objects;

import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParserException;

import ads.AdSchedule;
import com.brightcove.ssai.ui.AdOverlayConfig;
import com.brightcove.ssai.ui.AdOverlayConfigListener;
import com.brightcove.ssai.tracking.TrackingConfig;
import com.brightcove.ssai.tracking.TrackingConfigListener;

/**
 * Parses a {@link VMAP} xml document packaged in an ID3 metadata frame.
 *
 * @see TextInformationFrameListener
 */
public final class VmapFrameListener implements TextInformationFrameListener {

    /**
     * DOTALL lets the dot cross line breaks, so a VMAP spread over many lines still matches.
     * Because the handler uses find(), the tags can sit anywhere in the frame text.
     */
    public static final Pattern VMAP_PATTERN = Pattern.compile("<vmap:VMAP.*>(.*)</vmap:VMAP>", Pattern.DOTALL);

    @NonNull
    public final TimedAdPodMapper timedAdPodMapper;

    @NonNull
    public final AdPodListener adPodListener;

    @NonNull
    public final AdOverlayConfigListener overlayConfigListener;

    @NonNull
    public final TrackingConfigListener trackingListener;

    @NonNull
    public final AdOverlayConfigMapper optionsMapper;

    public VmapFrameListener(@NonNull TimedAdPodMapper timedAdPodMapper,
                             @NonNull AdPodListenerAdapter adPodListener,
                             @NonNull OverlayConfigBroadcaster overlayConfigListener,
                             @NonNull TrackingConfigBroadcaster trackingListener) {
        // Each collaborator is checked here, so a missing one fails at construction rather than on
        // the first matching frame.
        this.timedAdPodMapper = Objects.requireNonNull(timedAdPodMapper, "TimedAdPodMapper must not be null");
        this.adPodListener = Objects.requireNonNull(adPodListener, "TimedAdPodListener must not be null");
        this.overlayConfigListener = Objects.requireNonNull(overlayConfigListener, "AdOverlayConfigListener must not be null");
        this.trackingListener = Objects.requireNonNull(trackingListener, "TrackingConfigListener must not be null");
        optionsMapper = new AdOverlayConfigMapper();

    }

    @Override
    public void onTextInformationFrame(@NonNull TextInformationFrame frame, long presentationTimeUs) {
        if (VMAP_PATTERN.matcher(frame.value).find()) {
            Log.i("b", "SSAI Ad Metadata found: " + frame.value);
            try {
                // The parser gets the whole frame text, not just the part the pattern matched.
                VMAP vmap = new VMAP(frame.value);
                vmap.parse();
                // The presentation time is passed as the playhead position; for a negative value
                // the mapper logs a warning and returns a schedule with no breaks.
                final AdSchedule schedule = timedAdPodMapper.apply(vmap, presentationTimeUs);
                // A schedule with no breaks is not forwarded, so such a frame adds nothing to the
                // timeline.
                if (!schedule.breaks.isEmpty()) {
                    adPodListener.onTimelineReady(schedule);
                }
                final Extensions extensions = vmap.getExtensions();
                final Player player = extensions == null ? null : extensions.getPlayer();
                final ClientOptions clientOptions = player == null ? null : player.getClientOptions();
                // The null checks at each level skip both config updates when the extensions,
                // player or client options are absent. Any non-empty schedule has already been
                // delivered by this point.
                if (clientOptions != null) {
                    final AdOverlayConfig overlayConfig = AdOverlayConfigMapper.mapOptions(clientOptions);
                    overlayConfigListener.onAdOverlayConfigChanged(overlayConfig);
                    final boolean clientOnlyTracking = clientOptions.getClientOnlyTracking();
                    trackingListener.onTrackingConfigChanged(new TrackingConfig(clientOnlyTracking));
                }
            } catch (XmlPullParserException e) {
                // Parse errors are caught first so they get their own message; anything the mapper
                // throws lands in the general handler below.
                Log.w("b", "Could not parse ID3 VMAP", e);
            } catch (Exception e) {
                Log.w("b", "Error mapping the VMAP", e);
            }
        }
    }
}
