/*
 * Full-screen dialog that lists the player's video qualities and marks the current one. The
 * constructor reads the mapped tracks, picks the first video renderer, records tracks whose height
 * repeats, keeps an existing single-track override, and prepares the label provider and override
 * callback. onCreateView loads all of this into CustomTrackSelectionView, rebuilds its rows and
 * removes the repeated heights. onViewCreated then clicks the row matching the saved quality,
 * falling back to the auto row. An instance re-created by the system has no selection and closes
 * itself.
 */
package app.player.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.ixronia.player.R;
import com.ixronia.player.data.helper.customviews.CustomTrackSelectionView;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.LiveContent;

import app.databinding2.TrackSelectionBinding;
import app.util2.AppUtils;

import java.util.ArrayList;

public final class QualitySelectionDialogFragment extends BaseHiltDialogFragment {

    @Nullable
    public TrackNameProvider trackNameProvider;

    public boolean supportsOverride;
    public CustomTrackSelectionView.OverrideChangeListener selectionCallback;
    public QualitySelection currentSelection;
    /**
     * Indexes, within the first track group, of tracks whose height an earlier track already has;
     * their rows are removed in onCreateView.
     */
    public final ArrayList<Integer> duplicateTrackIndices = new ArrayList<>();
    public SelectionChangeListener listener;
    /**
     * Read by the label provider and onViewCreated; nothing in this class assigns it, so it must
     * be set before either runs.
     */
    public AppUtils strings;
    public TrackSelectionBinding binding;
    public final MappingTrackSelector.MappedTrackInfo trackInfo;
    /**
     * Renderer whose tracks are shown; stays 0 when no video renderer exists.
     */
    public int selectedIndex = 0;
    public final Content content;
    /**
     * Set to false in onViewCreated just before the restoring click is made.
     */
    public boolean autoQualityPending = true;
    /**
     * Holds at most one override, added by the constructor and read by onCreateView.
     */
    private final ArrayList<DefaultTrackSelector.SelectionOverride> initialOverrides = new ArrayList<>();

    /**
     * The system re-creates the dialog with this after a rotation or process restore. The player's
     * track selector and selection do not come with it, so onViewCreated closes the dialog.
     */
    public QualitySelectionDialogFragment() {
        this.content = null;
        this.trackInfo = null;
    }

    public QualitySelectionDialogFragment(DefaultTrackSelector trackSelector, Content content, QualitySelection qualitySelection) {
        this.content = content;
        this.currentSelection = qualitySelection;
        // Taken once, so the dialog shows the tracks mapped at construction time.
        this.trackInfo = trackSelector.getCurrentMappedTrackInfo();

        // With nothing mapped yet, the defaults remain: index 0, no duplicates, no overrides, and
        // no callback or label provider.
        if (this.trackInfo == null) return;

        // The first video renderer is chosen; for example, types [audio, video] give selectedIndex
        // 1.
        for (int i = 0; i < this.trackInfo.getRendererCount(); i++) {
            if (this.trackInfo.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                selectedIndex = i;
                break;
            }
        }

        // Holds whether this renderer is disabled in the parameters; it is later passed to
        // the view's disabled flag.
        supportsOverride = trackSelector
                .getParameters()
                .getRendererDisabled(selectedIndex);
        // Also the key for the override lookup below and the groups given to SelectionCallback.
        TrackGroupArray rendererTrackGroups = this.trackInfo.getTrackGroups(selectedIndex);

        if (rendererTrackGroups != null && rendererTrackGroups.length > 0) {
            // Only the first group is scanned for repeated heights.
            TrackGroup trackGroup = rendererTrackGroups.get(0);
            if (trackGroup != null) {
                ArrayList<Integer> trackStrings = new ArrayList<>();
                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    Format format = trackGroup.getFormat(trackIndex);
                    // Heights 1080, 720, 720, 480 give duplicateTrackIndices [2], so the first
                    // track of each height stays. contains compares boxed heights by value.
                    if (trackStrings.contains(format.height)) {
                        duplicateTrackIndices.add(trackIndex);
                    } else {
                        trackStrings.add(format.height);
                    }
                }
            }
        }

        DefaultTrackSelector.SelectionOverride override = trackSelector
                .getParameters()
                .getSelectionOverride(selectedIndex, rendererTrackGroups);

        ArrayList<DefaultTrackSelector.SelectionOverride> overrides = initialOverrides;

        // Only an override of exactly one track is kept; an absent or multi-track override leaves
        // the list empty.
        if ((override != null) && (override.length == 1)) {
            overrides.add(override);
        }

        selectionCallback = new SelectionCallback(trackSelector, this, rendererTrackGroups);

        // Labels each row as its height plus "p", so 720 becomes "720p". A height of -1
        // (Format.NO_VALUE) gets the unknown-track string, and strings is read only when a label
        // is built.
        trackNameProvider = format -> (format.height == -1)
                ? strings.getLocalizedString(R.string.exo_track_unknown)
                : format.height + "p"; // custom label for tracks
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = DataBindingUtil.inflate(inflater, R.layout.quality_selection_dialog_layout, container, false, defaultComponent);
        CustomTrackSelectionView trackSelectionView = binding.trackSelectionView;

        // Null for a re-created instance, which leaves the view's own labels.
        if (trackNameProvider != null) {
            trackSelectionView.setTrackNameProvider(trackNameProvider);
        }

        // No row offers to switch the renderer off.
        trackSelectionView.setShowDisableOption(false);

        ArrayList<DefaultTrackSelector.SelectionOverride> overrides = initialOverrides;

        trackSelectionView.isLiveContent = content instanceof LiveContent;
        trackSelectionView.mappedTrackInfo = trackInfo;
        trackSelectionView.rendererIndex = selectedIndex;
        trackSelectionView.disabled = supportsOverride;
        trackSelectionView.overrideListener = selectionCallback;
        // Without multiple overrides, only the first is applied; since the list holds at most one,
        // this is 0 or 1.
        int overrideCount = trackSelectionView.allowMultipleOverrides ? overrides.size() : Math.min(overrides.size(), 1);
        for (int i = 0; i < overrideCount; i++) {
            DefaultTrackSelector.SelectionOverride override = overrides.get(i);
            // Keyed by group index, so a later override for the same group replaces an earlier
            // one.
            trackSelectionView.selectionOverrides.put(override.groupIndex, override);
        }
        // The rows exist only after this call, so the duplicate removal below has to follow it.
        trackSelectionView.rebuildTrackViews();
        // A click on this layout closes the dialog.
        binding.constraintLayout.setOnClickListener(new DismissClickListener(this));

        // hide tracks that repeat an already listed height
        for (int i = 0; i < trackSelectionView.getChildCount(); i++) {
            View child = trackSelectionView.getChildAt(i);
            // Rows tagged with a Pair carry the track index as its second value; children without
            // such a tag are skipped.
            if (child != null && (child.getTag() instanceof Pair)) {
                Pair<?, ?> info = (Pair<?, ?>) child.getTag();
                if (duplicateTrackIndices != null && duplicateTrackIndices.contains(info.second)) {
                    trackSelectionView.removeViewAt(i);
                    // Removing child i shifts the next child into i, so the index steps back to
                    // visit it.
                    i--;
                }
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding so the views are not held past destroy.
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The phone player sets no listener (as the row clicks allow); the TV player's hears of the dismissal.
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-created by the system: no selection to show, and the quality button opens a new dialog.
        if (currentSelection == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Cleared before any row is clicked below.
        autoQualityPending = false;
        // Labelled block: a matching row breaks out, skipping the auto fallback at its end.
        click: {
            ViewGroup trackSelectionView = binding.trackSelectionView;
            String selectedQuality = currentSelection.quality;
            CheckedTextView fallback = null;

            for (int i = 0; i < trackSelectionView.getChildCount(); i++) {
                View track = trackSelectionView.getChildAt(i);

                if (track instanceof CheckedTextView) {
                    Log.v("trackNameProvider", "index =${view.text}");
                    CheckedTextView selectableView = (CheckedTextView) track;

                    // Remembers the auto row while scanning, in case no label matches.
                    if (selectableView.getText().equals(strings.getLocalizedString(R.string.auto_quality)))
                        fallback = selectableView;

                    // Labels are compared as text, and performClick fires the row's listener as if
                    // the user had tapped it.
                    if (selectableView.getText().equals(selectedQuality)) {
                        track.performClick();
                        break click;
                    }
                }
            }

            // No row matched, so the selection resets to auto and the auto row, if found, is
            // clicked. For example, a saved "1440p" with rows 1080p, 720p and Auto ends on Auto.
            currentSelection = new QualitySelection(strings.getLocalizedString(R.string.auto_quality), null);
            if (fallback != null)
                fallback.performClick();
        }
    }

    /**
     * The track view's override listener: what CustomTrackSelectionView needs to push a clicked
     * override to the track selector for this dialog's renderer.
     */
    public static final class SelectionCallback implements CustomTrackSelectionView.OverrideChangeListener {
        public final DefaultTrackSelector trackSelector;
        public final QualitySelectionDialogFragment fragment;
        public final TrackGroupArray trackGroups;

        /**
         * Keeps the track selector, this dialog and the renderer's track groups together for the
         * track view's override listener.
         */
        public SelectionCallback(DefaultTrackSelector trackSelector, QualitySelectionDialogFragment fragment, TrackGroupArray trackGroups) {
            this.trackSelector = trackSelector;
            this.fragment = fragment;
            this.trackGroups = trackGroups;
        }
    }

    /**
     * Host callbacks; onDismissed is called from onDismiss whenever a listener has been set.
     */
    public interface SelectionChangeListener {
        void onSelected(QualitySelection quality);
        void onDismissed();
    }
}
