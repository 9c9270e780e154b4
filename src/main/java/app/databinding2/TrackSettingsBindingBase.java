/*
 * Declares the views of the track settings layout for TrackSettingsBinding and provides a static
 * inflate that creates the binding from a LayoutInflater without a parent view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.player.R;

public abstract class TrackSettingsBindingBase extends ViewDataBinding {

    public static final int NO_ID = 0;
    /**
     * The buttons and icon are nullable, and TrackSettingsBinding passes the icon as null.
     */
    @Nullable
    public final Button btnCancel;
    @Nullable
    public final Button btnSave;
    @Nullable
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayout llAudioTracks;
    @NonNull
    public final LinearLayout llSubtitles;
    @NonNull
    public final RecyclerView rvAudio;
    @NonNull
    public final RecyclerView rvSubtitles;

    public TrackSettingsBindingBase(final Object bindingComponent, final View root, final Button btnCancel, final Button btnSave, final AppCompatImageView icon, final LinearLayout llAudioTracks, final LinearLayout llSubtitles, final RecyclerView rvAudio, final RecyclerView rvSubtitles) {
        // Zero observation slots, because the layout binds no observable values.
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.icon = icon;
        this.llAudioTracks = llAudioTracks;
        this.llSubtitles = llSubtitles;
        this.rvAudio = rvAudio;
        this.rvSubtitles = rvSubtitles;
    }

    // The track settings layout (layout/fragment_audio_subtitle_0).
    @NonNull
    public static TrackSettingsBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is not attached and its layout_
        // attributes get no parent to apply to, so the caller must add the root view itself.
        // DataBindingUtil picks the binding class for the layout resource, and the result is
        // returned typed as this base class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_audio_subtitle, null, false);
    }
}
