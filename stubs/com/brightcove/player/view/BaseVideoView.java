// Stand-in for the Brightcove Player SDK (not served by any registry): the video view; it keeps the playlist, owns the event bus, the display, the media controller and the source and playback controllers, and turns start/pause/seekTo/stopPlayback into the player events. It plays no video.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.brightcove.player.concurrency.ConcurrencyClient;
import com.brightcove.player.controller.BrightcoveClosedCaptioningController;
import com.brightcove.player.controller.SourceController;
import com.brightcove.player.controller.VideoPlaybackController;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.display.VideoStillDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.mediacontroller.MediaControllerConfig;
import com.brightcove.player.model.Video;
import com.brightcove.player.playback.MediaPlayback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseVideoView extends FrameLayout {
    protected VideoDisplayComponent videoDisplay;
    protected VideoStillDisplayComponent videoStillDisplay;
    protected BrightcoveClosedCaptioningController brightcoveClosedCaptioningController;

    private EventEmitter eventEmitter;
    private ConcurrencyClient concurrencyClient;
    private final List<Video> list = new ArrayList<>();
    private int currentIndex = -1;
    private final SourceController sourceController = new SourceController();
    private final VideoPlaybackController playbackController = new VideoPlaybackController();
    private final RenderView renderView;
    private BrightcoveMediaController brightcoveMediaController;
    private MediaController mediaController;
    private final Map<String, Integer> ownListenerTokens = new HashMap<>();

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEventEmitter(new EventEmitterImpl());
        if (brightcoveClosedCaptioningController == null) {
            brightcoveClosedCaptioningController = new BrightcoveClosedCaptioningController(this, context);
        }
        renderView = new RenderView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoDisplay = new ExoPlayerVideoDisplayComponent(this, renderView, eventEmitter);
        new BrightcoveMediaController(this);
        ownListenerTokens.put("setMediaControllerConfig", eventEmitter.on("setMediaControllerConfig", event -> {
            Object config = event.getProperty("mediaControllerConfig");
            if (config instanceof MediaControllerConfig) {
                new BrightcoveMediaController(this, (MediaControllerConfig) config);
            }
        }));
        ownListenerTokens.put("restoreDefaultMediaController",
                eventEmitter.on("restoreDefaultMediaController", event -> new BrightcoveMediaController(this)));
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setEventEmitter(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public MediaPlayback<?> getPlayback() {
        return videoDisplay == null ? null : videoDisplay.getPlayback();
    }

    public RenderView getRenderView() {
        return renderView;
    }

    public SourceController getSourceController() {
        return sourceController;
    }

    public VideoPlaybackController getPlaybackController() {
        return playbackController;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return brightcoveMediaController;
    }

    // A controller's views are added by its constructor; the controller it replaces loses its
    // views and its listeners.
    public void setMediaController(BrightcoveMediaController controller) {
        BrightcoveMediaController old = brightcoveMediaController;
        if (old == controller) {
            return;
        }
        if (old != null) {
            old.removeListeners();
            View anchor = old.getBrightcoveControlBar() != null ? old.getBrightcoveControlBar() : old.getBrightcoveSeekBar();
            View root = childContaining(anchor);
            if (root != null) {
                removeView(root);
            }
        }
        brightcoveMediaController = controller;
    }

    public void setMediaController(MediaController controller) {
        this.mediaController = controller;
        if (controller != null) {
            controller.setAnchorView(this);
        }
    }

    private View childContaining(View view) {
        View current = view;
        while (current != null) {
            ViewParent parent = current.getParent();
            if (parent == this) {
                return current;
            }
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    // Removes the listeners of the view, its display and its media controller.
    public void removeListeners() {
        for (Map.Entry<String, Integer> token : ownListenerTokens.entrySet()) {
            eventEmitter.off(token.getKey(), token.getValue());
        }
        ownListenerTokens.clear();
        if (videoDisplay != null) {
            videoDisplay.removeListeners();
        }
        if (brightcoveMediaController != null) {
            brightcoveMediaController.removeListeners();
        }
    }

    public void setClosedCaptioningEnabled(boolean enabled) {
        if (brightcoveClosedCaptioningController != null) {
            brightcoveClosedCaptioningController.saveClosedCaptioningState(enabled);
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("boolean", enabled);
        eventEmitter.emit("toggleClosedCaptions", properties);
    }

    public List<Video> getList() {
        return list;
    }

    public Video getCurrentVideo() {
        return currentIndex >= 0 && currentIndex < list.size() ? list.get(currentIndex) : null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void add(Video video) {
        insert(list.size(), video);
    }

    public void add(int index, Video video) {
        insert(index, video);
    }

    private void insert(int index, Video video) {
        if (video == null) {
            throw new IllegalArgumentException("video must not be null");
        }
        list.add(index, video);
        if (currentIndex < 0) {
            setCurrentIndex(index);
        } else if (index <= currentIndex) {
            currentIndex++;
        }
    }

    private void setCurrentIndex(int index) {
        if (index < 0 || index >= list.size()) {
            return;
        }
        currentIndex = index;
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", list.get(index));
        eventEmitter.emit("setVideo", properties);
    }

    public void remove(int index) {
        list.remove(index);
        if (index == currentIndex) {
            currentIndex = -1;
            eventEmitter.emit("setVideo");
        } else if (index < currentIndex) {
            currentIndex--;
        }
    }

    public void clear() {
        list.clear();
        if (currentIndex >= 0) {
            currentIndex = -1;
            eventEmitter.emit("setVideo");
        }
    }

    public void start() {
        eventEmitter.emit("play");
    }

    public void pause() {
        eventEmitter.emit("pause");
    }

    public void stopPlayback() {
        eventEmitter.emit("stop");
    }

    public void seekTo(long position) {
        long from = videoDisplay == null ? 0 : videoDisplay.getPlayerCurrentPosition();
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", (int) Math.min(Integer.MAX_VALUE, position));
        properties.put("seekPositionLong", position);
        properties.put("fromSeekPosition", (int) Math.min(Integer.MAX_VALUE, from));
        properties.put("fromSeekPositionLong", from);
        eventEmitter.emit("seekTo", properties);
    }

    public boolean isPlaying() {
        return videoDisplay != null && videoDisplay.isPlaying();
    }

    public int getCurrentPosition() {
        return videoDisplay == null ? 0 : (int) Math.min(Integer.MAX_VALUE, videoDisplay.getPlayerCurrentPosition());
    }

    public int getDuration() {
        return videoDisplay == null ? 0 : (int) Math.min(Integer.MAX_VALUE, videoDisplay.getDurationLong());
    }

    public long getDurationLong() {
        return videoDisplay == null ? 0 : videoDisplay.getDurationLong();
    }

    public void setStreamConcurrencyEnabled(boolean enabled) {
        if (enabled && concurrencyClient == null) {
            concurrencyClient = new ConcurrencyClient(getEventEmitter());
        } else if (!enabled) {
            concurrencyClient = null;
        }
    }

    public void setStreamConcurrencyRequestHeaders(Map<String, String> headers) {
        if (concurrencyClient != null) {
            concurrencyClient.setRequestHeaders(headers);
        }
    }

    public void setStreamConcurrencySessionsListener(ConcurrencyClient.SessionsListener listener) {
        if (concurrencyClient != null) {
            concurrencyClient.setSessionsListener(listener);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (brightcoveMediaController != null && brightcoveMediaController.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
