// Stand-in for the Brightcove Player SDK (not served by any registry): makes the track-selection override for one track group (ExoPlayer 2 types).
package com.brightcove.player.render;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.common.collect.ImmutableList;

public interface TrackSelectionOverrideCreator {
    // An override of a placeholder group that selects no track.
    TrackSelectionOverrides.TrackSelectionOverride EMPTY_TRACK_SELECTION_OVERRIDES =
            new TrackSelectionOverrides.TrackSelectionOverride(new TrackGroup(new Format.Builder().build()), ImmutableList.of());

    TrackSelectionOverrides.TrackSelectionOverride create(TrackGroupArray trackGroups, int trackGroupIndex, DefaultTrackSelector.Parameters parameters);
}
