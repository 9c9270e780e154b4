/*
 * Builds a vertical list of checkable rows for choosing the tracks of one renderer: an "off" row,
 * a divider, an "auto" row, then, for each track group, a divider and one row per track. The
 * selection lives in isDisabled and overrides, a SparseArray keyed by group index.
 * updateCheckedState paints every row from that state, and TrackClickListener changes the state on
 * each click, repaints, and reports to selectionListener. Callers set mappedTrackInfo,
 * rendererIndex and forwardOrder directly and then call rebuildTrackViews. Until mappedTrackInfo
 * is set, both fixed rows stay disabled and no track rows exist.
 */
package com.ixronia.vod.ui.view.common.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * A view for making track selections.
 */
public class CustomTrackSelectionView extends LinearLayout {

    public final CheckedTextView disableOption;
    public final CheckedTextView defaultOption;
    public final LayoutInflater layoutInflater;
    public final CustomTrackSelectionView.TrackClickListener clickListener;

    public TrackNameProvider trackNameProvider;
    /**
     * Indexed [groupIndex][trackIndex] by the track's index in its group, not by its position on
     * screen, so the display order does not change which entry a track occupies.
     */
    public CheckedTextView[][] checkedTextViews;

    /**
     * Together with overrides this is the whole selection: isDisabled true means "off" with no
     * overrides, false with empty overrides means "auto", and otherwise each entry maps a group
     * index to the tracks chosen in it.
     */
    public boolean isDisabled;
    public final SparseArray<DefaultTrackSelector.SelectionOverride> overrides;

    public boolean allowAdaptiveSelections;
    public boolean allowMultipleOverrides;

    @Nullable
    public SelectionListener selectionListener;

    public TrackGroupArray trackGroups;
    public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public int rendererIndex;
    /**
     * Read only by rebuildTrackViews, so a change shows after the next rebuild; false by default.
     */
    public boolean forwardOrder;

    public CustomTrackSelectionView(Context context) {
        this(context, null);
    }

    public CustomTrackSelectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTrackSelectionView(
            Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        overrides = new SparseArray<>();

        // Keeps the parent's saved-state pass from saving or restoring this view, so the checked
        // rows come from isDisabled and overrides rather than from restored widget state.
        setSaveFromParentEnabled(false);

        layoutInflater = LayoutInflater.from(context);
        clickListener = new CustomTrackSelectionView.TrackClickListener();
        trackNameProvider = new DefaultTrackNameProvider(getResources());
        trackGroups = TrackGroupArray.EMPTY;

        disableOption = (CheckedTextView) layoutInflater.inflate(
                com.ixronia.vod.ui.R.layout.player_custom_track_list_item,
                this,
                false
        );
        disableOption.setText(com.ixronia.vod.ui.R.string.off);
        // Both fixed rows stay disabled until rebuildTrackViews finds a mappedTrackInfo.
        disableOption.setEnabled(false);
        disableOption.setFocusable(true);
        disableOption.setOnClickListener(clickListener);
        disableOption.setVisibility(GONE);
        // These three addView calls fix child indices 0 to 2 (off, divider, auto), which
        // rebuildTrackViews relies on when it removes only children from index 3 on.
        addView(disableOption);

        // Add divider here
        addView(layoutInflater.inflate(com.ixronia.vod.ui.R.layout.player_custom_track_list_divider_item, this, false));

        defaultOption = (CheckedTextView) layoutInflater.inflate(
                com.ixronia.vod.ui.R.layout.player_custom_track_list_item,
                this,
                false
        );
        defaultOption.setText(com.ixronia.vod.ui.R.string.auto);
        defaultOption.setEnabled(false);
        defaultOption.setFocusable(true);
        defaultOption.setOnClickListener(clickListener);

        addView(defaultOption);
    }

    public boolean getIsDisabled() {
        return isDisabled;
    }

    /**
     * Returns a new list on each call, ordered by ascending group index because SparseArray keeps
     * its keys sorted; editing the list does not change the view's state.
     */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides() {
        List<DefaultTrackSelector.SelectionOverride> result = new ArrayList<>(overrides.size());
        for (int i = 0; i < overrides.size(); i++) {
            result.add(overrides.valueAt(i));
        }
        return result;
    }

    /**
     * Sets whether adaptive selections (consisting of more than one track) can be made using this
     * selection view.
     *
     * <p>For the view to enable adaptive selection it is necessary both for this feature to be
     * enabled, and for the target renderer to support adaptation between the available tracks.
     *
     * @param allowAdaptiveSelections Whether adaptive selection is enabled.
     */
    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        if (this.allowAdaptiveSelections != allowAdaptiveSelections) {
            this.allowAdaptiveSelections = allowAdaptiveSelections;
            rebuildTrackViews();
        }
    }

    /**
     * Sets whether multiple override tracks for the same group can be made using this
     * selection view.
     *
     * @param allowMultipleOverrides Whether multiple override tracks is enabled.
     */
    public void setAllowMultipleOverrides(boolean allowMultipleOverrides) {
        if (this.allowMultipleOverrides != allowMultipleOverrides) {
            this.allowMultipleOverrides = allowMultipleOverrides;
            // When switching to single-override mode, only the entry at index 0, the lowest group
            // index, survives. For example, overrides for groups 1 and 3 leave only group 1.
            // Removing from the end keeps the remaining indices valid.
            if (!allowMultipleOverrides && overrides.size() > 1) {
                for (int i = overrides.size() - 1; i > 0; i--) {
                    overrides.removeAt(i);
                }
            }
            rebuildTrackViews();
        }
    }

    /**
     * Sets whether an option is available for disabling the renderer.
     *
     * @param showDisableOption Whether the disable option is shown.
     */
    public void setShowDisableOption(boolean showDisableOption) {
        disableOption.setVisibility(showDisableOption ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the provider for track names.
     *
     * @param trackNameProvider The provider for track names. Must not be null.
     */
    public void setTrackNameProvider(TrackNameProvider trackNameProvider) {
        // Rebuilding makes the existing rows take names from the new provider.
        this.trackNameProvider = Objects.requireNonNull(trackNameProvider);
        rebuildTrackViews();
    }

    public final void rebuildTrackViews() {
        int existingViews = getChildCount();
        // Children 0 to 2 are the fixed off, divider and auto rows, and everything after them
        // belongs to the previous build. Removal runs from the last index down so positions don't
        // shift while removing.
        for (int i = existingViews - 1; i >= 3; i--) {
            removeViewAt(i); // Clears out previous track views (track groups below)
        }

        if (mappedTrackInfo == null) {
            disableOption.setEnabled(false);
            defaultOption.setEnabled(false);
            return;
        }

        disableOption.setEnabled(true);
        defaultOption.setEnabled(true);

        // Overrides are not cleared here, so existing selections carry over to the new rows by
        // group index.
        trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        final int groupCount = trackGroups.length;
        checkedTextViews = new CheckedTextView[groupCount][];
        final boolean enableMultipleTracksSelectionForTextTracks = allowMultipleOverrides && groupCount > 1;
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup group = trackGroups.get(groupIndex);
            boolean enableAdaptiveSelection = isAdaptiveSelectionAllowed(groupIndex);
            checkedTextViews[groupIndex] = new CheckedTextView[group.length];

            if (forwardOrder) {
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    addTrackView(group, enableAdaptiveSelection, enableMultipleTracksSelectionForTextTracks, groupIndex, trackIndex);
                }
            } else {
                // Tracks are listed from the last index to the first.
                for(int trackIndex = group.length - 1 ; trackIndex >= 0; trackIndex--){
                    addTrackView(group, enableAdaptiveSelection, enableMultipleTracksSelectionForTextTracks, groupIndex, trackIndex);
                }
            }
        }

        // Repaints only after all rows exist, since updateCheckedState walks every entry of
        // checkedTextViews.
        updateCheckedState();
    }

    public final void addTrackView(TrackGroup group, boolean enableAdaptiveSelection, boolean enableMultipleOverrides, int groupIndex, int trackIndex) {
        // A divider goes right before the row of track index 0, whichever order the tracks are
        // added in; in forward order it separates each group from what comes before it.
        if(trackIndex == 0)
            addView(layoutInflater.inflate(com.ixronia.vod.ui.R.layout.player_custom_track_list_divider_item, this, false));

        CheckedTextView trackView = (CheckedTextView) layoutInflater.inflate(
                com.ixronia.vod.ui.R.layout.player_custom_track_list_item,
                this,
                false
        );
        trackView.setText(trackNameProvider.getTrackName(group.getFormat(trackIndex)));

        // Only fully supported tracks can be selected.
        if (mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) == 4) {
            trackView.setFocusable(true);
            trackView.setTag(Pair.create(groupIndex, trackIndex));
            trackView.setOnClickListener(clickListener);
        } else {
            trackView.setFocusable(false);
            trackView.setEnabled(false);
        }
        checkedTextViews[groupIndex][trackIndex] = trackView;
        addView(trackView);
    }

    public final void updateCheckedState() {
        // Every row is painted the same way: selected background, checkmark and black text when
        // chosen, and plain background, no checkmark and white text otherwise. The checked flag is
        // set as well because onClick reads it back.
        if(isDisabled) {
            disableOption.setBackground(ContextCompat.getDrawable(getContext(), com.ixronia.vod.ui.R.drawable.settings_item_bg_selected));
            disableOption.setCheckMarkDrawable(com.ixronia.vod.ui.R.drawable.checkmark);
            disableOption.setTextColor(Color.BLACK);
        } else {
            disableOption.setBackground(ContextCompat.getDrawable(getContext(), com.ixronia.vod.ui.R.drawable.settings_item_bg));
            disableOption.setCheckMarkDrawable(null);
            disableOption.setTextColor(Color.WHITE);
        }
        disableOption.setChecked(isDisabled);

        // "Auto" shows as chosen only when isDisabled is false and overrides is empty.
        if(isDisabled || overrides.size() > 0) {
            defaultOption.setBackground(ContextCompat.getDrawable(getContext(), com.ixronia.vod.ui.R.drawable.settings_item_bg));
            defaultOption.setCheckMarkDrawable(null);
            defaultOption.setTextColor(Color.WHITE);
        } else {
            defaultOption.setBackground(ContextCompat.getDrawable(getContext(), com.ixronia.vod.ui.R.drawable.settings_item_bg_selected));
            defaultOption.setCheckMarkDrawable(com.ixronia.vod.ui.R.drawable.checkmark);
            defaultOption.setTextColor(Color.BLACK);
        }
        defaultOption.setChecked(!isDisabled && overrides.size() == 0);

        for (int i = 0; i < checkedTextViews.length; i++) {
            // Returns null for a group with no override, which leaves all of that group's rows
            // unchecked.
            DefaultTrackSelector.SelectionOverride override = overrides.get(i);

            for (int j = 0; j < checkedTextViews[i].length; j++) {
                Boolean showChecked = (override != null && override.containsTrack(j));

                if(showChecked) {
                    checkedTextViews[i][j].setBackground(ContextCompat.getDrawable(getContext(), com.ixronia.vod.ui.R.drawable.settings_item_bg_selected));
                    checkedTextViews[i][j].setCheckMarkDrawable(com.ixronia.vod.ui.R.drawable.checkmark);
                    checkedTextViews[i][j].setTextColor(Color.BLACK);
                } else {
                    checkedTextViews[i][j].setBackground(ContextCompat.getDrawable(getContext(), com.ixronia.vod.ui.R.drawable.settings_item_bg));
                    checkedTextViews[i][j].setCheckMarkDrawable(null);
                    checkedTextViews[i][j].setTextColor(Color.WHITE);
                }

                checkedTextViews[i][j].setChecked(showChecked);
            }
        }
    }

    public final boolean isAdaptiveSelectionAllowed(int groupIndex) {
        // True only when enabled through setAllowAdaptiveSelections, the group has at least two
        // tracks, and the renderer reports nonzero adaptive support for it; a one-track group is
        // never adaptive.
        return allowAdaptiveSelections && trackGroups.get(groupIndex).length > 1
                && mappedTrackInfo.getAdaptiveSupport(rendererIndex, groupIndex, false) != 0;
    }

    public class TrackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Clicking "off" or "auto" drops every override; the two differ only in isDisabled.
            if (view == disableOption) {
                isDisabled = true;
                overrides.clear();
            } else if(view == defaultOption){
                isDisabled = false;
                overrides.clear();
            } else {
                isDisabled = false;
                @SuppressWarnings("unchecked")
                Pair<Integer, Integer> tag = (Pair<Integer, Integer>) view.getTag();
                int groupIndex = tag.first;
                int trackIndex = tag.second;
                DefaultTrackSelector.SelectionOverride override = overrides.get(groupIndex);
                Objects.requireNonNull(mappedTrackInfo);
                // With no override in this group, the click starts a one-track override. In
                // single-override mode any override in another group is dropped first. For
                // example, with group 0 track 2 selected, a click on group 1 track 0 leaves only
                // group 1 with track 0.
                if (override == null) {
                    if(!allowMultipleOverrides && overrides.size() > 0) {
                        overrides.clear();
                    }
                    overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex));
                } else {
                    int overrideType = override.length;
                    int[] overrideTracks = override.tracks;
                    // Reads the checked flag set by the last updateCheckedState, so it mirrors the
                    // stored overrides.
                    boolean isCurrentlySelected = ((CheckedTextView) view).isChecked();
                    boolean isAdaptiveAllowed = isAdaptiveSelectionAllowed(groupIndex);
                    // Deselection is allowed only when the group is adaptive or several groups can
                    // hold overrides. Otherwise, clicking an already selected track leaves its
                    // override unchanged.
                    boolean replaceOverride =  isAdaptiveAllowed || (allowMultipleOverrides && trackGroups.length > 1);

                    if (isCurrentlySelected && replaceOverride) {
                        // Remove the track from the override.

                        if (overrideType == 1) {
                            // We need to completely remove the override.
                            overrides.remove(groupIndex);
                        } else {
                            // For example, override tracks {0, 2, 3} and a click on track 2 give
                            // {0, 3}.
                            int[] tracks = new int[overrideTracks.length - 1];
                            // Copy over all but the removed track.
                            int trackRemoveIndex = 0;
                            for (int overrideTrack : overrideTracks) {
                                if (overrideTrack != trackIndex) {
                                    tracks[trackRemoveIndex++] = overrideTrack;
                                }
                            }
                            overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, tracks));
                        }
                    } else if (!isCurrentlySelected) {
                        if (isAdaptiveAllowed) {
                            // Add new track
                            int[] tracks = Arrays.copyOf(overrideTracks, overrideTracks.length + 1);
                            // Appends after the existing tracks, so {0} plus a click on track 2
                            // gives {0, 2}.
                            tracks[tracks.length - 1] = trackIndex;
                            overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, tracks));
                        } else {
                            // Without adaptive support, the clicked track replaces the group's
                            // selection, so {1} plus a click on track 3 becomes {3}.
                            overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex));
                        }
                    }
                }
            }

            updateCheckedState();
            if (selectionListener != null) {
                // The listener gets the disabled flag, a fresh copy of the overrides, and the text
                // of the clicked row: the off or auto label, or a track name.
                boolean isDisabled = getIsDisabled();
                List<DefaultTrackSelector.SelectionOverride> overrides = getOverrides();
                String trackTitle = ((CheckedTextView) view).getText().toString();
                selectionListener.onClick(isDisabled, overrides, trackTitle);
            }
        }

    }

    /** Called when a track option is clicked. */
    public interface SelectionListener {

        /**
         * Called when a track option is clicked.
         *
         * @param isDisabled Whether the renderer is disabled.
         * @param overrides List of selection overrides. This list will be empty if the renderer is
         *     disabled or if no selections have been made.
         * @param trackTitle The text of the clicked option.
         */
        void onClick(boolean isDisabled,
                     List<DefaultTrackSelector.SelectionOverride> overrides,
                     String trackTitle
        );
    }
}
