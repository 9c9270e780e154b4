package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ads.Ad2.CreativeType;
import t.Tracker;

/**
 * One creative of an ad placed on the timeline (VastAd). ChainedAdSequence takes its timing,
 * linearity and trackers from a primary unit and its fallbacks.
 */
public interface AdUnit<T> {

    long getStartTime();

    long getEndTime();

    long getSkipOffset();

    long getDuration();

    @NonNull
    CreativeType getType();

    @NonNull
    List<Tracker> getTrackingEvents(@NonNull FocusDispatcher focus);

    @Nullable
    AdCreative getCreative();

    T getSource();
}
