/*
 * A vertical LinearLayout that lists the tracks of one renderer as checkable rows under three
 * fixed children: a "none" row, a divider and an "Auto" row. The user's choice is kept in the
 * disabled flag and as SelectionOverride entries per group. A caller sets mappedTrackInfo and
 * rendererIndex and then calls rebuildTrackViews, which adds one row per track through
 * addTrackView and restyles every row with updateCheckedStates. Every row shares one
 * TrackClickListener. It edits the flag and the overrides, restyles the rows, and then applies the
 * first override to the DefaultTrackSelector held by the dialog's SelectionCallback.
 */
package com.ixronia.player.data.helper.customviews;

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

import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.ixronia.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.player.dialog.QualitySelection;
import app.player.dialog.QualitySelectionDialogFragment;
import app.player.dialog.QualitySelectionDialogFragment.SelectionCallback;

/**
 * A view for making track selections.
 */
public class CustomTrackSelectionView extends LinearLayout {
    /**
     * A listener for changes to the selected override.
     */
    public interface OverrideChangeListener {
    }

    /**
     * Shared click handler for the none, Auto and track rows. Track rows are told apart by the
     * (group index, track index) Pair tag that addTrackView sets, and only on tracks the renderer
     * handles.
     */
    public final class TrackClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            // The tag is null for the none and Auto rows, so it is only read in the track branch.
            Object tag = view.getTag();
            if (view == disableOptionView) {
                disabled = true;
                // None and Auto both drop every override and differ only in the disabled flag,
                // which updateCheckedStates uses to decide which of the two rows shows as checked.
                selectionOverrides.clear();
            } else if (view == autoOptionView) {
                disabled = false;
                selectionOverrides.clear();
            } else {
                disabled = false;
                Pair<Integer, Integer> keyPair = (Pair<Integer, Integer>) tag;
                int groupIndex = (int) keyPair.first;
                int trackIndex = (int) keyPair.second;
                DefaultTrackSelector.SelectionOverride override = selectionOverrides.get(groupIndex);
                // Throws NullPointerException when mappedTrackInfo is null, before any override is
                // put.
                mappedTrackInfo.getClass();

                // This is the first pick in this group. If only one override may exist, the entry
                // for any other group is dropped first. Example: with {0:[2]} and
                // allowMultipleOverrides false, clicking group 1 track 0 leaves {1:[0]}.
                if (override == null) {
                    if (!allowMultipleOverrides && selectionOverrides.size() > 0) {
                        selectionOverrides.clear();
                    }

                    selectionOverrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, new int[]{trackIndex}, 0));
                } else {
                    // Reflects the state that updateCheckedStates last drew, which is whether this
                    // group's override contains the track.
                    boolean isCurrentlySelected = ((CheckedTextView) view).isChecked();
                    // Same rule as in rebuildTrackViews: the flag must be on, the group must hold
                    // more than one track, and the renderer's adaptive support must differ from
                    // RENDERER_SUPPORT_NO_TRACKS.
                    boolean isAdaptiveAllowed =
                            allowAdaptiveSelections
                                    && trackGroupArray.get(groupIndex).length > 1
                                    && CustomTrackSelectionView.this.mappedTrackInfo.getAdaptiveSupport(rendererIndex, groupIndex, false)
                                    != MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_NO_TRACKS;
                    boolean isMultipleSelectionAllowed =
                            isAdaptiveAllowed
                                    || (allowMultipleOverrides && trackGroupArray.length > 1);

                    int[] tracks = override.tracks;

                    // If several tracks may be picked, clicking a checked track removes just that
                    // track. A single-track override is dropped entirely instead. If multiple
                    // selection is not allowed, a checked track matches neither branch and stays
                    // selected.
                    if (isCurrentlySelected && isMultipleSelectionAllowed) {
                        if (override.length == 1) {
                            selectionOverrides.remove(groupIndex);
                        } else {
                            // Remove the current selection.
                            int[] newTracks = new int[tracks.length - 1];
                            // newTracks is one shorter and keeps the other tracks in order, which
                            // needs trackIndex to appear once in tracks. Example: removing 3 from
                            // [1,3,4] gives [1,4].
                            int trackCount = 0;

                            for (int newTrackIndex : tracks) {
                                if (newTrackIndex != trackIndex) {
                                    newTracks[trackCount++] = newTrackIndex;
                                }
                            }

                            selectionOverrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, newTracks, 0));
                        }
                    } else if (!isCurrentlySelected) {

                        // In an adaptive group the track is appended, so [1,4] plus 2 gives
                        // [1,4,2]. Otherwise the group's override is replaced by this track alone.
                        if (isAdaptiveAllowed) {
                            int[] newTracks = Arrays.copyOf(tracks, tracks.length + 1);
                            newTracks[newTracks.length - 1] = trackIndex;
                            selectionOverrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, newTracks, 0));
                        } else {
                            selectionOverrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, new int[]{trackIndex}, 0));
                        }

                    }
                }
            }

            // Rows are restyled before the listener is told, so the dialog sees the new state
            // drawn.
            updateCheckedStates();

            // overrideListener must be a QualitySelectionDialogFragment.SelectionCallback, because
            // it is cast to one to reach the track selector, the track groups and the fragment.
            if (overrideListener != null) {
                boolean isDisabled = getIsDisabled();
                List<DefaultTrackSelector.SelectionOverride> overrides = getOverrides();
                // For the none and Auto rows this is the option label rather than a track name.
                String selectedTrackName = ((CheckedTextView) view).getText().toString();

                SelectionCallback callback = (SelectionCallback) overrideListener;
                DefaultTrackSelector trackSelector = callback.trackSelector;
                DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
                // Update the parameters with the utility function
                QualitySelectionDialogFragment fragment = callback.fragment;
                // Only the first override, the lowest group index in SparseArray order, is passed.
                // When none or Auto cleared the list, null is passed.
                parameters =
                        TrackSelectionUtil.updateParametersWithOverride(
                                parameters, fragment.selectedIndex, callback.trackGroups, isDisabled,
                                overrides.isEmpty() ? null : overrides.get(0));
                trackSelector.setParameters(parameters);
                // Update the listener with the selected track name
                if (fragment.listener != null) {
                    // The cast holds because getOverrides always builds an ArrayList.
                    QualitySelection qualitySelection = new QualitySelection(selectedTrackName, (ArrayList<DefaultTrackSelector.SelectionOverride>) overrides);

                    fragment.currentSelection = qualitySelection;
                    fragment.listener.onSelected(qualitySelection);
                    // If autoQualityPending is already true, the dialog is dismissed. The flag is
                    // then set true either way, so a click made while it is false leaves the
                    // dialog open and arms it for the next click.
                    if (fragment.autoQualityPending) {
                        fragment.dismissAllowingStateLoss();
                    }
                    fragment.autoQualityPending = true;
                }
            }

        }

    }

    /**
     * The setter rebuilds the rows when this changes; assigning the field directly does not.
     */
    public boolean allowAdaptiveSelections;
    public boolean allowMultipleOverrides;
    public final CheckedTextView autoOptionView;
    public final TrackClickListener clickListener;
    /**
     * Hidden (GONE) until setShowDisableOption(true).
     */
    public final CheckedTextView disableOptionView;
    /**
     * True only after the none row is clicked. When it is false and there are no overrides, Auto
     * shows as checked.
     */
    public boolean disabled;
    /** Set by the quality dialog when the content is live. */
    public boolean isLiveContent;
    public final LayoutInflater layoutInflater;
    /**
     * When this is null, rebuildTrackViews removes the track rows and disables the none and Auto
     * rows.
     */
    public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    @Nullable
    public OverrideChangeListener overrideListener;
    public int rendererIndex;
    /**
     * Keyed by group index. Click handling and setAllowMultipleOverrides keep it to one entry when
     * allowMultipleOverrides is false.
     */
    public final SparseArray<DefaultTrackSelector.SelectionOverride> selectionOverrides;
    /**
     * When false (the default), each group's tracks are listed from last to first.
     */
    public boolean trackOrderForward;
    public TrackNameProvider trackNameProvider;
    public TrackGroupArray trackGroupArray;
    /**
     * Indexed [group][track] whatever the display order. It is null until a rebuild sees a
     * non-null mappedTrackInfo, and updateCheckedStates needs it non-null.
     */
    public CheckedTextView[][] trackViews;

    public CustomTrackSelectionView(Context context) {
        this(context, null);
    }

    public CustomTrackSelectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the fixed children: none row at index 0, divider at 1, Auto row at 2.
     * rebuildTrackViews relies on this and removes only children from index 3 onward.
     */
    public CustomTrackSelectionView(
            Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        selectionOverrides = new SparseArray<>();
        // The parent's save and restore pass skips this view, so selections are not restored with
        // the parent's view state.
        setSaveFromParentEnabled(false);
        layoutInflater = LayoutInflater.from(context);
        clickListener = new TrackClickListener();
        trackNameProvider = new DefaultTrackNameProvider(getResources());
        trackGroupArray = TrackGroupArray.EMPTY;


        // View for disabling the renderer.
        disableOptionView =
                (CheckedTextView)
                        layoutInflater.inflate(R.layout.quality_unchecked_item_layout, this, false);
        disableOptionView.setText(R.string.exo_track_selection_none);
        // Both option rows stay disabled until rebuildTrackViews finds a non-null mappedTrackInfo.
        disableOptionView.setEnabled(false);
        disableOptionView.setFocusable(true);
        disableOptionView.setOnClickListener(clickListener);
        disableOptionView.setVisibility(GONE);
        addView(disableOptionView);
        // Divider view.
        addView(layoutInflater.inflate(R.layout.exo_list_divider, this, false));
        // View for clearing the override to allow the selector to use its default selection logic.
        autoOptionView =
                (CheckedTextView)
                        layoutInflater.inflate(R.layout.quality_unchecked_item_layout, this, false);
        autoOptionView.setText(R.string.auto_quality);
        autoOptionView.setEnabled(false);
        autoOptionView.setFocusable(true);
        autoOptionView.setOnClickListener(clickListener);
        addView(autoOptionView);
    }

    /**
     * Inflates the row for one track, stores it at trackViews[groupIndex][trackIndex] and appends
     * it. trackViews[groupIndex] must already be allocated.
     */
    public final void addTrackView(
            TrackGroup group, boolean enableAdaptiveSelections, boolean enableMultipleSelections,
            int groupIndex, int trackIndex) {
        LayoutInflater inflater;

        inflater = layoutInflater;

        // The divider goes in before track 0. That is the group's first row in forward order, but
        // its last row when the tracks are listed in reverse.
        if (trackIndex == 0) {
            addView(inflater.inflate(R.layout.exo_list_divider, this, false));
        }

        // Both outcomes of the condition inflate the same layout, so the selection flags do not
        // change how the row looks.
        CheckedTextView trackView =
                (CheckedTextView)
                        inflater.inflate(
                                enableAdaptiveSelections || enableMultipleSelections
                                        ? R.layout.quality_unchecked_item_layout
                                        : R.layout.quality_unchecked_item_layout,
                                this,
                                false);

        trackView.setText(trackNameProvider.getTrackName(group.getFormat(trackIndex)));
        // Keeps the low three bits (mask 7) of the support value before comparing with
        // FORMAT_HANDLED. Tracks that fail get no tag or listener and are shown disabled.
        if ((mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) & 7)
                == RendererCapabilities.FORMAT_HANDLED) {
            trackView.setFocusable(true);
            trackView.setTag(Pair.create(groupIndex, trackIndex));
            trackView.setOnClickListener(clickListener);
        } else {
            trackView.setFocusable(false);
            trackView.setEnabled(false);
        }

        trackViews[groupIndex][trackIndex] = trackView;

        addView(trackView);
    }

    /**
     * Restyles each row: yellow background, check mark and black text when checked; grey
     * background, no mark and white text otherwise. A track counts as checked only when its
     * group's override contains it.
     */
    public final void updateCheckedStates() {


            if (disabled) {
                disableOptionView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_corners_btn_yellow_bg));
                disableOptionView.setCheckMarkDrawable(R.drawable.ic_check_mark);
                disableOptionView.setTextColor(Color.BLACK);
            } else {
                disableOptionView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_corners_btn_grey_bg));
                disableOptionView.setCheckMarkDrawable(null);
                disableOptionView.setTextColor(Color.WHITE);
            }

        disableOptionView.setChecked(disabled);

        if (!disabled && selectionOverrides.size() == 0) {
            autoOptionView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_corners_btn_yellow_bg));
            autoOptionView.setCheckMarkDrawable(R.drawable.ic_check_mark);
            autoOptionView.setTextColor(Color.BLACK);
        } else {
            autoOptionView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_corners_btn_grey_bg));
            autoOptionView.setCheckMarkDrawable(null);
            autoOptionView.setTextColor(Color.WHITE);
        }
        autoOptionView.setChecked(!disabled && selectionOverrides.size() == 0);

        // Groups without an override leave every track in the group unchecked.
        for (int groupIndex = 0; groupIndex < trackViews.length; groupIndex++) {
            DefaultTrackSelector.SelectionOverride override = selectionOverrides.get(groupIndex);

            for (int trackIndex = 0; trackIndex < trackViews[groupIndex].length; trackIndex++) {
                Boolean isChecked = override != null && override.containsTrack(trackIndex);
                if (isChecked) {
                    trackViews[groupIndex][trackIndex].setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_corners_btn_yellow_bg));
                    trackViews[groupIndex][trackIndex].setCheckMarkDrawable(R.drawable.ic_check_mark);
                    trackViews[groupIndex][trackIndex].setTextColor(Color.BLACK);

                } else {
                    trackViews[groupIndex][trackIndex].setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_corners_btn_grey_bg));
                    trackViews[groupIndex][trackIndex].setCheckMarkDrawable(null);
                    trackViews[groupIndex][trackIndex].setTextColor(Color.WHITE);
                }
                trackViews[groupIndex][trackIndex].setChecked(isChecked);
            }
        }
    }

    public final void rebuildTrackViews() {
        // Remove old tracks views.
        for (int i = getChildCount() - 1; i >= 3 ; i--) {
            removeViewAt(i);
        }


        // With no mapping, the method returns early, so trackGroupArray and trackViews keep their
        // earlier values.
        if (mappedTrackInfo == null){
            disableOptionView.setEnabled(false);
            autoOptionView.setEnabled(false);
            return;
        } else {
            disableOptionView.setEnabled(true);
            autoOptionView.setEnabled(true);
            trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex);
        }


        trackViews = new CheckedTextView[trackGroupArray.length][];
        // Add per-track views.
        boolean enableMultipleSelections = allowMultipleOverrides && trackGroupArray.length > 1;
        for (int groupIndex = 0; groupIndex < trackGroupArray.length; groupIndex++) {
            TrackGroup trackGroup = trackGroupArray.get(groupIndex);
            boolean enableAdaptiveSelections =
                    allowAdaptiveSelections
                            && trackGroupArray.get(groupIndex).length > 1
                            && mappedTrackInfo.getAdaptiveSupport(rendererIndex, groupIndex, false)
                            != MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_NO_TRACKS;

            trackViews[groupIndex] = new CheckedTextView[trackGroup.length];

            // For a group of three tracks, forward order adds 0, 1, 2 and reverse order adds 2, 1,
            // 0.
            if (trackOrderForward) {
                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    addTrackView(trackGroup, enableAdaptiveSelections, enableMultipleSelections, groupIndex, trackIndex);
                }
            } else {
                for (int trackIndex = trackGroup.length - 1; trackIndex >= 0; trackIndex--) {
                    addTrackView(trackGroup, enableAdaptiveSelections, enableMultipleSelections, groupIndex, trackIndex);
                }
            }
        }

        updateCheckedStates();
    }

    /**
     * Returns whether the disable option is currently selected.
     */
    public boolean getIsDisabled() {
        return disabled;
    }

    /**
     * Returns the list of selected overrides.
     */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides() {
        // Returns a new list in ascending group index, since SparseArray keeps its keys sorted.
        // The list is empty after none or Auto.
        List<DefaultTrackSelector.SelectionOverride> overrides = new ArrayList<>(selectionOverrides.size());
        for (int i = 0; i < selectionOverrides.size(); i++) {
            overrides.add(selectionOverrides.valueAt(i));
        }
        return overrides;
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
        // Rebuilds only when the value actually changes.
        if (this.allowAdaptiveSelections != allowAdaptiveSelections) {
            this.allowAdaptiveSelections = allowAdaptiveSelections;
            rebuildTrackViews();
        }
    }

    /**
     * Sets whether it is possible to select multiple tracks.
     *
     * @param allowMultipleOverrides Whether multiple selection is enabled.
     */
    public void setAllowMultipleOverrides(boolean allowMultipleOverrides) {
        if (this.allowMultipleOverrides != allowMultipleOverrides) {
            this.allowMultipleOverrides = allowMultipleOverrides;
            // Removes entries from the highest index down to 1, keeping only the override with the
            // lowest group index. For example, groups {0,2,5} become {0}.
            if (!allowMultipleOverrides && selectionOverrides.size() > 1) {
                for (int i = selectionOverrides.size() - 1; i > 0; i--) {
                    selectionOverrides.removeAt(i);
                }
            }
            rebuildTrackViews();
        }
    }

    /**
     * Sets whether the disabled view will be shown.
     */
    public void setShowDisableOption(boolean showDisableOption) {
        // Only changes visibility; whether the row is enabled is set by rebuildTrackViews.
        disableOptionView.setVisibility(showDisableOption ? VISIBLE : GONE);
    }

    /**
     * Sets the {@link TrackNameProvider} used to generate the user visible name of each track and
     * updates the view with track names queried from the specified provider.
     *
     * @param trackNameProvider The {@link TrackNameProvider} to use.
     */
    public void setTrackNameProvider(TrackNameProvider trackNameProvider) {
        // Throws NullPointerException for a null provider, before it is stored.
        trackNameProvider.getClass();
        this.trackNameProvider = trackNameProvider;
        rebuildTrackViews();
    }

}
