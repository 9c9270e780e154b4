/*
 * Base for ad components that report whether their ad state is active and supply a stop listener,
 * which can end that state either on a position change or through a direct stop call.
 */
package ads.control;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;
import playback.PlaybackStateListener;

public abstract class AbstractAdComponent extends AbstractComponent {

    public abstract boolean isActive();

    public abstract AdStopListener getStopHandler();


    public AbstractAdComponent(EventEmitter emitter, Class<? extends AbstractAdComponent> componentType) {
        super(emitter, componentType);
    }


    public interface AdStopListener extends PlaybackStateListener {

        /**
         * Ends the ad state at once; implementations take the same playhead and ceiling pair that
         * onPositionChanged receives.
         */
        void stop(final long playhead, final long ceiling);
    }
}
