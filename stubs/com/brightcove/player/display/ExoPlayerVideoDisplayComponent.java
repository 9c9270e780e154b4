// Stand-in for the Brightcove Player SDK (not served by any registry): the ExoPlayer video display; no ExoPlayer is built (a renderer is not rebuilt), but it keeps a real track selector and its playback engine. As a player does, it loads the selected HLS source's multivariant playlist (ExoPlayer's own parser) and lets the track selector map its video renditions to the video renderer, so the selector's mapped track info lists them; it raises audioTracks with the playlist's audio renditions, and a selectAudioTrack makes that rendition's language the selector's preferred audio language.
package com.brightcove.player.display;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Source;
import com.brightcove.player.playback.ExoMediaPlayback;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.RenderView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.InputStream;
import java.net.URL;
import com.brightcove.player.event.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

public class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {
    private final ExoMediaPlayback playback = new ExoMediaPlayback();
    private final DefaultTrackSelector trackSelector;
    private final Handler main = new Handler(Looper.getMainLooper());
    private List<HlsMultivariantPlaylist.Rendition> audios = new ArrayList<>();

    public ExoPlayerVideoDisplayComponent(BaseVideoView videoView, RenderView renderView, EventEmitter eventEmitter) {
        super(videoView, renderView, eventEmitter);
        this.trackSelector = new DefaultTrackSelector(videoView.getContext());
        trackSelector.init(() -> { }, new DefaultBandwidthMeter.Builder(videoView.getContext()).build());
        addListener("selectAudioTrack", event -> {
            for (HlsMultivariantPlaylist.Rendition audio : audios) {
                if (audio.name.equals(event.getProperty("track"))) {
                    trackSelector.setParameters(trackSelector.buildUponParameters().setPreferredAudioLanguage(audio.format.language));
                }
            }
        });
    }

    @Override
    public ExoMediaPlayback getPlayback() {
        return playback;
    }

    @Override
    protected void onSourceSelected(Source source) {
        playback.setSource(source);
        String url = source.getUrl();
        if (url == null || !url.startsWith("http")) {
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                HlsPlaylist playlist = new HlsPlaylistParser().parse(Uri.parse(url), in);
                if (playlist instanceof HlsMultivariantPlaylist) {
                    main.post(() -> selectTracks((HlsMultivariantPlaylist) playlist));
                }
            } catch (Exception e) {
                // A source whose playlist cannot be loaded offers no renditions to choose from.
            }
        }, "manifest").start();
    }

    // One video group with the variants' formats, mapped to a video renderer that handles every video format.
    private void selectTracks(HlsMultivariantPlaylist playlist) {
        audios = playlist.audios;
        List<String> names = new ArrayList<>();
        for (HlsMultivariantPlaylist.Rendition audio : audios) {
            names.add(audio.name);
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put(Event.TRACKS, names);
        eventEmitter.emit("audioTracks", properties);
        List<Format> formats = new ArrayList<>();
        for (HlsMultivariantPlaylist.Variant variant : playlist.variants) {
            formats.add(variant.format.buildUpon().setSampleMimeType(MimeTypes.getVideoMediaMimeType(variant.format.codecs)).build());
        }
        if (formats.isEmpty()) {
            return;
        }
        Map<String, Object> size = videoProperties();
        size.put("width", formats.get(0).width);
        size.put("height", formats.get(0).height);
        eventEmitter.emit("videoSizeKnown", size);
        RendererCapabilities video = new RendererCapabilities() {
            @Override
            public String getName() {
                return "video";
            }

            @Override
            public int getTrackType() {
                return C.TRACK_TYPE_VIDEO;
            }

            @Override
            public int supportsFormat(Format format) {
                return RendererCapabilities.create(MimeTypes.isVideo(format.sampleMimeType) ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_TYPE);
            }

            @Override
            public int supportsMixedMimeTypeAdaptation() {
                return RendererCapabilities.ADAPTIVE_SEAMLESS;
            }
        };
        try {
            trackSelector.onSelectionActivated(trackSelector.selectTracks(new RendererCapabilities[]{video},
                    new TrackGroupArray(new TrackGroup(formats.toArray(new Format[0]))),
                    new MediaSource.MediaPeriodId(new Object()), Timeline.EMPTY).info);
        } catch (Exception e) {
            // The selector found no track it could play: the mapped track info stays as it was.
        }
    }

    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    // No ExoPlayer instance is built by this stand-in.
    public ExoPlayer getExoPlayer() {
        return null;
    }
}
