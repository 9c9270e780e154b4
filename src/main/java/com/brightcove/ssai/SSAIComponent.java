/*
 * Turns a Video or a URI into playback with server-side ad insertion, with each processVideo
 * overload resetting first and then handing the request to a live orchestrator or to the video
 * processor. Both report through one shared callback. On success that callback builds the
 * timeline, UI, event, emitter, tracking and seek objects for the returned timeline, registers
 * them on a single ticker, emits "adDataReady" and adds the video to the view. The ticker and its
 * event observer last as long as the component, while removeListeners tears down the per-video
 * objects and reset re-registers the ticker observer. A "completed" listener delivers complete
 * tracking and end callbacks that playback ending would otherwise cut off.
 */
package com.brightcove.ssai;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.metadata.TextInformationFrameListener;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;
import com.brightcove.player.network.HttpService;
import com.brightcove.player.util.Convert;
import com.brightcove.player.util.VideoUtil;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.controller.SSAISourceSelector;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.live.LiveVideoOrchestrator;
import com.brightcove.ssai.seek.SeekManager;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.TimelineManager;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.timeline.ticker.Ticker;
import com.brightcove.ssai.timeline.ticker.TickerFactory;
import com.brightcove.ssai.tracking.RemoteTrackerDatasource;
import com.brightcove.ssai.tracking.timed.TimedTracker;
import com.brightcove.ssai.tracking.timed.Triggers;
import com.brightcove.ssai.tracking.ui.UiTimedTracker;
import com.brightcove.ssai.ui.AdOverlayConfig;
import com.brightcove.ssai.ui.CompanionAdHandler;
import com.brightcove.ssai.ui.UIManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The primary SDK component for server-side ad insertion with dynamic ad pods.
 */
@Emits(
        events = {
                "adDataReady",
                "adError",
                "error"
        }
)
@ListensFor(
        events = {
                "didSelectSource",
                "didSetSource",
                "startAdBreak"
        }
)
public class SSAIComponent extends AbstractComponent {

    /**
     * The name used for tagging log entries output this class.
     */
    private static final String TAG = SSAIComponent.class.getSimpleName();
    // This and the nullable fields below are per-video state: the live orchestrator is built in
    // processVideo and the rest in the proxy callback's onSuccess, and removeListeners releases
    // each one and sets it back to null.
    @Nullable
    private EventHandler mEventHandler;
    @Nullable
    private LiveVideoOrchestrator mLiveVideoOrchestrator;
    @Nullable
    private SeekManager mSeekManager;
    @Nullable
    private StartEndAdBreakEmitter mStartEndAdBreakEmitter;
    @Nullable
    private StartEndAdEmitter mStartEndAdEmitter;
    @Nullable
    private StartEndLinearEmitter mStartEndLinearEmitter;
    @Nullable
    private TimelineManager mTimelineManager;
    @Nullable
    private UiTimedTracker<TimedTracker> mUiTimedTracker;
    // The final fields below are created once in the constructor and reused for every video
    // processed.
    @NonNull
    private final BaseVideoView mBaseVideoView;
    @NonNull
    private final CompanionAdHandler mCompanionAdHandler;
    // Shared across videos: processVideo sets its live flag, onSuccess sets its timeline length
    // and ad view, and emitErrorEvent reads ad insights from it.
    private SSAIAnalytics analytics;
    @NonNull
    private final EventEmitter mEventEmitter;
    @NonNull
    private final HttpService mHttpService;
    @NonNull
    private final SSAISourceSelector mSSAISourceSelector;
    @NonNull
    private final SSAIVideoProcessor mSSAIVideoProcessor;
    @Nullable
    private UIManager mUIManager;
    // One ticker serves the whole component; each video's observers are added to it in onSuccess,
    // and removeListeners resets it.
    @NonNull
    private final Ticker mTicker;
    @NonNull
    private final TickerEventHandler mTickerEventHandler;
    // The single callback passed to both the live orchestrator and the video processor, so live
    // and non-live requests finish through the same wiring.
    private final SSAICallback<Pair<SSAIWrapper, Timeline>> ssaiProxyCallback = new SSAICallback<Pair<SSAIWrapper, Timeline>>() {
        @Override
        public void onError(Throwable t) {
            // The throwable's message becomes errorMessage, and the throwable itself goes under
            // "error".
            SSAIComponent.this.emitErrorEvent(t.getMessage(), t);
        }

        @Override
        public void onSuccess(Pair<SSAIWrapper, Timeline> ssaiWrapperTimeline) {
            final SSAIWrapper ssaiWrapper = ssaiWrapperTimeline.first;
            final Timeline timeline = ssaiWrapperTimeline.second;

            // Only a DYNAMIC timeline counts as server-side; any other type makes the SSAI source
            // selector take over for one source selection below.
            boolean isServerSide = ssaiWrapper.getTimelineType() == Timeline.Type.DYNAMIC;

            // The timeline manager and UI manager must exist before the listener wiring further
            // down, which hands both to other objects.
            mTimelineManager = new TimelineManager(mBaseVideoView, timeline);
            mUIManager = new UIManager(mBaseVideoView, mTimelineManager);
            analytics.setTotalTimelineLength(timeline.getTotalLength());
            analytics.setAdView(mBaseVideoView);
            mEventHandler = new EventHandler(eventEmitter, mTimelineManager)
                    .setAnalytics(analytics);
            mStartEndAdBreakEmitter = StartEndAdBreakEmitter.create(mEventEmitter, timeline).setAnalytics(analytics);
            mStartEndAdEmitter = StartEndAdEmitter.create(mEventEmitter, timeline);
            mStartEndLinearEmitter = StartEndLinearEmitter.create(mEventEmitter, timeline).setAnalytics(analytics);
            final TimedTracker timedTracker = TimedTracker.create(timeline,
                    RemoteTrackerDatasource.create(mHttpService),
                    Triggers.create(mEventEmitter));
            mUiTimedTracker = UiTimedTracker.create(getEventEmitter(), timedTracker);
            // Observers are registered in nested order: starts from outer to inner (break, ad,
            // linear), then the timed tracker, then ends from inner to outer, so notification in
            // registration order opens a break before its first ad and closes it after its last.
            mTicker.registerObserver(mStartEndAdBreakEmitter.getStartObserver());
            mTicker.registerObserver(mStartEndAdEmitter.getStartObserver());
            mTicker.registerObserver(mStartEndLinearEmitter.getStartObserver());
            mTicker.registerObserver(mUiTimedTracker.getTimedTracker());
            mTicker.registerObserver(mStartEndLinearEmitter.getEndObserver());
            mTicker.registerObserver(mStartEndAdEmitter.getEndObserver());
            mTicker.registerObserver(mStartEndAdBreakEmitter.getEndObserver());

            // For live streams the overlay and tracking settings follow the orchestrator's
            // updates; otherwise a fixed overlay enables all three remaining-count and
            // remaining-duration displays.
            if (mLiveVideoOrchestrator != null) {
                mLiveVideoOrchestrator.addAdOverlayConfigListener(mUIManager);
                mLiveVideoOrchestrator.addTrackingConfigListener(timedTracker);
            } else {
                mUIManager.onAdOverlayConfigChanged(new AdOverlayConfig.Builder()
                        .setRemainingAdBreakDurationEnabled(true)
                        .setNumberOfRemainingAdsEnabled(true)
                        .setRemainingAdDurationEnabled(true)
                        .build());
            }
            // Seeks reach the timeline manager through its seek listener, so seek handling uses
            // the same timeline as playback tracking.
            mSeekManager = new SeekManager(mEventEmitter, timeline);
            mSeekManager.addSeekListener(mTimelineManager.getSeekListener());
            mTimelineManager.addAdPodListener(mUIManager);
            mTimelineManager.addAdPodListener(mEventHandler);
            mEventHandler.addPlaybackListener(mTimelineManager);
            // The timeline manager is registered after all end observers.
            mTicker.registerObserver(mTimelineManager);

            // For non-dynamic timelines, the SSAI source selector is used once and the previous one restored afterwards.
            if (!isServerSide) {
                // The current selector is captured before it is replaced, and the once-listener
                // puts it back after the next "didSelectSource". The SSAI selector therefore
                // applies to this video's selection only. The listener is added before the swap so
                // that selection cannot be missed.
                final SourceSelector sourceSelector = mBaseVideoView.getSourceController().getSourceSelector();
                SSAIComponent.this.addOnceListener("didSelectSource",
                        e -> mBaseVideoView.getSourceController().setSourceSelector(sourceSelector));
            }
            if (!isServerSide) {
                mBaseVideoView.getSourceController().setSourceSelector(mSSAISourceSelector);
            }

            // Listeners of "adDataReady" get the raw VMAP response and the parsed timeline.
            Map<String, Object> properties = new HashMap<>();
            properties.put("vmapResponse", ssaiWrapper.getVMAP());
            properties.put("vmapTimeline", timeline);

            // Emitted with emitNow before the video is added, so ad data listeners run before
            // source selection for this video starts.
            eventEmitter.emitNow("adDataReady", properties);
            mBaseVideoView.add(ssaiWrapper.getVideo());
            // Ad markers come from the timeline's marker positions and are added after the video
            // is added to the view.
            mUIManager.addAdMarkers(timeline.getAdMarkerPositions());
        }
    };

    /**
     * Class constructor.
     *
     * @param context       the application context.
     * @param baseVideoView the player view to which the SDK gets attached. Cannot
     *                      be null.
     */
    public SSAIComponent(@NonNull Context context, @NonNull BaseVideoView baseVideoView) {
        // Registers with the view's emitter; init at the end adds the ticker event observer, which
        // every later reset re-adds.
        super(baseVideoView.getEventEmitter(), SSAIComponent.class);
        mBaseVideoView = baseVideoView;
        analytics = new SSAIAnalytics(getEventEmitter());
        mHttpService = new HttpService();
        mTicker = TickerFactory.createTicker(baseVideoView);
        mTickerEventHandler = new TickerEventHandler(eventEmitter, mTicker);
        mEventEmitter = baseVideoView.getEventEmitter();
        mSSAISourceSelector = new SSAISourceSelector();
        mSSAIVideoProcessor = new SSAIVideoProcessor();
        mCompanionAdHandler = new CompanionAdHandler(context, eventEmitter);
        // The "completed" listener is registered once per component and is not removed by
        // removeListeners, so it survives across videos.
        mEventEmitter.on("completed", new OnCompleteEventHandler());
        init();
    }

    /**
     * Class constructor with custom timeouts for the HTTP requests.
     *
     * @param context        the application context.
     * @param baseVideoView  the player view to which the SDK gets attached. Cannot
     *                       be null.
     * @param connectTimeout the connect timeout passed to the HTTP services.
     * @param readTimeout    the read timeout passed to the HTTP services.
     */
    public SSAIComponent(@NonNull Context context, @NonNull BaseVideoView baseVideoView, int connectTimeout, int readTimeout) {
        // Same as the other constructor, except that both the HTTP service and the video processor
        // get the given connect and read timeouts.
        super(baseVideoView.getEventEmitter(), SSAIComponent.class);
        mBaseVideoView = baseVideoView;
        analytics = new SSAIAnalytics(getEventEmitter());
        mHttpService = new HttpService(connectTimeout, readTimeout);
        mTicker = TickerFactory.createTicker(baseVideoView);
        mTickerEventHandler = new TickerEventHandler(eventEmitter, mTicker);
        mEventEmitter = baseVideoView.getEventEmitter();
        mSSAISourceSelector = new SSAISourceSelector();
        mSSAIVideoProcessor = new SSAIVideoProcessor(connectTimeout, readTimeout);
        mCompanionAdHandler = new CompanionAdHandler(context, eventEmitter);
        mEventEmitter.on("completed", new OnCompleteEventHandler());
        init();
    }

    // Companion containers belong to the component rather than a single video; reset does not
    // clear them.
    public void addCompanionContainer(ViewGroup viewGroup) {
        mCompanionAdHandler.addCompanionContainer(viewGroup);
    }

    public void clearCompanionContainers() {
        mCompanionAdHandler.clearCompanionContainers();
    }

    // Used when the manifest TTL has expired. It fetches a fresh copy from the Catalog by video
    // ID, or by reference ID when the ID is empty, copies the new sources into the original Video,
    // and calls processVideo again. For example, an empty ID with reference ID "abc" goes to
    // findVideoByReferenceID. With neither ID, or with no Catalog, only an "error" event is
    // emitted and processing stops.
    private void attemptToRefreshVideo(final Video video) {
        VideoListener listener = new VideoListener() {

            @Override
            public void onVideo(final Video refreshedVideo) {
                // The original Video object is updated in place, so its other properties are kept
                // and only its sources are replaced.
                Map<String, Object> videoProperties = video.getProperties();
                // The fresh timestamp records when the sources were re-fetched, before
                // processVideo checks the TTL again.
                videoProperties.put("manifestTimestamp", System.currentTimeMillis());
                video.getSourceCollections().clear();
                video.getSourceCollections().putAll(refreshedVideo.getSourceCollections());
                // The sources are replaced wholesale, so a preferredDeliveryType stored on the
                // video is applied again to the new set.
                if (videoProperties.containsKey("preferredDeliveryType")) {
                    DeliveryType type = (DeliveryType) videoProperties.get("preferredDeliveryType");
                    VideoUtil.filterSourcesOnDeliveryType(video, type);
                }
                processVideo(video);
            }

        };
        Catalog catalog = Catalog.getInstance();
        HttpRequestConfig httpRequestConfig = HttpRequestConfig.getInstance();
        if (catalog == null) {
            String errorMessage = "Catalog object is null. A non-null Catalog object is required.";
            Log.e(TAG, errorMessage);
            Map<String, Object> properties = new HashMap<>();
            properties.put("errorMessage", errorMessage);
            // An empty HttpRequestConfig is reported only as extra detail on the same error event.
            if (httpRequestConfig.equals(HttpRequestConfig.empty())) {
                String error2 = "HttpRequestConfig object is empty.";
                Log.i(TAG, error2);
                properties.put("errorExtra", error2);
            }
            eventEmitter.emit("error", properties);
        } else {
            String id = video.getId();
            if (!TextUtils.isEmpty(id)) {
                catalog.findVideoByID(id, httpRequestConfig, listener);
            } else {
                String referenceID = video.getReferenceId();
                if (!TextUtils.isEmpty(referenceID)) {
                    catalog.findVideoByReferenceID(referenceID, httpRequestConfig, listener);
                } else {
                    String errorMessage = "Either a Video ID or Reference ID property is required.";
                    Log.e(TAG, errorMessage);
                    Map<String, Object> properties2 = new HashMap<>();
                    properties2.put("errorMessage", errorMessage);
                    eventEmitter.emit("error", properties2);
                }
            }
        }
    }

    // Always emits "error". If an ad pod is playing and has an ad at its absolute start position,
    // it first emits "adError" with adInsights for that ad. The same map is used for both events,
    // so in that case "error" also carries adInsights. The ad is looked up at the pod's start, not
    // at the playhead.
    private void emitErrorEvent(String msg, Throwable throwable) {
        Map<String, Object> errorProperties = new HashMap<>();
        errorProperties.put("errorMessage", msg);
        errorProperties.put("error", throwable);
        if (mTimelineManager != null && mTimelineManager.getPlayingAdPod() != null) {
            AdPod adPod = mTimelineManager.getPlayingAdPod();
            Ad ad = adPod.getAdAt(adPod.getAbsoluteStartPosition());
            if (ad != null) {
                errorProperties.put("adInsights", analytics.getAdInsight("ad_error", adPod, ad));
                eventEmitter.emit("adError", errorProperties);
            }
        }
        eventEmitter.emit("error", errorProperties);
    }

    /**
     * Initializes the SDK.
     */
    private void init() {
        // Called by both constructors and by reset after teardown, so the ticker event observer is
        // registered again after each ticker reset.
        mTicker.registerObserver(mTickerEventHandler.getTickerEventObserver());
    }

    /**
     * Removes the listeners and resources associated with the SDK.
     */
    @Override
    public void removeListeners() {
        // The ticker is reset first, then each per-video object is released. The null checks mean
        // that calling this before any video, or twice, does nothing more than reset the ticker.
        // Companion containers and the "completed" listener are left in place.
        mTicker.reset();
        if (mUiTimedTracker != null) {
            mUiTimedTracker.removeListeners();
            mUiTimedTracker = null;
        }
        if (mStartEndLinearEmitter != null) {
            mStartEndLinearEmitter.removeListeners();
            mStartEndLinearEmitter = null;
        }
        if (mStartEndAdEmitter != null) {
            mStartEndAdEmitter.removeListeners();
            mStartEndAdEmitter = null;
        }
        if (mStartEndAdBreakEmitter != null) {
            mStartEndAdBreakEmitter.removeListeners();
            mStartEndAdBreakEmitter = null;
        }
        if (mTimelineManager != null) {
            mTimelineManager.reset();
            mTimelineManager = null;
        }
        if (mUIManager != null) {
            mUIManager.removeListeners();
            mUIManager = null;
        }
        if (mEventHandler != null) {
            mEventHandler.removeListeners();
            mEventHandler = null;
        }
        if (mSeekManager != null) {
            mSeekManager.removeListeners();
            mSeekManager = null;
        }
        if (mLiveVideoOrchestrator != null) {
            // The orchestrator's listener lists are cleared before its own listeners are removed,
            // so the released UI and tracker objects get no further config updates.
            mLiveVideoOrchestrator.removeAllAdOverlayConfigListeners();
            mLiveVideoOrchestrator.removeAllTrackingConfigListeners();
            mLiveVideoOrchestrator.removeListeners();
            mLiveVideoOrchestrator = null;
        }
    }

    public void updateAdTargetingValues(@NonNull Map<String, String> adTargetingValues) {
        // A null map fails immediately with NullPointerException instead of reaching the
        // processor.
        Objects.requireNonNull(adTargetingValues);
        mSSAIVideoProcessor.updateAdTargetingValues(adTargetingValues);
    }

    // A null video produces an error event. Otherwise the component resets, then either refreshes
    // an expired manifest (which re-enters here and resets again) or sends the video to the live
    // orchestrator or the video processor, depending on SSAILiveDetector.
    public void processVideo(@NonNull Video video) {
        if (video == null) {
            emitErrorEvent("The Video object is null", new NullPointerException("The Video object is null"));
            return;
        }
        reset();
        if (!VideoUtil.isManifestTtlValid(video)) {
            attemptToRefreshVideo(video);
            return;
        }
        if (SSAILiveDetector.isLive(video)) {
            try {
                analytics.setIsLive(true);
                // Any exception while constructing the orchestrator becomes an error event, and
                // mLiveVideoOrchestrator then stays null.
                mLiveVideoOrchestrator = new LiveVideoOrchestrator(mBaseVideoView, video, ssaiProxyCallback);
                Log.v("SSAIComponent",
                        "Ending SSAIComponent try for mLiveVideoOrchestrator in processVideo(video)");

            } catch (Exception e) {
                emitErrorEvent(e.getMessage(), e);
            }
        } else {
            Log.v("SSAIComponent",
                    "Starting SSAIComponent mSSAIVideoProcessor requestSSAI call in processVideo(video)");
            analytics.setIsLive(false);
            // Non-live requests pass the SSAI source selector so the processor can use it for this
            // video.
            mSSAIVideoProcessor.requestAdData(video, mSSAISourceSelector, ssaiProxyCallback);
            Log.v("SSAIComponent",
                    "Ending SSAIComponent mSSAIVideoProcessor requestSSAI call in processVideo(video)");
        }
    }

    public void processVideo(@NonNull String uri) {
        try {
            reset();
            URI ssaiUri = URI.create(uri);
            if (ssaiUri != null) {
                mSSAIVideoProcessor.requestAdData(new URI(uri), ssaiProxyCallback);
            } else {
                processVideo(uri, null);

            }
        } catch (URISyntaxException e) {
            emitErrorEvent(e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            processVideo(uri, null);
        }

    }

    // The dvr value is nullable and is forwarded unchanged, and the request reports through the
    // shared proxy callback.
    public void processVideo(@NonNull String uri, @Nullable String dvr) {
        reset();
        mSSAIVideoProcessor.requestAdData(uri, dvr, ssaiProxyCallback);
    }

    /**
     * Disables the text information frame listener, removes all listeners and
     * re-initializes the SDK.
     */
    private void reset() {
        // Text information frame handling is disabled before teardown, and init then re-adds the
        // ticker observer that the reset ticker lost.
        mBaseVideoView.getVideoDisplay().setTextInformationFrameListener(TextInformationFrameListener.DISABLED);
        removeListeners();
        init();
    }

    // Handles "completed" using the event's playhead position: it first fires complete tracking
    // for an ad still in progress, then ends any emitters left active once the ticker has stopped.
    public final class OnCompleteEventHandler implements EventListener {

        private void handleEndObservers(long playbackPositionLong) {
            if (!mTicker.isRunning()) {
                // Emitters are ended from inner to outer (ad, break, linear), and each gets the
                // playhead as both its start and end position.
                StartEndEmitter[] emitters = {mStartEndAdEmitter, mStartEndAdBreakEmitter, mStartEndLinearEmitter};
                for (StartEndEmitter emitter : emitters) {
                    if (emitter != null && emitter.isActive()) {
                        emitter.getEndObserver().onEnded(playbackPositionLong, playbackPositionLong);
                    }
                }
            }
        }

        private void handleTrackingEvents(long playbackPositionLong) {
            if (mUiTimedTracker != null) {
                TimedTracker timedTracker = mUiTimedTracker.getTimedTracker();
                if (timedTracker != null) {
                    TimelineBlock timelineBlock = timedTracker.getTimeline().getTimelineBlockAt(playbackPositionLong);
                    // This runs only when the pod ends after the playhead, meaning content
                    // completed mid-ad. For example, a pod ending at 30000 with completion at
                    // 29500 sends the COMPLETE linear tracking URLs of the ad found at 29500.
                    if (timelineBlock != null && timelineBlock.getAdPod().getAbsoluteEndPosition() > playbackPositionLong) {
                        Log.w(TAG, "The absolute end position of the ad is longer than the actual video duration");
                        Ad ad = timelineBlock.getAdPod().getAdAt(playbackPositionLong);
                        if (ad != null) {
                            TrackingType trackingType = TrackingType.COMPLETE;
                            List<String> urls = ad.getCreativeTrackingEvents(trackingType, Ad.Type.LINEAR);
                            Triggers.emitTrackingEvent(mEventEmitter, urls, ad, trackingType);
                        }
                    }
                }
            }
        }

        @Override
        public void processEvent(Event event) {
            // The playhead position is read as a long from the event's "playheadPositionLong"
            // property and used by both steps, tracking first and then end observers.
            final long playbackPositionLong = Convert.toLong(event.properties.get("playheadPositionLong"));
            handleTrackingEvents(playbackPositionLong);
            handleEndObservers(playbackPositionLong);
        }
    }
}
