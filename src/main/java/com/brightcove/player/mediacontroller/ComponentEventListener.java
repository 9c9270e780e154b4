/*
 * Holds a numeric kind and two untyped payloads, and serves as both a player event listener and a
 * listener-set event. As a ListenerSet.Event, invoke casts its listener to AnalyticsListener and
 * picks a callback by kind: 1 reports audio disabling, 2 reports a changed player error, and any
 * other value reports changed available commands. Each callback receives the payloads cast to its
 * argument types. As an EventListener, processEvent ignores kind and forwards the event to a
 * thumbnail component (first) together with its media controller (second).
 */
package com.brightcove.player.mediacontroller;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ComponentEventListener implements EventListener, ListenerSet.Event {

    /**
     * Only invoke reads this; it selects the callback there.
     */
    public final int kind;
    /**
     * The payloads are cast according to kind in invoke, so a payload of the wrong type throws
     * ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;

    public ComponentEventListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 1:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
                DecoderCounters decoderCounters = (DecoderCounters) second;
                // Audio disabling goes to the audio callback; ExoPlayer 2.19 has no generic decoder
                // callback to report it to as well.
                analyticsListener.onAudioDisabled(eventTime, decoderCounters);
                return;
            case 2:
                ((AnalyticsListener) listener).onPlayerErrorChanged((AnalyticsListener.EventTime) first, (PlaybackException) second);
                return;
            default:
                ((AnalyticsListener) listener).onAvailableCommandsChanged((AnalyticsListener.EventTime) first, (Player.Commands) second);
                return;
        }
    }

    @Override
    public final void processEvent(Event event) {
        // ThumbnailComponent registers this listener for configurationChanged with kind 0, so only
        // this method uses its pair.
        ThumbnailComponent.handleConfigurationChanged((ThumbnailComponent) this.first, (BrightcoveMediaController) this.second, event);
    }
}
