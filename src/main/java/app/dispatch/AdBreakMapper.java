/*
 * Turns one VMAP ad break and a start position into an ad pod; the schedule mapper calls it once
 * per break, in order. A break whose extensions carry an ad source placeholder becomes a pod
 * holding one ad, sized from the placeholder. Any other break goes to AdPod.create together with
 * the converter built in the constructor.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import com.brightcove.iab.common.Extension;
import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.ssai.AdSourcePlaceholder;
import com.brightcove.iab.vmap.AdBreak;
import com.brightcove.player.util.functional.Function2;

import ads.Ad;
import ads.AdBreakConverter;
import ads.AdPod;

import java.util.ArrayDeque;

/**
 * Maps {@link AdBreak} objects to {@link AdPod} objects.
 */
public final class AdBreakMapper implements Function2 {

    public final AdBreakConverter window;

    public AdBreakMapper(long contentDurationUs) {
        // One converter is built per mapper from the content duration and reused for every break
        // that has no placeholder.
        window = new AdBreakConverter(contentDurationUs, Long.MAX_VALUE);
    }

    @NonNull
    @Override
    public Object apply(@NonNull Object input0, @NonNull Object input1) throws Exception {
        final AdBreak adBreak = (AdBreak) input0;
        final Long position = (Long) input1;
        AdSourcePlaceholder placeHolder = null;
        final Extensions adBreakExtensions = adBreak.getExtensions();
        if (adBreakExtensions != null) {
            for (Extension extension : adBreakExtensions.getExtensionList()) {
                if (placeHolder == null && extension.getAdSourcePlaceholder() != null) {
                    // The first extension that carries a placeholder wins, and any later ones are
                    // ignored.
                    placeHolder = extension.getAdSourcePlaceholder(); break;
                }
            }
        }
        if (placeHolder != null) {
            // Unboxing the position throws NullPointerException if it is null. Example: position
            // 10000 with a 2500 ms placeholder gives 2500/1000F = 2.5, which Math.round makes 3,
            // so the pod spans 10000 to 13000; 2400 ms would instead give 10000 to 12000.
            long startTime = position;
            // placeholder duration rounded to whole seconds
            long endTime = Math.round(placeHolder.getDurationMs() / 1000F) * 1000L + startTime;
            final Ad ad = new Ad(startTime, endTime);
            final ArrayDeque ads = new ArrayDeque<>();
            ads.add(ad);
            return new AdPod(startTime, endTime, ads);
        } else {
            // Without a placeholder, the break's own content decides the pod.
            return AdPod.create(position, adBreak, window);
        }
    }
}
