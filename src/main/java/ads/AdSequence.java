/*
 * Primary creative of an ad plus optional fallbacks. It supplies the timing, the skip offset, the
 * click data, and the trackers for the primary and the first fallback.
 */
package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import t.Tracker;

public interface AdSequence<T> {

    long getDuration();

    long getEndTime();

    @NonNull
    List<Tracker> getFallbackEvents(@NonNull FocusDispatcher focusDispatcher);

    long getStartTime();

    boolean hasFallbacks();

    boolean isLinear();

    long getSkipOffset();

    @NonNull
    List<Tracker> getLinearEvents(@NonNull FocusDispatcher focus);

    @Nullable
    AdCreative getCreative();

    @Nullable
    T getFallbackAd();

    @NonNull
    T getPrimaryAd();
}
