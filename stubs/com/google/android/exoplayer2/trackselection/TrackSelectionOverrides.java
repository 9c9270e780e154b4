// Stand-in for ExoPlayer 2.16/2.17 (not served: 2.19.1 is on the class path, where this class no longer exists): track selection overrides.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TrackSelectionOverrides {

    private TrackSelectionOverrides() {
    }

    /**
     * Selects the given tracks of one track group. It is built on 2.19.1's TrackSelectionOverride,
     * which checks the indices against the group; trackGroup and trackIndices hold its values so
     * the override can be handed to 2.19.1's track selector parameters.
     */
    public static final class TrackSelectionOverride {
        public final TrackGroup trackGroup;
        public final ImmutableList<Integer> trackIndices;

        public TrackSelectionOverride(TrackGroup trackGroup, List<Integer> trackIndices) {
            com.google.android.exoplayer2.trackselection.TrackSelectionOverride override =
                    new com.google.android.exoplayer2.trackselection.TrackSelectionOverride(trackGroup, trackIndices);
            this.trackGroup = override.mediaTrackGroup;
            this.trackIndices = override.trackIndices;
        }
    }
}
