// Stand-in for the Brightcove Player SDK (not served by any registry): keeps the closed-caption state and language, selects a caption track of the current video and loads caption files.
package com.brightcove.player.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Pair;

import com.brightcove.player.captioning.BrightcoveCaptionFormat;
import com.brightcove.player.captioning.LoadCaptionsService;
import com.brightcove.player.event.Event;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrightcoveClosedCaptioningController {
    private static final String PREFERENCES = "com.brightcove.player.captioning";
    private static final String KEY_STATE = "captioningState";
    private static final String KEY_LOCALE = "captioningLocale";

    private final BaseVideoView videoView;
    private final SharedPreferences preferences;
    private LoadCaptionsService loadCaptionsService;
    private boolean captioningState;
    private String localeCode;

    public BrightcoveClosedCaptioningController(BaseVideoView videoView, Context context) {
        this.videoView = videoView;
        this.preferences = context == null ? null : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (preferences != null) {
            captioningState = preferences.getBoolean(KEY_STATE, false);
            localeCode = preferences.getString(KEY_LOCALE, null);
        }
    }

    public LoadCaptionsService getLoadCaptionsService() {
        if (loadCaptionsService == null && videoView != null && videoView.getEventEmitter() != null) {
            loadCaptionsService = new LoadCaptionsService(videoView.getEventEmitter());
        }
        return loadCaptionsService;
    }

    public void saveClosedCaptioningState(boolean enabled) {
        captioningState = enabled;
        if (preferences != null) {
            preferences.edit().putBoolean(KEY_STATE, enabled).apply();
        }
    }

    public void setLocaleCode(String localeCode) {
        this.localeCode = localeCode;
        if (preferences != null) {
            preferences.edit().putString(KEY_LOCALE, localeCode).apply();
        }
    }

    // A valid captionSources property is a list of (Uri, BrightcoveCaptionFormat) pairs.
    public boolean validateCaptionSourcesField(Object captionSources) {
        if (!(captionSources instanceof List)) {
            return false;
        }
        for (Object item : (List<?>) captionSources) {
            if (!(item instanceof Pair)) {
                return false;
            }
            Pair<?, ?> pair = (Pair<?, ?>) item;
            if (!(pair.first instanceof Uri) || !(pair.second instanceof BrightcoveCaptionFormat)) {
                return false;
            }
        }
        return true;
    }

    // Index 0 turns captions off; index n selects the n-th caption source of the current video.
    public void selectCaptions(int index) {
        if (videoView == null) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        Video video = videoView.getCurrentVideo();
        Object sources = video == null ? null : video.getProperties().get("captionSources");
        if (index <= 0 || !validateCaptionSourcesField(sources) || index > ((List<?>) sources).size()) {
            saveClosedCaptioningState(false);
            properties.put("boolean", false);
            videoView.getEventEmitter().emit("toggleClosedCaptions", properties);
            return;
        }
        Pair<?, ?> source = (Pair<?, ?>) ((List<?>) sources).get(index - 1);
        BrightcoveCaptionFormat format = (BrightcoveCaptionFormat) source.second;
        saveClosedCaptioningState(true);
        setLocaleCode(format.language());
        properties.put("captionUri", source.first);
        properties.put("captionFormat", format);
        videoView.getEventEmitter().emit("selectClosedCaptionTrack", properties);
    }

    // Listener of the caption events: a selected track is loaded, a toggle is saved as the captioning state.
    public static void n(BrightcoveClosedCaptioningController controller, Event event) {
        if ("selectClosedCaptionTrack".equals(event.getType())) {
            Uri uri = event.getProperty("captionUri", Uri.class);
            BrightcoveCaptionFormat format = event.getProperty("captionFormat", BrightcoveCaptionFormat.class);
            LoadCaptionsService service = controller.getLoadCaptionsService();
            if (uri != null && format != null && service != null) {
                service.loadCaptions(uri, format.type());
            }
        } else if ("toggleClosedCaptions".equals(event.getType())) {
            controller.saveClosedCaptioningState(Boolean.TRUE.equals(event.getProperty("boolean")));
        }
    }

    // The caption dialog is a view of the SDK's own; this stand-in draws no dialog.
    public void showCaptionsDialog() {
    }
}
