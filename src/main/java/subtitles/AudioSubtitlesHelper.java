package subtitles;

import com.brightcove.player.controller.BrightcoveClosedCaptioningController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;

import kotlin.jvm.functions.Function1;

/**
 * Watches a player view for the caption languages and the audio tracks its source offers, and
 * hands each reported list to the screen: captions to the first callback, audio to the second.
 */
public final class AudioSubtitlesHelper {
    public final BaseVideoView videoView;
    public final BrightcoveClosedCaptioningController captioningController;

    public AudioSubtitlesHelper(BaseVideoView videoView,
                                BrightcoveClosedCaptioningController captioningController,
                                Function1 onCaptionLanguages, Function1 onAudioTracks) {
        this.videoView = videoView;
        this.captioningController = captioningController;
        EventEmitter emitter = videoView.getEventEmitter();
        emitter.on("captionsLanguages", event -> onCaptionLanguages.invoke(event.getProperty("languages")));
        emitter.on("audioTracks", event -> onAudioTracks.invoke(event.getProperty(Event.TRACKS)));
    }
}
