// Stand-in for the Brightcove Player SDK (not served by any registry): the media controller; it inflates the controller layout into the video view and wires its play, rewind and fast-forward buttons and its seek bar to the player events.
package com.brightcove.player.mediacontroller;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brightcove.player.R;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrightcoveMediaController {
    private static final int DEFAULT_SEEK_STEP_MS = 15000;

    private final BaseVideoView videoView;
    private final EventEmitter eventEmitter;
    private final View rootView;
    private final BrightcoveControlBar controlBar;
    private final BrightcoveSeekBar seekBar;
    private final BrightcoveSeekBarController seekBarController;
    private final BrightcoveShowHideController showHideController;
    private final DidSetVideoHandler didSetVideoHandler = new DidSetVideoHandler();
    private final List<Object[]> tokens = new ArrayList<>();
    private MediaControllerKeyDispatcher keyDispatcher;
    private boolean dvrControllerEnabled;
    private long seekStep = DEFAULT_SEEK_STEP_MS;

    public BrightcoveMediaController(BaseVideoView videoView) {
        this(videoView, R.layout.default_media_controller);
    }

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        this.videoView = videoView;
        this.eventEmitter = videoView.getEventEmitter();
        this.rootView = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        this.controlBar = findFirst(rootView, BrightcoveControlBar.class);
        this.seekBar = findFirst(rootView, BrightcoveSeekBar.class);
        videoView.addView(rootView);
        seekBarController = seekBar == null ? null : new BrightcoveSeekBarController(seekBar, eventEmitter);
        showHideController = new BrightcoveShowHideController(controlBar != null ? controlBar : rootView, eventEmitter);
        wireButtons();
        for (String type : new String[]{"didPlay", "didPause", "completed", "didStop"}) {
            listen(type, event -> onControllerEvent(this, event));
        }
        listen("seekControllerConfiguration", event -> handleControllerEvent(this, event));
        listen("didSetVideo", event -> DidSetVideoHandler.handleDidSetVideo(didSetVideoHandler, event));
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("controlBar", controlBar);
                eventEmitter.emit("controlBarCreated", properties);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        videoView.setMediaController(this);
    }

    public BrightcoveMediaController(BaseVideoView videoView, MediaControllerConfig config) {
        this(videoView, config.getLayoutId() != 0 ? config.getLayoutId() : R.layout.default_media_controller);
        this.keyDispatcher = config.getMediaControllerKeyDispatcher();
        if (seekBar != null) {
            if (config.getInitialDuration() > 0) {
                seekBar.setMax((int) config.getInitialDuration());
            }
            seekBar.setProgress((int) config.getInitialPlayheadPosition());
        }
        if (config.isShowControlsOnCreation()) {
            show();
        }
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void listen(String type, EventListener listener) {
        tokens.add(new Object[]{type, eventEmitter.on(type, listener)});
    }

    private void wireButtons() {
        View play = rootView.findViewById(R.id.play);
        if (play != null) {
            play.setOnClickListener(v -> eventEmitter.emit(videoView.isPlaying() ? "pause" : "play"));
        }
        View rewind = rootView.findViewById(R.id.rewind);
        if (rewind != null) {
            rewind.setOnClickListener(v -> seekBy(-seekStep));
        }
        View fastForward = rootView.findViewById(R.id.fast_forward);
        if (fastForward != null) {
            fastForward.setOnClickListener(v -> seekBy(seekStep));
        }
    }

    private void seekBy(long delta) {
        long from = videoView.getCurrentPosition();
        long to = Math.max(0, from + delta);
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", (int) to);
        properties.put("seekPositionLong", to);
        properties.put("fromSeekPosition", (int) from);
        properties.put("fromSeekPositionLong", from);
        eventEmitter.emit("seekTo", properties);
    }

    private void updatePlayButton() {
        View play = rootView.findViewById(R.id.play);
        if (play instanceof TextView) {
            ((TextView) play).setText(videoView.isPlaying() ? R.string.brightcove_controls_pause : R.string.brightcove_controls_play);
        }
    }

    private void onEvent(Event event) {
        switch (event.getType()) {
            // The play button shows what the video view does.
            case "didPlay":
            case "didPause":
            case "completed":
            case "didStop":
                updatePlayButton();
                break;
            case "seekControllerConfiguration":
                long step = event.getLongProperty("seekDefaultLong");
                if (step <= 0) {
                    step = event.getLongProperty("seekDefault");
                }
                if (step > 0) {
                    seekStep = step;
                }
                break;
            default:
                break;
        }
    }

    public static void dispatchControllerEvent(BrightcoveMediaController controller, Event event) {
        controller.onEvent(event);
    }

    public static void onControllerEvent(BrightcoveMediaController controller, Event event) {
        controller.onEvent(event);
    }

    public static void handleControllerEvent(BrightcoveMediaController controller, Event event) {
        controller.onEvent(event);
    }

    public static void processControllerEvent(BrightcoveMediaController controller, Event event) {
        controller.onEvent(event);
    }

    public static boolean checkTvMode(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public BrightcoveControlBar getBrightcoveControlBar() {
        return controlBar;
    }

    public BrightcoveSeekBar getBrightcoveSeekBar() {
        return seekBar;
    }

    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return keyDispatcher != null && keyDispatcher.dispatchKeyEvent(keyEvent);
    }

    public void show() {
        eventEmitter.emit("showMediaControls");
    }

    public void hide() {
        eventEmitter.emit("hideMediaControls");
    }

    public boolean isShowing() {
        return showHideController.isShowing();
    }

    public void setShowHideTimeout(int timeout) {
        showHideController.setTimeout(timeout);
    }

    public void setShowControllerEnable(boolean enabled) {
        showHideController.setEnabled(enabled);
    }

    public boolean isDVRControllerEnabled() {
        return dvrControllerEnabled;
    }

    public void setDVRControllerEnabled(boolean enabled) {
        dvrControllerEnabled = enabled;
    }

    public void removeListeners() {
        for (Object[] token : tokens) {
            eventEmitter.off((String) token[0], (Integer) token[1]);
        }
        tokens.clear();
        showHideController.removeListeners();
        if (seekBarController != null) {
            seekBarController.removeListeners();
        }
    }

    public class DidSetVideoHandler {
        public static void handleDidSetVideo(DidSetVideoHandler handler, Event event) {
            handler.onDidSetVideo(event);
        }

        private void onDidSetVideo(Event event) {
            Video video = event.getProperty("video", Video.class);
            updatePlayButton();
            if (video != null && seekBar != null) {
                seekBar.setMax(Math.max(0, video.getDuration()));
            }
        }
    }
}
