/*
 * Abstract base for an episode item binding. The constructor stores the title, thumbnail, progress
 * bar, duration and subtitle views passed in by a subclass. Subclasses implement the abstract
 * setters for the four @Bindable variables: the episode, its index and two view models.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.data.models.Episode;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;
import com.ixronia.player.presentation.playerdialogs.PlayerDialogsViewModel;

/**
 * Base binding for an episode item.
 */
public abstract class EpisodeBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView subtitle;
    /**
     * These fields are only declared here; the setters that write them come from subclasses.
     */
    @Bindable
    public Episode episode;
    @Bindable
    public Integer episodeIndex;
    @Bindable
    public BrightCoveViewModel brightCoveViewModel;
    @Bindable
    public PlayerDialogsViewModel playerDialogsViewModel;

    public EpisodeBinding(Object bindingComponent, View root, TextView title,
                          AppCompatImageView thumbnail, ProgressBar progress, TextView duration, TextView subtitle) {
        // The 1 is the count of local fields the parent ViewDataBinding tracks for observable
        // changes.
        super(bindingComponent, root, 1);
        this.title = title;
        this.thumbnail = thumbnail;
        this.progress = progress;
        this.duration = duration;
        this.subtitle = subtitle;
    }

    public abstract void setEpisode(@Nullable Episode episode);

    public abstract void setEpisodeIndex(@Nullable Integer episodeIndex);

    public abstract void setBrightCoveViewModel(@Nullable BrightCoveViewModel brightCoveViewModel);

    public abstract void setPlayerDialogsViewModel(@Nullable PlayerDialogsViewModel playerDialogsViewModel);

}
