/*
 * Wires server-side ad insertion into a Brightcove video view. processVideo2 first refetches the
 * video through the Catalog when its manifest TTL has expired. It then either treats an HLS source
 * with no duration whose URL matches the SSAI pattern as live and hands it to a TimelineComponent,
 * or loads the VMAP named by the source's "vmap" property. Both paths are given vmapCallback,
 * which builds the ad components around the timeline, registers their handlers on the shared
 * PlayheadTracker, emits "adDataReady" and adds the video to the view. removeListeners tears this
 * down at the start of every processVideo2, so one video's components are wired at a time.
 */
package ads.control;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.metadata.TextInformationFrameListener;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;
import com.brightcove.player.network.HttpService;
import com.brightcove.player.util.Convert;
import com.brightcove.player.util.Objects;
import com.brightcove.player.util.VideoUtil;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.exception.NoVMAPSourceFoundException;

import ads.Ad2;
import ads.AdSchedule;
import ads.FocusDispatcher;
import ads.timeline.AdSeekComponent;
import ads.timeline.Timeline2;
import ad.Block;
import app.dispatch.TimelineComponent;
import app.vmap.VmapCallback;
import app.vmap.VmapLoader;
import beacon.BeaconSender;
import component.TrackingComponent;
import cuepoint.CuePointComponent;
import insights.PlayerStateFlag;
import playhead.PlayheadTracker;
import response.AdsContext;
import source.VmapSourceSelector;
import ssai.overlay.AdMarkersComponent;
import ssai.overlay.CompanionAdComponent;
import ssai.overlay.OverlayConfig;
import tracking.AdTracker;
import tracking.CompletionTracker;
import tracking.ImpressionTracker;
import tracking.PlaybackStateTracker;
import tracking.ProgressTracker;
import tracking.TrackingReporter;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

@Emits(events = {"adDataReady", "adError", "error"})
@ListensFor(events = {"didSelectSource", "didSetSource", "startAdBreak"})
public final class SsaiComponent extends AbstractComponent {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final BaseVideoView videoView;
    @NonNull
    public final VmapSourceSelector sourceSelector;
    @NonNull
    public final PlayheadTracker playheadTracker;
    @NonNull
    public final HttpService httpService;
    @NonNull
    public final VmapRequester vmapRequester;
    @NonNull
    public final SeekTrackingComponent adEventTracker;
    // This and the other nullable component fields are created in vmapCallback.onSuccess and set
    // back to null by removeListeners, so they are null before a timeline arrives and after
    // teardown.
    @Nullable
    public TrackingComponent<AdTracker> adPlaybackController;
    @Nullable
    public LinearAdComponent postrollController;
    @Nullable
    public VastAdComponent adTimerController;
    @Nullable
    public BreakAdComponent adBreakListener;
    @Nullable
    public AdMarkersComponent overlayController;
    @Nullable
    public AdSeekComponent adSession;
    @Nullable
    public AdTrackingComponent ssaiAdController;
    @Nullable
    public CuePointComponent cuePointManager;
    // Set in processVideo2 only for live SSAI streams; onSuccess checks it to decide whether
    // overlay and tracking config come from it or from a fixed OverlayConfig.
    @Nullable
    public TimelineComponent liveOrchestrator;
    @NonNull
    public final EventEmitter videoEmitter;
    // One instance for the component's lifetime, shared by several ad components; processVideo2
    // sets its live flag on each run and onSuccess gives it the timeline duration and view.
    public PlayerStateFlag adInsightsReporter;

    /**
     * Receives the VMAP response together with its timeline and sets up the ad components for playback.
     */
    public final VmapCallback vmapCallback = new VmapCallback() {
        @Override
        public void onSuccess(Object result) {
            // On the VMAP path the result is Pair.create(AdsContext, timeline) from
            // VmapResponseCallback; any other shape fails these casts with a ClassCastException.
            Pair pair = (Pair) result;
            AdsContext adsContext = (AdsContext) pair.first;
            final Timeline2 timeline = (Timeline2) pair.second;

            Timeline2.TimelineType timelineType = adsContext.timelineType;
            // Only a DYNAMIC timeline counts as live here; that decides below whether the VMAP
            // source selector is installed.
            final boolean isLive = timelineType == Timeline2.TimelineType.DYNAMIC;

            adSession = new AdSeekComponent(videoView, timeline);

            // Prepare markers controller for the ad
            overlayController = new AdMarkersComponent(videoView, adSession);
            // The reporter is filled in before the components that share it are created and given
            // it.
            adInsightsReporter.durationUs = timeline.getDurationUs();
            adInsightsReporter.videoView = videoView;

            ssaiAdController = new AdTrackingComponent(eventEmitter, adSession);
            ssaiAdController.adController = adInsightsReporter;

            Objects.requireNonNull(videoEmitter, "EventEmitter cannot be null");
            Objects.requireNonNull(timeline, "Timeline cannot be null");
            adBreakListener = new BreakAdComponent(videoEmitter, timeline);
            adBreakListener.insights = adInsightsReporter;

            Objects.requireNonNull(videoEmitter, "EventEmitter cannot be null");
            Objects.requireNonNull(timeline, "Timeline cannot be null");
            adTimerController = new VastAdComponent(videoEmitter, timeline);

            Objects.requireNonNull(videoEmitter, "EventEmitter cannot be null");
            Objects.requireNonNull(timeline, "Timeline cannot be null");
            postrollController = new LinearAdComponent(videoEmitter, timeline);
            postrollController.monitor = adInsightsReporter;

            BeaconSender beaconSender = new BeaconSender(httpService);
            Objects.requireNonNull(videoEmitter, "EventEmitter cannot be null");
            // The ProgressTracker entries pair each event with a value: 0.0 for creative view and
            // start, then 0.25, 0.5 and 0.75 for the three quartiles; completion has its own
            // tracker.
            ArrayList trackers = new ArrayList<>();
            trackers.add(new ImpressionTracker(videoEmitter));
            Objects.requireNonNull(videoEmitter, "EventEmitter cannot be null");
            trackers.add(new PlaybackStateTracker(videoEmitter));
            Objects.requireNonNull(videoEmitter, "EventEmitter cannot be null");
            trackers.add(new ProgressTracker(videoEmitter, FocusDispatcher.CREATIVE_VIEW, 0.0));
            Objects.requireNonNull(videoEmitter, "EventEmitter cannot be null");
            trackers.add(new ProgressTracker(videoEmitter, FocusDispatcher.START, 0.0));
            Objects.requireNonNull(videoEmitter, "EventEmitter cannot be null");
            trackers.add(new ProgressTracker(videoEmitter, FocusDispatcher.FIRST_QUARTILE, 0.25));
            Objects.requireNonNull(videoEmitter, "EventEmitter cannot be null");
            trackers.add(new ProgressTracker(videoEmitter, FocusDispatcher.MIDPOINT, 0.5));
            Objects.requireNonNull(videoEmitter, "EventEmitter cannot be null");
            trackers.add(new ProgressTracker(videoEmitter, FocusDispatcher.THIRD_QUARTILE, 0.75));
            trackers.add(new CompletionTracker(videoEmitter));
            // The AdTracker reports the listed tracker events through the BeaconSender, which uses
            // the component's HttpService.
            final AdTracker adDataTracker = new AdTracker(timeline, beaconSender, trackers);
            adPlaybackController = new TrackingComponent<>(getEventEmitter(), adDataTracker);

            // Start handlers are added break, VAST, linear, and end handlers in the reverse order
            // with the beacon tracker between them; keep this mirrored order when adding another
            // component to the same tracker.
            playheadTracker.addListener(adBreakListener.startHandler);
            playheadTracker.addListener(adTimerController.startHandler);
            playheadTracker.addListener(postrollController.startHandler);

            playheadTracker.addListener(adPlaybackController.tracker);
            playheadTracker.addListener(postrollController.endHandler);
            playheadTracker.addListener(adTimerController.endHandler);
            playheadTracker.addListener(adBreakListener.endHandler);
            // With a live orchestrator, overlay and tracking config are pushed by it; otherwise
            // the overlay gets a fixed config with overlay, label and resume-from-point all on.
            if (liveOrchestrator != null) {
                Objects.requireNonNull(overlayController, "AdOverlayConfigListener must not be null");
                liveOrchestrator.overlayConfigListeners.add(overlayController);
                Objects.requireNonNull(adDataTracker, "TrackingConfigListener must not be null");
                liveOrchestrator.trackingListeners.add(adDataTracker);
            } else {
                OverlayConfig.Builder builder = new OverlayConfig.Builder();
                builder.overlayEnabled = true;
                builder.showLabel = true;
                builder.resumeFromPoint = true;
                overlayController.setConfig(new OverlayConfig(builder));
            }

            // Cue points from the timeline reach the ad session through its playhead listener.
            cuePointManager = new CuePointComponent(videoEmitter, timeline);
            cuePointManager.listeners.add(adSession.playheadListener);

            // The ad session and the tracking component each listen to the other, and the session
            // also drives the markers overlay.
            adSession.listeners.add(overlayController);
            adSession.listeners.add(ssaiAdController);
            ssaiAdController.listeners.add(adSession);

            playheadTracker.addListener(adSession);

            // For non-live video the current selector is captured before the VMAP selector
            // replaces it; SelectorRestorer receives it on the next "didSelectSource", once.
            // Reading it after the swap would capture the VMAP selector instead.
            if (!isLive) {
                // Hand the current selector to a one-time listener for the next source selection
                SourceSelector selector = videoView.getSourceController().getSourceSelector();
                addOnceListener("didSelectSource", new SelectorRestorer(SsaiComponent.this, selector));
            }
            if (!isLive) {
                videoView.getSourceController().setSourceSelector(sourceSelector);
            }

            // Listeners of "adDataReady" get the raw VMAP and the built timeline under these two
            // keys.
            final HashMap<String, Object> properties = new HashMap<>();
            properties.put("vmapResponse", adsContext.vmap);
            properties.put("vmapTimeline", timeline);
            // The event goes out before the video is added to the view and before the markers are
            // sent.
            emitterForAdData(SsaiComponent.this).emitNow("adDataReady", properties);

            // Add the video to the player
            videoView.add(adsContext.video);

            // Pass the cue points to the ad markers
            overlayController.sendMarkers(timeline.getCuePoints());
        }

        @Override
        public void onError(Throwable error) {
            // Failures from VMAP loading, timeline building and the live orchestrator all end up
            // in reportError.
            reportError(error.getMessage(), error);
        }
    };

    // playheadTracker must exist before SeekTrackingComponent, which is built on it, and the
    // seek-end handler is registered last.
    public SsaiComponent(@NonNull BaseVideoView videoView, @NonNull Context context) {
        super(videoView.getEventEmitter(), SsaiComponent.class);
        this.videoView = videoView;
        this.adInsightsReporter = new PlayerStateFlag(getEventEmitter());
        this.httpService = new HttpService();
        this.playheadTracker = new PlayheadTracker(videoView.getVideoDisplay());
        this.adEventTracker = new SeekTrackingComponent(eventEmitter, playheadTracker);
        this.videoEmitter = videoView.getEventEmitter();
        this.sourceSelector = new VmapSourceSelector();
        this.vmapRequester = new VmapRequester();
        new CompanionAdComponent(context, eventEmitter);

        // Every "completed" event from the view runs PlayheadListener for the whole lifetime of
        // this component; removeListeners does not detach it.
        videoEmitter.on("completed", new PlayheadListener());
        // removeListeners clears the tracker's listeners, so processVideo2 adds this handler
        // again.
        playheadTracker.addListener(adEventTracker.seekEndHandler);
    }

    // Both accessors return this component's own emitter.
    public static EventEmitter emitterForSession(SsaiComponent ssaiComponent) {
        return ssaiComponent.eventEmitter;
    }

    public static EventEmitter emitterForAdData(SsaiComponent ssaiComponent) {
        return ssaiComponent.eventEmitter;
    }

    // Always emits "error". It also emits "adError" first when an ad session exists, a pod covers
    // its last position and that pod has an ad at its start. Both events share one map, so "error"
    // then also carries "adInsights".
    public final void reportError(String errorMessage, Throwable throwable) {

        final HashMap<String, Object> props = new HashMap<>();
        props.put("errorMessage", errorMessage);
        props.put("error", throwable);

        if (adSession != null && adSession.timeline.getAdPodAt(adSession.lastPosition) != null) {
            AdSchedule adPod = adSession.timeline.getAdPodAt(adSession.lastPosition); // get the current pod playback
            // The insights describe the pod's first ad, not the ad at the playhead.
            Ad2 ad = adPod.getAdAt(adPod.getStart()); // ad at the start of the pod
            if (ad != null) {
                Object adInsights = adInsightsReporter.createInsights("ad_error", adPod, ad);
                props.put("adInsights", adInsights);
                eventEmitter.emit("adError", props);
            }
        }

        eventEmitter.emit("error", props);
    }

    // The null check also turns a null video into an "error" event instead of a crash later.
    public final void processVideo2(@NonNull Video video) {
        if (video == null) {
            reportError("The Video object is null", new NullPointerException("The Video object is null"));
            return;
        }
        videoView.getVideoDisplay().setTextInformationFrameListener(TextInformationFrameListener.DISABLED);
        // Clears the previous video's ad components and every playhead listener, which is why the
        // seek-end handler is registered again on the next line.
        removeListeners();
        playheadTracker.addListener(adEventTracker.seekEndHandler);

        // VideoManifestListener copies the fetched sources into this same Video and calls
        // processVideo2 again, so each refetch re-enters this method. The ID is preferred over the
        // reference ID, and an "error" is emitted when neither is set or no Catalog exists.
        if (!VideoUtil.isManifestTtlValid(video)) {
            // Fetch the video again and process it once its sources are available
            VideoManifestListener listener = new VideoManifestListener(SsaiComponent.this, video);
            Catalog catalog = Catalog.getInstance();
            HttpRequestConfig requestConfig = HttpRequestConfig.getInstance();
            if (catalog == null) {
                Log.e("c", "Catalog object is null. A non-null Catalog object is required.");
                HashMap<String, Object> props = new HashMap<>();
                props.put("errorMessage", "Catalog object is null. A non-null Catalog object is required.");
                if (requestConfig.equals(HttpRequestConfig.empty())) {
                    Log.i("c", "HttpRequestConfig object is empty.");
                    props.put("errorExtra", "HttpRequestConfig object is empty.");
                }
                eventEmitter.emit("error", props);
            } else if (!TextUtils.isEmpty(video.getId())) {
                catalog.findVideoByID(video.getId(), requestConfig, listener);
            } else if (!TextUtils.isEmpty(video.getReferenceId())) {
                catalog.findVideoByReferenceID(video.getReferenceId(), requestConfig, listener);
            } else {
                Log.e("c", "Either a Video ID or Reference ID property is required.");
                HashMap<String, Object> props = new HashMap<>();
                props.put("errorMessage", "Either a Video ID or Reference ID property is required.");
                eventEmitter.emit("error", props);
            }
            return;
        }

        Objects.requireNonNull(video, "Video must not be null");
        // Only a video with no usable duration whose HLS URL matches the SSAI pattern takes the
        // live path.
        boolean isSSAI; // whether the video is an SSAI stream without a known duration
        try {
            boolean isDurationLongInvalid = video.getDurationLong() == -1L || video.getDurationLong() == 0L;
            boolean isDurationInvalid = video.getDuration() == -1 || video.getDuration() == 0;
            // When "durationLong" is present, only it is checked. For example, durationLong 0
            // means no duration even if duration is set; otherwise duration -1 or 0 does.
            boolean hasNoDuration = video.getProperties().containsKey("durationLong")
                    ? isDurationLongInvalid
                    : isDurationInvalid;
            if (hasNoDuration) {
                Source source = SsaiConstants.sourceSelector.selectSource(video);
                Objects.requireNonNull(source, "Source must not be null");
                // The query string is cut off and the path lowercased before matching, so query
                // tokens and upper-case letters don't stop the match against the pattern's end
                // anchor.
                String url = source.getUrl().split("[?]")[0].toLowerCase(Locale.getDefault());
                if (!TextUtils.isEmpty(url)) {
                    Matcher urlMatcher = SsaiConstants.ssaiUrlPattern.matcher(url);
                    isSSAI = urlMatcher.matches();
                } else {
                    isSSAI = false;
                }
            } else {
                isSSAI = false;
            }
        } catch (NoSourceFoundException e) {
            e.printStackTrace();
            isSSAI = false;
        }

        final VmapCallback callback = vmapCallback;
        if (isSSAI) {
            try {
                adInsightsReporter.live = true;
                // The orchestrator receives the shared callback; in onSuccess its presence
                // switches the overlay and tracking setup.
                liveOrchestrator = new TimelineComponent(videoView, video, callback);
                Log.v("SSAIComponent", "Ending SSAIComponent try for mLiveVideoOrchestrator in processVideo(video)");
            } catch (Exception e) {
                reportError(e.getMessage(), e);
            }
        } else {
            Log.v("SSAIComponent", "Starting SSAIComponent mSSAIVideoProcessor requestSSAI call in processVideo(video)");
            adInsightsReporter.live = false;
            VmapSourceSelector sourceSelector = this.sourceSelector;
            VmapRequester vmapRequester = this.vmapRequester;
            try {
                // The VMAP URL comes from the selected source's "vmap" property, and a source
                // without it raises NoVMAPSourceFoundException.
                Source source = sourceSelector.selectSource(video);
                Object vmapUrl = source.getProperties().get("vmap");
                if (vmapUrl == null) {
                    throw new NoVMAPSourceFoundException(0);
                }
                // Query parameters held by the requester are appended, and the load uses its 10000
                // ms connect and read timeouts.
                URI uri = vmapRequester.appendQueryParams(new URI(vmapUrl.toString()));
                // VmapResponseCallback applies the VMAP to the video and source before forwarding
                // to vmapCallback.
                new VmapLoader().load(uri, new VmapResponseCallback(vmapRequester, video, source, callback),
                        vmapRequester.connectTimeout, vmapRequester.readTimeout);
            } catch (NoSourceFoundException | URISyntaxException e) {
                callback.onError(e);
            }
            Log.v("SSAIComponent", "Ending SSAIComponent mSSAIVideoProcessor requestSSAI call in processVideo(video)");
        }
    }

    @Override
    public final void removeListeners() {

        playheadTracker.running = false;
        playheadTracker.handler.removeCallbacks(playheadTracker.pollTask);
        playheadTracker.lastPosition = 0L;
        playheadTracker.listeners.clear();
        if (adPlaybackController != null) {
            adPlaybackController.removeListeners();
            adPlaybackController = null;
        }
        if (postrollController != null) {
            postrollController.removeListeners();
            postrollController = null;
        }
        if (adTimerController != null) {
            adTimerController.removeListeners();
            adTimerController = null;
        }
        if (adBreakListener != null) {
            adBreakListener.removeListeners();
            adBreakListener = null;
        }
        if (adSession != null) {
            // The session's position and pod state is zeroed before its listener list is cleared
            // and the field dropped.
            adSession.lastPosition = 0L;
            adSession.playheadUs = 0L;
            adSession.seekPending = false;
            adSession.inAd = false;
            adSession.contentPositionUs = 0L;
            adSession.adPositionUs = 0L;
            adSession.currentAdPod = null;
            adSession.lastPlayheadUs = 0L;
            adSession.pendingAdPod = null;
            adSession.listeners.clear();
            adSession = null;
        }
        if (overlayController != null) {
            overlayController.removeListeners();
            overlayController = null;
        }
        if (ssaiAdController != null) {
            ssaiAdController.removeListeners();
            ssaiAdController = null;
        }
        if (cuePointManager != null) {
            cuePointManager.removeListeners();
            cuePointManager = null;
        }
        if (liveOrchestrator != null) {
            // The orchestrator's config listener lists are emptied before its own listeners are
            // removed, so it stops pushing config to the overlay and tracker of the old session.
            liveOrchestrator.overlayConfigListeners.clear();
            liveOrchestrator.trackingListeners.clear();
            liveOrchestrator.removeListeners();
            liveOrchestrator = null;
        }
    }

    /**
     * On video completion, reports the completion of an ad that ends after the playhead and passes the
     * final playhead position to the active ad components.
     */
    public final class PlayheadListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            // The final playhead position comes from the event's "playheadPositionLong" property.
            long eventTime = Convert.toLong(event.properties.get("playheadPositionLong"));
            if (adPlaybackController != null) {
                AdTracker adDataTracker1 = adPlaybackController.tracker;
                if (adDataTracker1 != null) {
                    Block block = adDataTracker1.timeline.getSegmentAt(eventTime);
                    // If the segment at the completion position belongs to a pod that ends later,
                    // the video ended inside an ad. For example, a pod ending at 60000 with
                    // completion at 58000 sends the complete beacons of the ad at 58000 here,
                    // since playback will not reach the ad's end.
                    if (block != null && block.getAdPod().getEnd() > eventTime) {
                        Log.w("c", "The absolute end position of the ad is longer than the actual video duration");
                        Ad2 ad = block.getAdPod().getAdAt(eventTime);
                        if (ad != null) {
                            List tracking = ad.getTrackingEvents(FocusDispatcher.COMPLETE, Ad2.CreativeType.LINEAR);
                            TrackingReporter.report(videoEmitter, tracking, ad, FocusDispatcher.COMPLETE);
                        }
                    }
                }
            }
            // Pass the playhead position to the active ad components while the playhead tracker is stopped
            if (!playheadTracker.running) {
                // Each active component's stop handler gets the final position as both arguments,
                // only when the tracker is no longer polling; null or inactive components are
                // skipped.
                for (AbstractAdComponent component : new AbstractAdComponent[]{adTimerController, adBreakListener, postrollController}) {
                    if (component == null || !component.isActive()) {
                        continue;
                    }
                    component.getStopHandler().onPositionChanged(eventTime, eventTime);
                }
            }

        }
    }
}
