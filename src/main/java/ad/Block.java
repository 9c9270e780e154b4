package ad;

import androidx.annotation.NonNull;

import ads.AdSchedule;

/**
 * A block of the timeline, either an ad or content, with its offsets, duration and ad pod.
 */
public interface Block {

    long getAbsoluteOffset();

    boolean isAd();

    @NonNull AdSchedule getAdPod();

    /**
     * Implementations may ignore these setters, so a value set here need not be what the getters
     * return.
     */
    void setRelativeOffset(long offset);

    void setDuration(long duration);

    void setAdPod(@NonNull AdSchedule adSchedule);

    void setAbsoluteOffset(long offset);

    long getDuration();

    long getRelativeOffset();
}
