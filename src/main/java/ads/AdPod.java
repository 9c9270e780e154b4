/*
 * Groups the ads of one break with the break's start and end offsets. It finds the ad playing at a
 * given offset and reports whether any ad is a slate.
 */
package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.util.functional.Function2;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

public final class AdPod {
    @NonNull
    public final Deque<Ad2> ads;
    public final long endTime;
    public final long startTime;

    public AdPod(long startTime, long endTime, @NonNull ArrayDeque<Ad2> ads) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.ads = ads;
    }

    /**
     * Bounds are inclusive and the loop does not stop early, so the last matching ad wins. With ad
     * A at 0–10 and ad B at 10–20, offset 10 returns B. Returns null if no ad covers the offset.
     */
    @Nullable
    public final Ad2<?> findAdAt(long offset) {
        Ad2 selectedAd = null;
        for (Ad2 ad : this.ads) {
            if (offset >= ad.getStartTime() && offset <= ad.getEndTime()) {
                selectedAd = ad;
            }
        }
        return selectedAd;
    }

    public final boolean hasSlate() {
        for (Ad2 ad : Collections.unmodifiableCollection(this.ads)) {
            if (ad.getAdType() == Ad2.AdType.SLATE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a pod by passing the data and start offset to the given converter, such as
     * AdBreakConverter.
     */
    public static <T> AdPod create(Long startOffset, @NonNull T data, @NonNull Function2<T, Long, AdPod> adPodFunction) throws Exception {
        return adPodFunction.apply(data, startOffset);
    }
}
