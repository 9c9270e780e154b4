// Stand-in for the Brightcove Player SDK (not served by any registry): keeps the seek bar in step with the player events and turns a drag of the seek bar into a seekTo.
package com.brightcove.player.mediacontroller;

import android.widget.SeekBar;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrightcoveSeekBarController {
    private final BrightcoveSeekBar seekBar;
    private final EventEmitter eventEmitter;
    private final SeekBarChangeHandler changeHandler;
    private final List<Object[]> tokens = new ArrayList<>();

    public BrightcoveSeekBarController(BrightcoveSeekBar seekBar, EventEmitter eventEmitter) {
        this.seekBar = seekBar;
        this.eventEmitter = eventEmitter;
        this.changeHandler = new SeekBarChangeHandler();
        seekBar.setOnSeekBarChangeListener(changeHandler);
        for (String type : new String[]{"progress", "videoDurationChanged", "didSetVideo", "setMarkers"}) {
            listen(type, event -> handleSeekControllerEvent(this, event));
        }
        listen("seekbarDraggingStart", event -> SeekBarChangeHandler.processSeekBarEvent(changeHandler, event));
        listen("seekbarDraggingStop", event -> SeekBarChangeHandler.handleSeekBarEvent(changeHandler, event));
    }

    private void listen(String type, com.brightcove.player.event.EventListener listener) {
        tokens.add(new Object[]{type, eventEmitter.on(type, listener)});
    }

    void removeListeners() {
        for (Object[] token : tokens) {
            eventEmitter.off((String) token[0], (Integer) token[1]);
        }
        tokens.clear();
    }

    public static void handleSeekControllerEvent(BrightcoveSeekBarController controller, Event event) {
        controller.onEvent(event);
    }

    private void onEvent(Event event) {
        switch (event.getType()) {
            case "videoDurationChanged":
                seekBar.setMax(Math.max(0, event.getIntegerProperty("duration")));
                break;
            case "progress":
                int duration = event.getIntegerProperty("duration");
                if (duration > 0 && duration != seekBar.getMax()) {
                    seekBar.setMax(duration);
                }
                if (!changeHandler.dragging) {
                    seekBar.setProgress(event.getIntegerProperty("playheadPosition"));
                }
                break;
            case "didSetVideo":
                Video video = event.getProperty("video", Video.class);
                seekBar.setMax(video != null ? Math.max(0, video.getDuration()) : 0);
                seekBar.setProgress(0);
                seekBar.clearMarkers();
                break;
            case "setMarkers":
                seekBar.clearMarkers();
                Object markers = event.getProperty("markerList");
                if (markers instanceof List) {
                    for (Object marker : (List<?>) markers) {
                        if (marker instanceof Number) {
                            seekBar.addMarker(((Number) marker).intValue());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    public class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
        private boolean dragging;
        private int dragStartPosition;

        public static void processSeekBarEvent(SeekBarChangeHandler handler, Event event) {
            handler.dragging = true;
        }

        public static void handleSeekBarEvent(SeekBarChangeHandler handler, Event event) {
            handler.dragging = false;
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            dragStartPosition = bar.getProgress();
            Map<String, Object> properties = new HashMap<>();
            properties.put("seekPosition", dragStartPosition);
            eventEmitter.emit("seekbarDraggingStart", properties);
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            int position = bar.getProgress();
            Map<String, Object> properties = new HashMap<>();
            properties.put("seekPosition", position);
            properties.put("seekPositionLong", (long) position);
            properties.put("fromSeekPosition", dragStartPosition);
            properties.put("fromSeekPositionLong", (long) dragStartPosition);
            eventEmitter.emit("seekTo", properties);
            eventEmitter.emit("seekbarDraggingStop", properties);
        }
    }
}
