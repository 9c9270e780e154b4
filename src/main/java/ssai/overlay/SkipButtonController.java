package ssai.overlay;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.Ad2;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.R;

/**
 * Holds the skip button view and toggles its focused look.
 */
public final class SkipButtonController {
    public final @Nullable TextView skipView;
    public final EventEmitter emitter;
    public boolean enabled;

    public SkipButtonController(@NonNull View parent, @NonNull EventEmitter emitter) {
        this.emitter = emitter;
        skipView = parent.findViewById(R.id.text_ad_skip);
        // Starts with the unfocused look and no focus.
        setFocused(false);
        enabled = true;
    }

    public final void setFocused(boolean isFocused) {
        if (skipView == null) {
            return;
        }

        if (isFocused) {
            skipView.setFocusable(true);
            skipView.requestFocus();
            // Focused shows a centred white glow. Unfocused shows a small offset light-gray
            // shadow. invalidate() forces the redraw.
            skipView.setShadowLayer(6.5F, 0.0F, 0.0F, Color.WHITE);
            skipView.invalidate();
        } else {
            skipView.clearFocus();
            skipView.setShadowLayer(1.5F, -1.0F, 1.0F, Color.LTGRAY);
            skipView.invalidate();
        }
    }

    // The button shows only once the ad has played its skip offset (an ad without one, -1, is never
    // skippable); a click skips to the ad's end.
    public final void updateSkipButton(@NonNull Ad2<?> ad, long playheadPosition) {
        if (skipView == null) {
            return;
        }
        boolean skippable = ad.getSkipOffset() >= 0 && playheadPosition - ad.getStartTime() >= ad.getSkipOffset();
        skipView.setVisibility(skippable ? View.VISIBLE : View.GONE);
        skipView.setOnClickListener(skippable ? new SkipClickListener(this, ad.getEndTime()) : null);
    }
}
