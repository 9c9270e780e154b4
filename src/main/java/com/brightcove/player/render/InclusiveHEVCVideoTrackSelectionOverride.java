/*
 * Builds a track selection override for one video track group. Every format passes a device check,
 * done by asking a renderer whether it can decode the format, and an optional check against
 * DefaultTrackSelector parameter limits. Formats that pass both checks are split into HEVC and
 * non-HEVC holders. The non-HEVC holders are then merged into the HEVC list, skipping any that
 * repeat an HEVC resolution or an already kept non-HEVC bitrate. The surviving holders become
 * ascending format indices for the override. If no format passes, the empty override constant is
 * returned.
 */
package com.brightcove.player.render;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Applies inclusive HEVC logic to the track selection override.
 * For resolutions where both HEVC and non-HEVC formats are available,
 * both formats will be included in the override.
 * This inclusion allows the track selection process to either
 * prefer HEVC when supported by the target device,
 * or fallback to AVC.
 */
public final class InclusiveHEVCVideoTrackSelectionOverride
        implements TrackSelectionOverrideCreator {

    private static final String TAG = InclusiveHEVCVideoTrackSelectionOverride.class.getSimpleName();
    /**
     * Matched as a substring of Format.codecs, so codec strings containing "hvc" (such as
     * "hvc1...") count as HEVC, and any other codec string, including "hev1...", is sorted as
     * non-HEVC.
     */
    private static final String HEVC_CODEC_NAME = "hvc";
    /**
     * Used only by isSupported, to call supportsFormat; this instance never renders anything.
     */
    private final MediaCodecVideoRenderer mediaCodecVideoRenderer;

    /**
     * Use {@link #create(Context)} as a creational method.
     *
     * @param mediaCodecVideoRenderer real instance of {@link MediaCodecVideoRenderer}
     */
    @VisibleForTesting
    public InclusiveHEVCVideoTrackSelectionOverride(
            @NonNull MediaCodecVideoRenderer mediaCodecVideoRenderer) {
        // Fails fast with a NullPointerException here rather than later on the first support
        // check.
        this.mediaCodecVideoRenderer = Objects.requireNonNull(mediaCodecVideoRenderer);
    }

    /**
     * Creates an instance with a provided application {@link Context}.
     *
     * @param appContext an application {@link Context}
     * @return a new instance of {@link InclusiveHEVCVideoTrackSelectionOverride}
     */
    public static InclusiveHEVCVideoTrackSelectionOverride create(@NonNull Context appContext) {
        appContext = Objects.requireNonNull(appContext);
        MediaCodecSelector mediaCodecSelector = MediaCodecSelector.DEFAULT;
        // The renderer only answers supportsFormat, so the zero joining time, disabled decoder
        // fallback, null event handler and listener, and zero dropped-frame threshold never come
        // into play.
        MediaCodecVideoRenderer mediaCodecVideoRenderer = new MediaCodecVideoRenderer(
                appContext,
                MediaCodecAdapter.Factory.DEFAULT,
                mediaCodecSelector,
                0,
                false,
                null,
                null,
                0);
        return new InclusiveHEVCVideoTrackSelectionOverride(mediaCodecVideoRenderer);
    }

    /**
     * Creates a {@link TrackSelectionOverrides.TrackSelectionOverride} for the track group at
     * {@code resolution} and the {@link DefaultTrackSelector.Parameters} provided.
     *
     * @param trackGroups         A subset of available tracks
     * @param resolution          The index of the target {@link TrackGroup} in {@code trackGroups}
     * @param defaultTrackParams  An instance of {@link DefaultTrackSelector.Parameters}
     * @return A {@link TrackSelectionOverrides.TrackSelectionOverride} if the target track group contains
     * formats supported by {@code mediaCodecVideoRenderer},
     * or {@link TrackSelectionOverrideCreator#EMPTY_TRACK_SELECTION_OVERRIDES} otherwise.
     */
    @NonNull
    @Override
    public TrackSelectionOverrides.TrackSelectionOverride create(
            @NonNull TrackGroupArray trackGroups,
            int resolution,
            @Nullable DefaultTrackSelector.Parameters defaultTrackParams) {
        // resolution must be a valid index into trackGroups; a null or zero-length group yields
        // the empty override.
        TrackGroup trackGroup = trackGroups.get(resolution);
        if (trackGroup == null || trackGroup.length <= 0) {
            return EMPTY_TRACK_SELECTION_OVERRIDES;
        }
        Pair<FormatHolderList, FormatHolderList> pairs = splitTrackGroupByHevcCodecs(trackGroup, defaultTrackParams);
        FormatHolderList hevcFormatHolders = pairs.first;
        FormatHolderList nonHevcFormatHolders = pairs.second;
        // Adds the qualifying non-HEVC holders into hevcFormatHolders, so from here on that list
        // holds the merged result.
        FormatHolderList.mergeNonHevcHolders(hevcFormatHolders, nonHevcFormatHolders);
        // After the merge this list is empty only when no format in the group passed isSupported;
        // a group with only supported non-HEVC formats still produces an override.
        if (hevcFormatHolders.size() > 0) {
            // Example: HEVC 1920x1080 at index 0, AVC 1920x1080 at 1, and two AVC 1280x720 tracks
            // at 2 and 3 with equal bitrates give [0, 2]. Index 1 repeats the HEVC resolution, and
            // index 3 repeats the bitrate of index 2.
            ImmutableList<Integer> formatIndices = FormatHolderList.toFormatIndices(hevcFormatHolders);
            return new TrackSelectionOverrides.TrackSelectionOverride(trackGroup, formatIndices);
        } else {
            return EMPTY_TRACK_SELECTION_OVERRIDES;
        }
    }

    private boolean isSupported(
            @Nullable Format format,
            @Nullable DefaultTrackSelector.Parameters defaultTrackParams) {
        // The split loop depends on this null guard: a null format is never kept, so its codecs
        // are never read.
        if (format == null) {
            return false;
        }
        boolean supported = false;
        try {
            // The lowest three bits hold the format support level; levels 0 to 3
            // (unsupported type, subtype, DRM, or exceeding capabilities) are rejected.
            int formatSupport = mediaCodecVideoRenderer.supportsFormat(format) & 7;
            supported =
                    formatSupport != 3
                            && formatSupport != 0
                            && formatSupport != 1
                            && formatSupport != 2;
        } catch (ExoPlaybackException e) {
            // A failed support query leaves supported false, so the format is dropped instead of
            // the exception reaching the caller.
            Log.w(TAG, "Unexpected error occurred when checking Format support", e);
        }
        // Parameter limits can only narrow the renderer's answer; with null parameters the
        // renderer decision stands alone.
        if (defaultTrackParams != null) {
            supported &= isSupportedByParametersConstraints(format, defaultTrackParams);
        }
        return supported;
    }

    private boolean isSupportedByParametersConstraints(
            @NonNull Format format,
            @NonNull DefaultTrackSelector.Parameters defaultTrackParams) {
        int maxVideoWidth = defaultTrackParams.maxVideoWidth;
        int maxVideoHeight = defaultTrackParams.maxVideoHeight;
        int maxVideoFrameRate = defaultTrackParams.maxVideoFrameRate;
        int maxVideoBitrate = defaultTrackParams.maxVideoBitrate;
        // A field set to Format.NO_VALUE passes its limit. For example, height 1080 against
        // maxVideoHeight 720 fails, while an unknown height passes.
        return (format.width == Format.NO_VALUE || format.width <= maxVideoWidth)
                && (format.height == Format.NO_VALUE || format.height <= maxVideoHeight)
                && (format.frameRate == Format.NO_VALUE || format.frameRate <= maxVideoFrameRate)
                && (format.bitrate == Format.NO_VALUE || format.bitrate <= maxVideoBitrate);
    }

    private Pair<FormatHolderList, FormatHolderList> splitTrackGroupByHevcCodecs(@NonNull TrackGroup trackGroup,
                                                                                 @Nullable DefaultTrackSelector.Parameters defaultTrackParams) {
        FormatHolderList hevcFormatHolders = new FormatHolderList();
        FormatHolderList nonHevcFormatHolders = new FormatHolderList();
        Format format;
        // The loop index is stored with each kept format so the override can refer back to
        // positions in this group; unsupported formats are dropped here and never reach the merge.
        for (int i = 0; i < trackGroup.length; i++) {
            format = trackGroup.getFormat(i);
            boolean isSupported = isSupported(format, defaultTrackParams);
            if (isSupported) {
                FormatHolder formatHolder = new FormatHolder(i, format);
                if (format.codecs != null && format.codecs.contains(HEVC_CODEC_NAME)) {
                    hevcFormatHolders.add(formatHolder);
                } else {
                    nonHevcFormatHolders.add(formatHolder);
                }
            }
        }
        return new Pair<>(hevcFormatHolders, nonHevcFormatHolders);
    }


    /**
     * Pairs a format with its position in the track group. Ordering uses only that position, and
     * the HEVC flag is computed once at construction.
     */
    public static final class FormatHolder implements Comparable<FormatHolder> {

        private final int index;

        @NonNull
        private final Format format;

        private final boolean isHEVC;

        private FormatHolder(int index, @NonNull Format format) {
            this.index = index;
            this.format = format;
            // Same test as in splitTrackGroupByHevcCodecs, so a holder's flag always matches the
            // list it was placed in.
            this.isHEVC = (format.codecs != null && format.codecs.contains(HEVC_CODEC_NAME));
        }

        @Override
        public int compareTo(FormatHolder other) {
            // Indices are non-negative group positions, so this subtraction cannot overflow.
            return this.index - other.index;
        }

        public static int getIndex(FormatHolder formatHolder) {
            return formatHolder.index;
        }

        private boolean isHEVC() {
            return this.isHEVC;
        }

        private boolean isSameBitrate(@NonNull FormatHolder other) {
            return other.format.bitrate == this.format.bitrate;
        }

        private boolean isSameResolution(@NonNull FormatHolder formatHolder) {
            return formatHolder.format.width == this.format.width
                    && formatHolder.format.height == this.format.height;
        }

        public static boolean isHevcFormat(FormatHolder formatHolder) {
            return formatHolder.isHEVC();
        }

        public static boolean hasSameBitrate(FormatHolder formatHolder, FormatHolder other) {
            return formatHolder.isSameBitrate(other);
        }

        public static boolean hasSameResolution(FormatHolder formatHolder, FormatHolder other) {
            return formatHolder.isSameResolution(other);
        }

    }

    /**
     * Its private constructor means instances are created only inside the enclosing class.
     */
    public static final class FormatHolderList extends ArrayList<FormatHolder> {

        private FormatHolderList() {
        }

        private void addAllNonHEVCFormatHolder(@NonNull FormatHolderList formatHolders) {
            for (FormatHolder formatHolder : formatHolders) {
                addNonHEVCFormatHolder(formatHolder);
            }
        }

        /**
         * HEVC holders are ignored here, so calling this on an HEVC holder never changes the list.
         */
        private void addNonHEVCFormatHolder(@NonNull FormatHolder formatHolder) {
            if (FormatHolder.isHevcFormat(formatHolder)) {
                return;
            }
            boolean shouldAdd = true;
            // Holders added earlier in the same merge are checked too, so among non-HEVC formats
            // with equal bitrates only the first in group order is kept.
            for (FormatHolder thisFormatHolder : this) {
                // Skip the non-HEVC format if an HEVC format already has the same resolution,
                // or a non-HEVC format already has the same bitrate.
                if ((FormatHolder.isHevcFormat(thisFormatHolder) && FormatHolder.hasSameResolution(thisFormatHolder, formatHolder))
                        || (!FormatHolder.isHevcFormat(thisFormatHolder) && FormatHolder.hasSameBitrate(thisFormatHolder, formatHolder))) {
                    shouldAdd = false;
                    break;
                }
            }
            if (shouldAdd) {
                add(formatHolder);
            }
        }

        private ImmutableList<Integer> getFormatIndices() {
            // Sort ascending by format index.
            Collections.sort(this);
            List<Integer> indices = new ArrayList<>(this.size());

            for (int index = 0; index < this.size(); index++) {
                indices.add(FormatHolder.getIndex(this.get(index)));
            }
            return ImmutableList.copyOf(indices);
        }

        public static void mergeNonHevcHolders(FormatHolderList formatHolderList, FormatHolderList other) {
            formatHolderList.addAllNonHEVCFormatHolder(other);
        }

        /**
         * Returns a raw ImmutableList whose elements are the Integer indices built by
         * getFormatIndices.
         */
        public static ImmutableList toFormatIndices(FormatHolderList formatHolderList) {
            return formatHolderList.getFormatIndices();
        }
    }
}
