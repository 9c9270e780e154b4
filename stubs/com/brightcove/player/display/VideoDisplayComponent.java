// Stand-in for the Brightcove Player SDK (not served by any registry): the video display; it plays no video, but answers the player events as a display does: it selects the source of the video it is given and raises didSelectSource, didSetSource, didSetVideo, videoDurationChanged, didPlay, progress, didPause, didSeekTo, didStop and completed from its own playhead clock.
package com.brightcove.player.display;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Default;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.metadata.TextInformationFrameListener;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.playback.MediaPlayback;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.RenderView;

import java.util.HashMap;
import java.util.Map;

public abstract class VideoDisplayComponent extends AbstractComponent {
    private static final long PROGRESS_INTERVAL_MS = 500;

    protected final BaseVideoView videoView;
    private final RenderView renderView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private TextInformationFrameListener textInformationFrameListener = TextInformationFrameListener.DISABLED;
    private Video video;
    private Source source;
    private long position;
    private long duration;
    private long lastTick;
    private boolean playing;
    /** Stopped and not played since: a further stop has nothing to stop and raises no didStop. */
    private boolean stopped;

    // The display's own handling runs after the other listeners and is skipped when one of them
    // calls preventDefault, as in the SDK.
    private static final class DisplayListener implements EventListener {
        private final VideoDisplayComponent display;

        DisplayListener(VideoDisplayComponent display) {
            this.display = display;
        }

        @Default
        @Override
        public void processEvent(Event event) {
            display.onEvent(event);
        }
    }

    protected VideoDisplayComponent(BaseVideoView videoView, RenderView renderView, EventEmitter eventEmitter) {
        super(eventEmitter, VideoDisplayComponent.class);
        this.videoView = videoView;
        // In this stub the render view is only stored and handed back by getRenderView; no video
        // frame is ever drawn into it, unlike the SDK's display, which renders the playing video
        // there.
        this.renderView = renderView;
        for (String type : new String[]{"setVideo", "play", "pause", "seekTo", "stop"}) {
            addListener(type, new DisplayListener(this));
        }
    }

    public abstract MediaPlayback<?> getPlayback();

    protected abstract void onSourceSelected(Source source);

    public RenderView getRenderView() {
        return renderView;
    }

    public void setTextInformationFrameListener(TextInformationFrameListener listener) {
        textInformationFrameListener = listener != null ? listener : TextInformationFrameListener.DISABLED;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getPlayerCurrentPosition() {
        if (playing) {
            advance();
        }
        return position;
    }

    public long getDurationLong() {
        return duration;
    }

    private void onEvent(Event event) {
        switch (event.getType()) {
            case "setVideo":
                setVideo(event.getProperty("video", Video.class));
                break;
            case "play":
                play();
                break;
            case "pause":
                pause();
                break;
            case "seekTo":
                long target = event.getProperties().containsKey("seekPositionLong")
                        ? event.getLongProperty("seekPositionLong")
                        : event.getIntegerProperty("seekPosition");
                seekTo(target);
                break;
            case "stop":
                stop();
                break;
            default:
                break;
        }
    }

    protected Map<String, Object> videoProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        return properties;
    }

    private void setVideo(Video newVideo) {
        handler.removeCallbacks(tick);
        playing = false;
        stopped = false;
        position = 0;
        duration = 0;
        video = newVideo;
        source = null;
        if (newVideo == null) {
            return;
        }
        Source selected;
        try {
            selected = videoView.getSourceController().selectSource(newVideo);
        } catch (NoSourceFoundException e) {
            Map<String, Object> properties = videoProperties();
            properties.put("error", e);
            eventEmitter.emit("sourceNotPlayable", properties);
            return;
        }
        source = selected;
        onSourceSelected(selected);
        Map<String, Object> properties = videoProperties();
        properties.put("source", selected);
        eventEmitter.emit("didSelectSource", properties);
        eventEmitter.emit("didSetSource", properties);
        eventEmitter.emit("didSetVideo", videoProperties());
        duration = Math.max(0, newVideo.getDurationLong());
        if (duration > 0) {
            Map<String, Object> durationProperties = videoProperties();
            durationProperties.put("duration", (int) Math.min(Integer.MAX_VALUE, duration));
            durationProperties.put("durationLong", duration);
            eventEmitter.emit("videoDurationChanged", durationProperties);
        }
    }

    private void play() {
        if (source == null || playing) {
            return;
        }
        if (duration > 0 && position >= duration) {
            position = 0;
        }
        playing = true;
        stopped = false;
        lastTick = SystemClock.uptimeMillis();
        Map<String, Object> properties = positionProperties();
        eventEmitter.emit("didPlay", properties);
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private void pause() {
        if (!playing) {
            return;
        }
        advance();
        playing = false;
        handler.removeCallbacks(tick);
        eventEmitter.emit("didPause", positionProperties());
    }

    private void seekTo(long target) {
        if (source == null) {
            return;
        }
        if (playing) {
            advance();
        }
        long from = position;
        position = Math.max(0, duration > 0 ? Math.min(target, duration) : target);
        Map<String, Object> properties = videoProperties();
        properties.put("seekPosition", (int) Math.min(Integer.MAX_VALUE, position));
        properties.put("seekPositionLong", position);
        properties.put("fromSeekPosition", (int) Math.min(Integer.MAX_VALUE, from));
        properties.put("fromSeekPositionLong", from);
        eventEmitter.emit("didSeekTo", properties);
    }

    private void stop() {
        boolean hadVideo = source != null && !stopped;
        stopped = true;
        handler.removeCallbacks(tick);
        playing = false;
        position = 0;
        if (hadVideo) {
            eventEmitter.emit("didStop", videoProperties());
        }
    }

    /**
     * In this stub the playhead moves with the device uptime clock and stops at the duration,
     * where the SDK's display reads the position from its media player. For example, 520 ms
     * between two calls adds 520 to the position.
     */
    private void advance() {
        long now = SystemClock.uptimeMillis();
        position += now - lastTick;
        lastTick = now;
        if (duration > 0 && position > duration) {
            position = duration;
        }
    }

    private Map<String, Object> positionProperties() {
        Map<String, Object> properties = videoProperties();
        properties.put("playheadPosition", (int) Math.min(Integer.MAX_VALUE, position));
        properties.put("playheadPositionLong", position);
        properties.put("duration", (int) Math.min(Integer.MAX_VALUE, duration));
        properties.put("durationLong", duration);
        return properties;
    }

    /**
     * Completion here comes only from this 500 ms timer reaching the duration taken from the
     * Video, not from the media ending as in the SDK, so a video whose duration is 0 plays on and
     * never raises completed.
     */
    private void onTick() {
        if (!playing) {
            return;
        }
        advance();
        eventEmitter.emit("progress", positionProperties());
        if (duration > 0 && position >= duration) {
            playing = false;
            eventEmitter.emit("completed", videoProperties());
        } else if (playing) {
            handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
        }
    }
}
