// Stand-in for the Brightcove SSAI plugin (not served by any registry): where tracking URLs are sent.
package com.brightcove.ssai.tracking;

import androidx.annotation.NonNull;

import com.brightcove.ssai.data.source.SSAICallback;

import java.util.List;

public interface TrackerDatasource {
    /**
     * The callback gets the sent events, or a TrackingException naming those that failed.
     */
    void track(@NonNull List<TrackingEvent> trackingEvents, @NonNull SSAICallback<List<TrackingEvent>> callback);
}
