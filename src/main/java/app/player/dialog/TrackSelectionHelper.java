package app.player.dialog;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * utility functions for checking playable tracks
 */
public final class TrackSelectionHelper {
  /**
   * checks if a renderer has at least one track group and is of an audio, video or text track type
   *
   * @param trackSelector the track selector to get track group info from
   * @return true if there are playable tracks
   */
  public static boolean hasPlayableTracks(DefaultTrackSelector trackSelector) {
    boolean hasPlayableTracks = false;
    MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();

    // With no mapped track info yet, the result is false.
    if (trackInfo != null) {

      for (int i = 0; i < trackInfo.getRendererCount(); i++) {
        TrackGroupArray rendererTrackGroups = trackInfo.getTrackGroups(i);
        // A renderer counts only if it has a group and is audio, video or text; other types are
        // ignored. The loop stops at the first match.
        if (rendererTrackGroups.length > 0
                && (trackInfo.getRendererType(i) == C.TRACK_TYPE_AUDIO
                || trackInfo.getRendererType(i) == C.TRACK_TYPE_VIDEO
                || trackInfo.getRendererType(i) == C.TRACK_TYPE_TEXT)) {
          hasPlayableTracks = true;
          break;
        }
      }
    }

    return hasPlayableTracks;
  }
}
