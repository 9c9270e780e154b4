/*
 * Holds the views of the TV player screen as final fields set once by the constructor, along with
 * the bindable view model. The concrete subclass supplies the views and stores the model through
 * setViewModel, and getViewModel reads it back. The three included-layout fields are bindings
 * rather than views, so the views inside those layouts are reached through them.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

/**
 * Base of the TV player binding (fragment_player_tv). The concrete subclass maps the views and
 * binds mViewModel; streamLimitLayout, controlsLayout and toolbarLayout are bindings of included
 * layouts (layout_stream_limit, live_toolbar, toolbar_player_tv).
 */
public abstract class BrightcovePlayerBinding extends ViewDataBinding {
    @NonNull
    public final BrightcoveExoPlayerVideoView brightcovePlayer;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ConstraintLayout playerControlsOverlay;
    @NonNull
    public final ConstraintLayout loadingContainer;
    @NonNull
    public final View dimView;
    @NonNull
    public final ConstraintLayout videoPlayerLayout;
    @NonNull
    public final FrameLayout playerFrame;
    @NonNull
    public final FrameLayout skipIntroFrame;
    /**
     * Holds a binding, not a view; LayoutStreamLimitBinding is one such binding, and its title,
     * subtitle and button are reached through it.
     */
    @NonNull
    public final BrightCoveBinding streamLimitLayout;
    @NonNull
    public final CategoryTabBarBinding2 controlsLayout;
    @NonNull
    public final ProgressBar liveState;
    @NonNull
    public final ProgressBar nextEpisodeBar;
    @NonNull
    public final ProgressBar skipIntroBar;
    @NonNull
    public final SubtitleInfoBindingBase toolbarLayout;
    @NonNull
    public final LinearLayoutCompat overlay;
    /**
     * Only a subclass writes this field, so it stays null until setViewModel is first called.
     */
    @Bindable
    protected BrightCoveViewModel mViewModel;

    /** Views are passed in the order the subclass's constructor passes them. */
    protected BrightcovePlayerBinding(Object bindingComponent, View root,
            BrightcoveExoPlayerVideoView brightcovePlayer, Button retryButton,
            ConstraintLayout playerControlsOverlay, ConstraintLayout loadingContainer, View dimView,
            ConstraintLayout videoPlayerLayout, FrameLayout playerFrame, FrameLayout skipIntroFrame,
            BrightCoveBinding streamLimitLayout, CategoryTabBarBinding2 controlsLayout,
            ProgressBar liveState, ProgressBar nextEpisodeBar, ProgressBar skipIntroBar,
            SubtitleInfoBindingBase toolbarLayout, LinearLayoutCompat overlay) {
        // 15 observable slots: the subclass's onFieldChange handles ids 0 to 14.
        super(bindingComponent, root, 15);
        // Fields are assigned in parameter order, and several parameters share a type: three
        // ConstraintLayouts, two FrameLayouts and three ProgressBars. Swapping two of the same
        // type in the subclass's call still compiles but binds the wrong view.
        this.brightcovePlayer = brightcovePlayer;
        this.retryButton = retryButton;
        this.playerControlsOverlay = playerControlsOverlay;
        this.loadingContainer = loadingContainer;
        this.dimView = dimView;
        this.videoPlayerLayout = videoPlayerLayout;
        this.playerFrame = playerFrame;
        this.skipIntroFrame = skipIntroFrame;
        this.streamLimitLayout = streamLimitLayout;
        this.controlsLayout = controlsLayout;
        this.liveState = liveState;
        this.nextEpisodeBar = nextEpisodeBar;
        this.skipIntroBar = skipIntroBar;
        this.toolbarLayout = toolbarLayout;
        this.overlay = overlay;
    }

    /**
     * This method is abstract, so each concrete binding decides how a new model reaches its views;
     * passing null clears the model.
     */
    public abstract void setViewModel(@Nullable BrightCoveViewModel viewModel);

    @Nullable
    public BrightCoveViewModel getViewModel() {
        // Reads the field without locking and returns null when no model has been set.
        return mViewModel;
    }
}
