package cuepoint;

import androidx.annotation.NonNull;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;

import java.util.LinkedHashSet;

import ads.timeline.Timeline2;
import playhead.PlayheadCallback;

/**
 * Takes over the seeks the user asks for while the timeline holds ad pods. The controller shows
 * content time, so a requested seekTo (one without "originalSeekPosition", which the SSAI
 * components' own seeks carry) is stopped here and its content position goes to the listeners,
 * which place it on the timeline (and play a skipped ad pod first).
 */
@ListensFor(events = {"seekTo"})
public final class CuePointComponent extends AbstractComponent {
    @NonNull
    public final Timeline2 timeline;
    public final LinkedHashSet<PlayheadCallback> listeners = new LinkedHashSet<>();

    public CuePointComponent(@NonNull EventEmitter eventEmitter, @NonNull Timeline2 timeline) {
        super(eventEmitter, CuePointComponent.class);
        this.timeline = timeline;
        addListener("seekTo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                if (event.properties.containsKey("originalSeekPosition")
                        || event.properties.containsKey("originalSeekPositionLong")
                        || CuePointComponent.this.timeline.getAdPods().isEmpty()) {
                    return;
                }
                long position = event.properties.containsKey("seekPositionLong")
                        ? event.getLongProperty("seekPositionLong")
                        : event.getIntegerProperty("seekPosition");
                event.stopPropagation();
                event.preventDefault();
                for (PlayheadCallback listener : listeners) {
                    listener.onPlayhead(position);
                }
            }
        });
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        for (PlayheadCallback listener : listeners) {
            listener.onReset();
        }
        listeners.clear();
    }
}
