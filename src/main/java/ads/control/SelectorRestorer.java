package ads.control;

import androidx.annotation.NonNull;

import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * Once the VMAP source selector has chosen the source (the next didSelectSource), puts back the
 * source selector the player had before the SSAI session replaced it.
 */
public final class SelectorRestorer implements EventListener {
    @NonNull
    public final SsaiComponent component;
    public final SourceSelector selector;

    public SelectorRestorer(@NonNull SsaiComponent component, SourceSelector selector) {
        this.component = component;
        this.selector = selector;
    }

    @Override
    public void processEvent(Event event) {
        component.videoView.getSourceController().setSourceSelector(selector);
    }
}
