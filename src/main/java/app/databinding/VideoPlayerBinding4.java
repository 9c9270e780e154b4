/*
 * Abstract base for a video player screen binding that holds the screen's views, the included
 * toolbar binding and a bindable uiModel. Its constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BrightCoveBinding;
import app.playback.PlayerUiModel;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

public abstract class VideoPlayerBinding4 extends ViewDataBinding {
    
    @NonNull
    public final VideoPlayerView playerView;
    
    @NonNull
    public final ProgressBar loadingProgress;
    
    @NonNull
    public final BrightCoveBinding toolbar;
    
    @NonNull
    public final ConstraintLayout containerLayout;
    
    @NonNull
    public final ImageView posterImage;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView subtitleText;
    
    /**
     * Not set by the constructor, so it stays null until it is assigned.
     */
    @Bindable
    public PlayerUiModel uiModel;
    
    /**
     * The parameter order differs from the field order, and each argument is stored by name.
     */
    public VideoPlayerBinding4(Object bindingComponent, @NonNull View rootView, @NonNull VideoPlayerView playerView, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout containerLayout, @NonNull BrightCoveBinding toolbar, @NonNull ImageView posterImage, @NonNull ProgressBar loadingProgress, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        // The value 10 is the number of local observable slots that the base class sets up for
        // change listeners.
        super(bindingComponent, rootView, 10);
        this.playerView = playerView;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
        this.posterImage = posterImage;
        this.loadingProgress = loadingProgress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
