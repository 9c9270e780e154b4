package ssai.overlay;

import android.view.View;

import java.util.HashMap;

/**
 * A {@link View.OnClickListener} that emits {@code skipAd} with the stored seek position, then
 * hides the skip view and removes its click listener.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final SkipButtonController controller;
    public final long seekPosition;

    public SkipClickListener(SkipButtonController controller, long seekPosition) {
        this.controller = controller;
        this.seekPosition = seekPosition;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, Object> properties = new HashMap<>();
        // Both keys carry the same long value.
        properties.put("seekPosition", seekPosition);
        properties.put("seekPositionLong", seekPosition);
        controller.emitter.emit("skipAd", properties);
        View skipView = controller.skipView;
        // Hiding the view and removing the listener means a second click cannot emit skipAd again.
        skipView.setVisibility(View.GONE);
        skipView.setOnClickListener(null);
    }
}
