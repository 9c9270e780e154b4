/*
 * Bridges the video player's event bus to an Open Measurement ad session so that verification
 * scripts can follow each ad's lifecycle. start() activates the SDK and subscribes
 * onHandleEvent(Event) to every event the emitter allows this component to hear. A startAd event
 * builds a native session from the VAST ad and the configured verification scripts, starts it and
 * reports it loaded; endAd, a skip or stop() tears it down on the main thread. In between, pause,
 * resume, buffering, quartile beacons, volume and fullscreen changes are published through the
 * session, and each published event is echoed to the registered listeners. The adSession, adEvents
 * and mediaEvents fields are the shared state, and handlers that need them skip their work while
 * they are null.
 */
package com.brightcove.ssai.omid;

import com.iab.omid.library.brightcove.adsession.AdEvents;
import com.iab.omid.library.brightcove.adsession.AdSession;
import com.iab.omid.library.brightcove.adsession.AdSessionConfiguration;
import com.iab.omid.library.brightcove.adsession.AdSessionContext;
import com.iab.omid.library.brightcove.adsession.AdSessionContextType;
import com.iab.omid.library.brightcove.adsession.AdSessionImpl;
import com.iab.omid.library.brightcove.adsession.CreativeType;
import com.iab.omid.library.brightcove.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.brightcove.adsession.ImpressionType;
import com.iab.omid.library.brightcove.adsession.Owner;
import com.iab.omid.library.brightcove.adsession.Partner;
import com.iab.omid.library.brightcove.adsession.VerificationScriptResource;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.iab.omid.library.brightcove.bridge.JsBridge;

import com.iab.omid.library.brightcove.checks.SessionChecks;

import com.brightcove.iab.vast.Ad;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.playback.MediaPlayback;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.TrackingType;
import com.iab.omid.library.brightcove.adsession.media.InteractionType;
import com.iab.omid.library.brightcove.adsession.media.MediaEvents;
import com.iab.omid.library.brightcove.adsession.media.PlayerState;

import com.iab.omid.library.brightcove.devicevolume.DeviceVolumeObserver;

import com.iab.omid.library.brightcove.internal.AdSessionRegistry;
import com.iab.omid.library.brightcove.internal.LifecycleMonitor;
import com.iab.omid.library.brightcove.internal.Obstruction;
import com.iab.omid.library.brightcove.internal.OmidLifecycle;
import com.iab.omid.library.brightcove.internal.OmidManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.iab.omid.library.brightcove.json.JsonUtils;

import org.json.JSONObject;

import com.iab.omid.library.brightcove.sdk.OmidSdk;

import com.iab.omid.library.brightcove.tasks.DispatchTask;

import com.iab.omid.library.brightcove.treewalker.TreeWalker;

/**
 * The listened-for event names are the ones onHandleEvent(Event) switches on; initializeListeners
 * subscribes to whatever the emitter reports as allowed listen events.
 */
@Emits(events = {})
@ListensFor(events = {
        "adDataReady",
        "startAd",
        "endAd",
        "sendImpression",
        "sendTrackingBeacon",
        "skipAd",
        "adPaused",
        "adResumed",
        "bufferingStarted",
        "bufferingCompleted",
        "enterFullScreen",
        "exitFullScreen",
        "volumeChange",
})
class SSAIOpenMeasurementTracker extends AbstractComponent implements OpenMeasurementTracker {

    private static final String TAG = "OpenMeasurementTracker";

    // Created together with the session in startTrackingSession; sendImpression reaches the
    // session through it and only logs a warning while it is null.
    @Nullable
    private AdEvents adEvents;
    // Current session, set by startTrackingSession and reset to null by invokeStopTrackingSession;
    // addFriendlyObstruction does nothing while it is null.
    private AdSession adSession;
    // Application context rather than the view's own, so keeping it here does not hold an Activity
    // alive; used for SDK activation and for loading the OM JS.
    private final Context context;
    // Media-event publisher for the session; every AdEventType handler returns early with a
    // warning while it is null.
    @Nullable
    private MediaEvents mediaEvents;
    // Loaded lazily by getOmidJs and reused for every later session.
    private String omidJS;
    // Built lazily by getPartner from partnerName and partnerVersion.
    private Partner partner;
    private final String partnerName;
    private final String partnerVersion;

    // Weak so the tracker does not keep the video view alive; getVideoView therefore returns null
    // once the view is collected.
    private final WeakReference<BaseVideoView> viewRef;
    // Configured verification scripts, appended after the ad's own scripts for every session.
    private final List<VerificationScriptResource> validationScripts;
    // Custom reference data passed to each session; createAdSessionContext rejects values longer
    // than 256 characters.
    private final String referenceData;

    // A set, so adding the same listener twice keeps a single entry and it is called once per
    // event.
    private final Set<OpenMeasurementTracker.Listener> listeners = new HashSet<>();

    // Copies everything needed later from the factory; only the factory's listener is optional.
    public SSAIOpenMeasurementTracker(OpenMeasurementTracker.Factory factory) {
        super(factory.videoView.getEventEmitter(), SSAIOpenMeasurementTracker.class);
        this.context = factory.videoView.getContext().getApplicationContext();
        this.viewRef = new WeakReference<>(factory.videoView);
        this.referenceData = factory.config.referenceData;
        this.validationScripts = factory.config.scripts;
        this.partnerVersion = factory.partnerVersion;
        this.partnerName = factory.partnerName;
        if (factory.listener != null) {
            listeners.add(factory.listener);
        }
    }

    // Builds the configuration and context first, so their validation errors surface before the
    // activation check. Fails with IllegalStateException when the SDK is not active;
    // startTrackingSession catches all such failures and logs them. The video view is registered
    // as the session's ad view before the session is returned.
    private AdSession createAdSession(Ad ad) {
        AdSessionConfiguration config = createAdSessionConfig();
        AdSessionContext context = createAdSessionContext(ad);
        if (!OmidSdk.INSTANCE.active) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        SessionChecks.checkNotNull(config, "AdSessionConfiguration is null");
        SessionChecks.checkNotNull(context, "AdSessionContext is null");
        AdSessionImpl session = new AdSessionImpl(config, context);
        OmidUtils.registerAdView(getVideoView(), session);
        return session;
    }

    /**
     * This is usually set to {@link ImpressionType#VIEWABLE} and {@link CreativeType#VIDEO}. However, if the
     * current video is an audio stream, then {@link ImpressionType#AUDIBLE} and {@link CreativeType#AUDIO}
     * are set instead.
     *
     * @return the session configuration to be used.
     */
    private AdSessionConfiguration createAdSessionConfig() {
        final CreativeType creativeType = getCurrentCreativeType();
        final ImpressionType impressionType =
                creativeType == CreativeType.AUDIO ? ImpressionType.AUDIBLE : ImpressionType.VIEWABLE;
        // Since the Ad is not a JavaScript but Java. This is native.
        final Owner impressionOwner = Owner.NATIVE;
        SessionChecks.checkNotNull(creativeType, "CreativeType is null");
        SessionChecks.checkNotNull(impressionType, "ImpressionType is null");
        SessionChecks.checkNotNull(impressionOwner, "Impression owner is null");
        if (impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        // The media events are owned by the same (native) owner as the impression.
        return new AdSessionConfiguration(creativeType, impressionType, impressionOwner, impressionOwner);
    }

    // Falls back to VIDEO when there is no playback, for example after the view has been
    // collected.
    private CreativeType getCurrentCreativeType() {
        MediaPlayback<?> playback = getPlayback();
        return playback != null && playback.isPlayingAudioOnly() ? CreativeType.AUDIO : CreativeType.VIDEO;
    }

    /**
     * Return session context. Verification scripts and potentially partner-owned information like
     * reference ID and OMSDK JS.
     *
     * @return session context {@link AdSessionContext}
     */
    private AdSessionContext createAdSessionContext(Ad ad) {
        // OMID verification scripts.
        List<VerificationScriptResource> verificationScriptResources =
                OmidUtils.createVerificationScripts(ad);
        // Adds to the list returned for the ad, so the ad's own scripts come first and the
        // configured ones follow.
        verificationScriptResources.addAll(validationScripts);
        Partner partner = getPartner();
        String omidJs = getOmidJs();
        SessionChecks.checkNotNull(partner, "Partner is null");
        SessionChecks.checkNotNull(omidJs, "OM SDK JS script content is null");
        // Null reference data is allowed; a 257-character value throws here, and
        // startTrackingSession swallows that, so no session is created for the ad.
        if (referenceData != null && referenceData.length() > 256) {
            throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
        }
        return new AdSessionContext(partner,
                omidJs,
                verificationScriptResources,
                referenceData,
                AdSessionContextType.NATIVE);
    }

    /**
     * Get the OMSDK JS.
     *
     * @return String containing JS
     */
    private String getOmidJs() {
        // A null result is not cached, so the next call retries the load, and
        // createAdSessionContext rejects it with checkNotNull.
        if (omidJS == null) {
            this.omidJS = OmidUtils.getOmidJs(context);
        }
        return omidJS;
    }

    /**
     * Get the partner object which identifies the name and version
     *
     * @return {@link Partner}
     * @see #partnerName
     * @see #partnerVersion
     */
    private Partner getPartner() {
        // The partner stays null while the name or version is empty, so every session start throws
        // again here and is logged by startTrackingSession.
        if (partner == null) {
            if (TextUtils.isEmpty(partnerName)) {
                throw new IllegalArgumentException("Name is null or empty");
            }
            if (TextUtils.isEmpty(partnerVersion)) {
                throw new IllegalArgumentException("Version is null or empty");
            }
            this.partner = new Partner(partnerName, partnerVersion);
        }
        return partner;
    }

    @Nullable
    private MediaPlayback<?> getPlayback() {
        // Null when the view has been collected or has no playback yet.
        BaseVideoView videoView = getVideoView();
        return videoView == null ? null : videoView.getPlayback();
    }

    private BaseVideoView getVideoView() {
        return viewRef == null ? null : viewRef.get();
    }

    // T is inferred from the caller's assignment, so a property of another type fails with
    // ClassCastException where the result is assigned; a missing key yields null.
    private static <T> T get(Map<String, Object> map, String key) {
        //noinspection unchecked
        return (T) map.get(key);
    }

    private void initializeListeners() {
        // Each allowed event is routed to onHandleEvent(Event); stop() detaches these handlers
        // with eventEmitter.off().
        for (String event : ((RegisteringEventEmitter) eventEmitter).getAllowedListenEvents()) {
            eventEmitter.on(event, event1 -> onHandleEvent(event1));
        }
    }

    private void invokeListenersForEvent(final AdEventType eventType) {
        for (Listener listener : listeners) {
            listener.onEvent(eventType);
        }
    }

    // Finishes the session directly on its internals: it clears the ad view and obstructions,
    // marks the session finished, calls finishSession in the JS bridge and removes the session
    // from the registry. Runs on the main thread through onUI.
    private void invokeStopTrackingSession() {
        if (adSession != null) {
            AdSessionImpl session = (AdSessionImpl) adSession;
            if (!session.finished) {
                session.adView.clear();
                if (!session.finished) {
                    session.obstructions.clear();
                }
                session.finished = true;
                JsBridge.callMethod(session.statePublisher.getWebView(), "finishSession");
                AdSessionRegistry registry = AdSessionRegistry.INSTANCE;
                // Read before the removal so that the global shutdown below runs only on the step
                // from some active sessions to none. With one active session: true here, size 0
                // after removal, so tracking stops; with two, only this session is removed.
                boolean hadActiveSessions = registry.activeSessions.size() > 0;
                registry.sessions.remove(session);
                ArrayList activeSessions = registry.activeSessions;
                activeSessions.remove(session);
                // The last active session is gone: stop the view tracking and the volume observation.
                if (hadActiveSessions && activeSessions.size() <= 0) {
                    OmidManager manager = OmidManager.getInstance();
                    TreeWalker treeWalker = TreeWalker.INSTANCE;
                    Handler timerHandler = TreeWalker.timerHandler;
                    // Cancels the pending tree-walk timer and drops the handler, so no further
                    // view walks are scheduled.
                    if (timerHandler != null) {
                        timerHandler.removeCallbacks(TreeWalker.timerRunnable);
                        TreeWalker.timerHandler = null;
                    }
                    treeWalker.pendingViews.clear();
                    TreeWalker.mainHandler.post(new DispatchTask(treeWalker, 12));
                    LifecycleMonitor monitor = OmidLifecycle.monitor;
                    monitor.started = false;
                    monitor.listener = null;
                    DeviceVolumeObserver volumeObserver = manager.volumeObserver;
                    // Stops listening for device volume changes now that nothing is being
                    // measured.
                    volumeObserver.context.getContentResolver().unregisterContentObserver(volumeObserver);
                }
                // The publisher is destroyed and dropped, so later publish calls on this session
                // cannot reach it.
                session.statePublisher.destroy();
                session.statePublisher = null;
            }
            // Cleared even when the session was already finished, so the next startAd always
            // builds a fresh one.
            this.adSession = null;
        }
        // Listeners are told the tracking stopped even when there was no session to stop.
        for (Listener listener : listeners) {
            listener.onStoppedTracking();
        }
    }

    // Maps player event names to tracker actions; event types without a case are ignored.
    private void onHandleEvent(Event event) {
        Log.d(TAG, "onHandleEvent() called with: event = [" + event + "]");
        switch (event.getType()) {
            case "adPaused":
                onHandleEvent(AdEventType.PAUSE);
                break;
            case "adResumed":
                onHandleEvent(AdEventType.RESUME);
                break;
            case "skipAd":
                onHandleEvent(AdEventType.SKIPPED);
                break;
            case "bufferingStarted":
                onHandleEvent(AdEventType.BUFFER_START);
                break;
            case "bufferingCompleted":
                onHandleEvent(AdEventType.BUFFER_FINISH);
                break;
            case "endAd":
                stopTrackingSession();
                break;
            case "startAd":
                // The vastAd property is cast to the VAST Ad type by get; a missing property
                // passes null to the session builder.
                startTrackingSession(get(event.properties, "vastAd"));
                break;
            case "sendImpression":
                sendImpression();
                break;
            case "volumeChange":
                // Volume changes without a volume property are dropped.
                if (event.properties.containsKey("volume")) {
                    final float volume = event.getProperty("volume", Float.class);
                    onVolumeChange(volume);
                }
                break;
            case "adDataReady":
                onStateReady();
                break;
            case "sendTrackingBeacon":
                // Beacons carry the VAST tracking type and the ad, which the START case needs for
                // the ad's duration.
                TrackingType trackingType = get(event.properties, "vastTrackingType");
                com.brightcove.ssai.ad.Ad ssaiAd = get(event.properties, "ssaiAd");
                onTrackingBeacon(trackingType, ssaiAd);
                break;
            case "enterFullScreen":
                // Nothing is published or echoed to listeners before a session has produced its
                // MediaEvents.
                if (mediaEvents != null) {
                    mediaEvents.playerStateChange(PlayerState.FULLSCREEN);
                    invokeListenersForEvent(AdEventType.PLAYER_STATE_CHANGE);
                }
                break;
            case "exitFullScreen":
                if (mediaEvents != null) {
                    mediaEvents.playerStateChange(PlayerState.NORMAL);
                    invokeListenersForEvent(AdEventType.PLAYER_STATE_CHANGE);
                }
                break;
        }
    }

    // Only logs; session creation waits for startAd.
    private void onStateReady() {
        Log.d(TAG, "onStateReady() called");
    }

    // Tracking types that AdEventType.of cannot map return null and are dropped without being
    // published.
    private void onTrackingBeacon(TrackingType trackingType, com.brightcove.ssai.ad.Ad<?> ad) {
        if (trackingType == null) {
            // Unsupported event, do nothing
            return;
        }
        MediaEventData data = new MediaEventData(trackingType, ad);
        final AdEventType eventType = AdEventType.of(trackingType);
        if (eventType != null) {
            onHandleEvent(eventType, data);
        }
    }

    /**
     * Run the block on the UI thread.
     *
     * @param block the operation to be done.
     */
    private static void onUI(Runnable block) {
        // Called from another thread, the block is posted and runs later; called on the main
        // thread, it runs before this method returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(block);
        } else {
            block.run();
        }
    }

    // Uses the volume carried by the event and echoes VOLUME_CHANGE only when it was published.
    private void onVolumeChange(float volume) {
        Log.d(TAG, "onVolumeChange() called with: volume = [" + volume + "]");
        if (mediaEvents != null) {
            mediaEvents.volumeChange(volume);
            invokeListenersForEvent(AdEventType.VOLUME_CHANGE);
        }
    }

    /**
     * Send an impression event.
     */
    private void sendImpression() {
        // Impressions are published at most once per session: a second call throws
        // IllegalStateException, which propagates out of the event handler.
        Log.d(TAG, "sendImpression() called");
        if (adEvents != null) {
            AdSessionImpl session = adEvents.adSession;
            SessionChecks.checkNotFinished(session);
            AdSessionConfiguration configuration = session.configuration;
            if (Owner.NATIVE != configuration.impressionOwner) {
                throw new IllegalStateException("Impression event is not expected from the Native AdSession");
            }
            // Make sure the session is running before publishing the impression.
            if (!session.started || session.finished) {
                // A failed start is only logged; the check below then skips publishing, so
                // listeners get no IMPRESSION.
                try {
                    session.start();
                } catch (Exception e) {
                    Log.e(TAG, "Error occurred while starting the session for the impression", e);
                }
            }
            if (session.started && !session.finished) {
                if (session.impressionOccurred) {
                    throw new IllegalStateException("Impression event can only be sent once");
                }
                JsBridge.callMethod(session.statePublisher.getWebView(), "publishImpressionEvent");
                session.impressionOccurred = true;
                // Listeners get IMPRESSION only when the impression was published.
                invokeListenersForEvent(AdEventType.IMPRESSION);
            }
        } else {
            Log.w(TAG, "Cannot send impression occurred event when adEvents is null");
        }
    }

    // Failures are logged rather than thrown, and LOADED reaches listeners only when every step
    // succeeds. The finally block still calls onStartTracking on every listener, even when the
    // session could not be created.
    private void startTrackingSession(Ad vastAd) {
        Log.d(TAG, "startTrackingSession() called with: ad = [" + vastAd + "]");
        try {
            adSession = createAdSession(vastAd);
            mediaEvents = MediaEvents.createMediaEvents(adSession);
            adEvents = AdEvents.createAdEvents(adSession);
            adSession.start();
            adEvents.loaded();
            invokeListenersForEvent(AdEventType.LOADED);
        } catch (Exception e) {
            Log.e(TAG, "Error occurred while starting the tracking session", e);
        } finally {
            for (Listener listener : listeners) {
                listener.onStartTracking();
            }
        }
    }

    // The teardown may run after this method returns when it is called off the main thread.
    private void stopTrackingSession() {
        Log.d(TAG, "stopTrackingSession() called");
        onUI(() -> {
            invokeStopTrackingSession();
        });
    }

    // Works only while a session exists and is unfinished; otherwise the call is silently ignored.
    // A non-null reason must be at most 50 characters and match DETAILED_REASON_PATTERN, so "close
    // button" passes while a 51-character reason throws.
    @Override
    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        Log.d(TAG, "addFriendlyObstruction() called with: view = [" + view + "], purpose = [" + purpose + "], reason = [" + reason + "]");
        if (adSession != null) {
            AdSessionImpl session = (AdSessionImpl) adSession;
            if (!session.finished) {
                if (view == null) {
                    throw new IllegalArgumentException("FriendlyObstruction is null");
                }
                if (reason != null) {
                    if (reason.length() > 50) {
                        throw new IllegalArgumentException("FriendlyObstruction has detailed reason over 50 characters in length");
                    }
                    if (!AdSessionImpl.DETAILED_REASON_PATTERN.matcher(reason).matches()) {
                        throw new IllegalArgumentException("FriendlyObstruction has detailed reason that contains characters not in [a-z][A-Z][0-9] or space");
                    }
                }
                // Register the view only once.
                ArrayList obstructions = session.obstructions;
                Obstruction existing = null;
                // Views are compared by identity through the weak reference; when a view is
                // already registered, its first purpose and reason are kept and the new ones are
                // dropped.
                for (Object item : obstructions) {
                    Obstruction obstruction = (Obstruction) item;
                    if (obstruction.viewRef.get() == view) {
                        existing = obstruction;
                        break;
                    }
                }
                if (existing == null) {
                    obstructions.add(new Obstruction(view, purpose, reason));
                }
            }
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    // Activation comes before subscribing so the SDK is active by the first startAd;
    // createAdSession throws when it is not.
    @Override
    public void start() {
        Log.d(TAG, "start() called");
        OmidActivator.activate(context);
        initializeListeners();
    }

    // The session teardown may be posted to the main thread, while the emitter handlers are
    // removed right away.
    @Override
    public void stop() {
        Log.d(TAG, "stop() called");
        stopTrackingSession();
        eventEmitter.off();
    }

    // Events without beacon data pass null; the START case reads data.ad, so it relies on
    // onTrackingBeacon supplying data.
    private void onHandleEvent(AdEventType eventType) {
        onHandleEvent(eventType, null);
    }

    // Each publishing case runs SessionChecks.checkStarted first, which throws for a session that
    // has not started. After the switch, every listener gets the same event type unless a case
    // returned early.
    private void onHandleEvent(AdEventType eventType, @Nullable MediaEventData data) {
        if (mediaEvents == null) {
            Log.w(TAG, "onHandleEvent: cannot handle " + eventType + " when mediaEvents is null");
            return;
        }
        switch (eventType) {
            case AD_USER_INTERACTION: {
                // Interactions are always reported as a click, with no other interaction type
                // chosen.
                InteractionType interactionType = InteractionType.CLICK;
                SessionChecks.checkNotNull(interactionType, "InteractionType is null");
                AdSessionImpl session = mediaEvents.a;
                SessionChecks.checkStarted(session);
                JSONObject properties = new JSONObject();
                JsonUtils.put(properties, "interactionType", interactionType);
                JsBridge.callMethod(session.statePublisher.getWebView(), "publishMediaEvent", "adUserInteraction", properties);
                break;
            }
            case BUFFER_FINISH: {
                AdSessionImpl session = mediaEvents.a;
                SessionChecks.checkStarted(session);
                session.statePublisher.publishMediaEvent("bufferFinish");
                break;
            }
            case BUFFER_START: {
                AdSessionImpl session = mediaEvents.a;
                SessionChecks.checkStarted(session);
                session.statePublisher.publishMediaEvent("bufferStart");
                break;
            }
            case COMPLETE: {
                AdSessionImpl session = mediaEvents.a;
                SessionChecks.checkStarted(session);
                session.statePublisher.publishMediaEvent("complete");
                break;
            }
            case FIRST_QUARTILE: {
                AdSessionImpl session = mediaEvents.a;
                SessionChecks.checkStarted(session);
                session.statePublisher.publishMediaEvent("firstQuartile");
                break;
            }
            case MIDPOINT: {
                AdSessionImpl session = mediaEvents.a;
                SessionChecks.checkStarted(session);
                session.statePublisher.publishMediaEvent("midpoint");
                break;
            }
            case THIRD_QUARTILE: {
                AdSessionImpl session = mediaEvents.a;
                SessionChecks.checkStarted(session);
                session.statePublisher.publishMediaEvent("thirdQuartile");
                break;
            }
            case PAUSE: {
                AdSessionImpl session = mediaEvents.a;
                SessionChecks.checkStarted(session);
                session.statePublisher.publishMediaEvent("pause");
                break;
            }
            case RESUME: {
                AdSessionImpl session = mediaEvents.a;
                SessionChecks.checkStarted(session);
                session.statePublisher.publishMediaEvent("resume");
                break;
            }
            case SKIPPED: {
                AdSessionImpl session = mediaEvents.a;
                SessionChecks.checkStarted(session);
                session.statePublisher.publishMediaEvent("skipped");
                // A skip both publishes the event and ends the session, the same teardown as
                // endAd.
                stopTrackingSession();
                break;
            }
            case START:
                // Without a view the case breaks, so listeners still get START although nothing
                // was published.
                if (getVideoView() != null) {
                    MediaPlayback playback = getVideoView().getPlayback();
                    if (playback != null) {
                        com.brightcove.ssai.ad.Ad ad = data.ad;
                        if (ad != null) {
                            float duration = ad.getDuration();
                            float volume = playback.getVolume();
                            // The ad duration must be positive and the player volume within 0 to
                            // 1. A volume of 1.2, for example, throws before anything is
                            // published.
                            if (duration <= 0.0F) {
                                throw new IllegalArgumentException("Invalid Media duration");
                            }
                            if (volume < 0.0F || volume > 1.0F) {
                                throw new IllegalArgumentException("Invalid Media volume");
                            }
                            AdSessionImpl session = mediaEvents.a;
                            SessionChecks.checkStarted(session);
                            JSONObject properties = new JSONObject();
                            JsonUtils.put(properties, "duration", duration);
                            JsonUtils.put(properties, "mediaPlayerVolume", volume);
                            // Device volume comes from the SDK's shared manager, not from the
                            // player.
                            JsonUtils.put(properties, "deviceVolume", OmidManager.getInstance().deviceVolume);
                            JsBridge.callMethod(session.statePublisher.getWebView(), "publishMediaEvent", "start", properties);
                            // Breaking here leads on to the listener notification after the
                            // switch.
                            break;
                        }
                    }
                    // Reached when the playback or the ad is missing; returning skips the listener
                    // notification.
                    Log.w(TAG, "Player not ready in ad 'start' event.");
                    return;
                }
                break;
            case VOLUME_CHANGE:
                // Publishes the player's current volume rather than a value carried by the event.
                MediaPlayback<?> playback = getPlayback();
                if (playback != null) {
                    float volume = playback.getVolume();
                    mediaEvents.volumeChange(volume);
                }
                break;
            case PLAYER_STATE_CHANGE:
                // Tracking types other than the two fullscreen ones change no player state, but
                // listeners are still notified.
                if (data.trackingType == TrackingType.FULLSCREEN) {
                    mediaEvents.playerStateChange(PlayerState.FULLSCREEN);
                } else if (data.trackingType == TrackingType.EXIT_FULLSCREEN) {
                    mediaEvents.playerStateChange(PlayerState.NORMAL);
                }
                break;
        }
        invokeListenersForEvent(eventType);
    }

    // Carries a beacon's tracking type and ad to onHandleEvent; either field may be null.
    public static class MediaEventData {
        @Nullable
        TrackingType trackingType;
        @Nullable
        com.brightcove.ssai.ad.Ad<?> ad;

        public MediaEventData(@Nullable TrackingType trackingType, @Nullable com.brightcove.ssai.ad.Ad<?> ad) {
            this.trackingType = trackingType;
            this.ad = ad;
        }
    }
}
