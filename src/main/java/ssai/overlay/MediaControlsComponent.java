/*
 * Drives the primary and secondary overlay text views from a ControlsState and switches the media
 * controller between the ad layout and the default one. The text views start null and are assigned
 * from outside; updateVisibility skips null views, so a state set before they exist only takes
 * effect when setControlsState or updateVisibility runs again. The key dispatcher passed in is
 * attached to every controller config built here.
 */
package ssai.overlay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.mediacontroller.MediaControllerConfig;
import com.brightcove.player.mediacontroller.MediaControllerKeyDispatcher;
import com.brightcove.ssai.R;

import java.util.HashMap;
import java.util.Map;

@Emits(events = {"setMediaControllerConfig", "restoreDefaultMediaController"})
@ListensFor(events = {})
public final class MediaControlsComponent extends AbstractComponent implements ControlsStateListener {
    public final @NonNull MediaControllerKeyDispatcher keyDispatcher;
    // Holds the default state until setControlsState replaces it; updateVisibility always reads
    // the latest one.
    public @NonNull ControlsState controlsState = new ControlsState(new ControlsState.Defaults());
    public @Nullable TextView primaryView;
    public @Nullable TextView secondaryView;

    public MediaControlsComponent(@NonNull SkipButtonKeyDispatcher skipButtonDispatcher, @NonNull EventEmitter emitter) {
        super(emitter, MediaControlsComponent.class);
        keyDispatcher = skipButtonDispatcher;
    }

    @Override
    public final void setControlsState(@NonNull ControlsState controlsState) {
        this.controlsState = controlsState;
        updateVisibility();
    }

    // Both branches share duration, playhead, show-on-creation and the key dispatcher. Ads add the
    // SSAI ad layout and keep the controls visible while the ad plays. The config goes out as
    // setMediaControllerConfig for ads and as restoreDefaultMediaController otherwise.
    public final void configureMediaController(long duration, long playheadPosition, boolean isAd, boolean showControls) {
        MediaControllerConfig.Builder builder = new MediaControllerConfig.Builder()
                .setInitialDuration(duration)
                .setInitialPlayheadPosition(playheadPosition)
                .setShowControlsOnCreation(showControls)
                .setMediaControllerKeyDispatcher(keyDispatcher);

        if (isAd) {
            builder.setLayoutId(R.layout.default_ssai_ad_media_controller);
            builder.setShowControlsWhenAdIsPlaying(true);
        }

        MediaControllerConfig config = builder.build();

        Map<String, Object> properties = new HashMap<>();
        properties.put("mediaControllerConfig", config);

        if (isAd) {
            eventEmitter.emit("setMediaControllerConfig", properties);
        } else {
            eventEmitter.emit("restoreDefaultMediaController", properties);
        }
    }

    public final void updateVisibility() {
        if (primaryView != null) {
            // GONE frees the hidden view's layout space rather than just hiding it.
            primaryView.setVisibility(controlsState.showPrimary ? View.VISIBLE : View.GONE);
        }
        if (secondaryView != null) {
            secondaryView.setVisibility(controlsState.showSecondary ? View.VISIBLE : View.GONE);
        }
    }
}
