package com.brightcove.player.mediacontroller;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Acts both as a player EventListener and as an ExoPlayer ListenerSet.Event; first and second mean
 * different things in each role.
 */
public final class ComponentEventListener implements EventListener, ListenerSet.Event {

    public final int kind;
    public final Object first;
    public final Object second;

    public ComponentEventListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        // For invoke, kind picks the AnalyticsListener callback, first is the EventTime and second
        // is the callback's payload.
        int i = this.kind;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (i) {
            case 1:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) obj2;
                DecoderCounters decoderCounters = (DecoderCounters) obj3;
                // Audio disabling goes to the audio callback; ExoPlayer 2.19 has no generic decoder
                // callback to report it to as well.
                analyticsListener.onAudioDisabled(eventTime, decoderCounters);
                return;
            case 2:
                ((AnalyticsListener) obj).onPlayerErrorChanged((AnalyticsListener.EventTime) obj2, (PlaybackException) obj3);
                return;
            // Any kind other than 1 and 2 lands here, including kind 0.
            default:
                ((AnalyticsListener) obj).onAvailableCommandsChanged((AnalyticsListener.EventTime) obj2, (Player.Commands) obj3);
                return;
        }
    }

    @Override
    public final void processEvent(Event event) {
        // kind is not consulted here; first must be a ThumbnailComponent and second a
        // BrightcoveMediaController.
        ThumbnailComponent.handleConfigurationChanged((ThumbnailComponent) this.first, (BrightcoveMediaController) this.second, event);
    }
}
