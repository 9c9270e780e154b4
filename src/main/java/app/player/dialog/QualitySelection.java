package app.player.dialog;

import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.ArrayList;

/**
 * A video quality the viewer picked: its label ("Auto", "720p", …), the track overrides that give it
 * (null for automatic selection), and whether its row in the list is marked as selected.
 */
public final class QualitySelection implements java.io.Serializable {
    public final String quality;
    // Not serializable (the track selector's own type): a restored copy has none, as automatic selection does.
    public final transient ArrayList<DefaultTrackSelector.SelectionOverride> overrides;
    public final ObservableField<Boolean> selected = new ObservableField<>();

    public QualitySelection(String quality, ArrayList<DefaultTrackSelector.SelectionOverride> overrides) {
        this.quality = quality;
        this.overrides = overrides;
    }

    /** The label the TV player matches its format heights against: the quality's name. */
    public String getLabel() {
        return quality;
    }
}
