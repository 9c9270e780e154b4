// Stand-in for the Brightcove SSAI plugin (not served by any registry): calls tracking URLs over HTTP.
package com.brightcove.ssai.tracking;

import androidx.annotation.NonNull;

import com.brightcove.player.network.HttpService;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.exception.TrackingException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Each URL gets one GET on a background thread, in order. The callback runs on that thread once
 * all are done.
 */
public class RemoteTrackerDatasource implements TrackerDatasource {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private final HttpService httpService;

    private RemoteTrackerDatasource(@NonNull HttpService httpService) {
        this.httpService = httpService;
    }

    public static RemoteTrackerDatasource create(@NonNull HttpService httpService) {
        return new RemoteTrackerDatasource(httpService);
    }

    @Override
    public void track(@NonNull List<TrackingEvent> trackingEvents,
                      @NonNull SSAICallback<List<TrackingEvent>> callback) {
        final List<TrackingEvent> events = new ArrayList<>(trackingEvents);
        EXECUTOR.execute(() -> {
            List<TrackingEvent> failed = new ArrayList<>();
            for (TrackingEvent event : events) {
                try {
                    httpService.doGetRequest(event.getURI());
                } catch (Exception e) {
                    failed.add(event);
                }
            }
            if (failed.isEmpty()) {
                callback.onSuccess(events);
            } else {
                callback.onError(new TrackingException(failed));
            }
        });
    }
}
