/*
 * Declares an abstract binding for a player layout that holds the bindable BrightCoveViewModel and
 * fifteen final references to views and nested bindings. The constructor assigns each reference
 * once from values a subclass supplies. The class reads no observable state itself, and
 * setViewModel is left to a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

/**
 * Subclasses supply the view references and implement setViewModel; the fields are public and
 * final, so callers reach the views without lookups.
 */
public abstract class BrightcovePlayerLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    public BrightCoveViewModel mViewModel;
    // views
    @NonNull
    public final com.brightcove.player.view.BrightcoveExoPlayerVideoView brightcovePlayer;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout controlsContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout limitContainer;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingContainer;
    @NonNull
    public final android.widget.FrameLayout playerFrame;
    @NonNull
    public final android.widget.FrameLayout skipFrame;
    @NonNull
    public final BrightCoveBinding streamLimitLayout;
    @NonNull
    public final SubtitleInfoBindingBase controlsLayout;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final android.widget.ProgressBar nextEpisodeBar;
    @NonNull
    public final android.widget.ProgressBar skipIntroBar;
    @NonNull
    public final CategoryTabBarBinding2 toolbarLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat titleLayout;

    /**
     * Arguments are stored as given in the order below. A subclass must pass them in exactly this
     * order, since several share a type (three ConstraintLayouts, two FrameLayouts, three
     * ProgressBars) and a swap would still compile.
     */
    public BrightcovePlayerLayoutBinding(Object _bindingComponent, View _root
        , com.brightcove.player.view.BrightcoveExoPlayerVideoView brightcovePlayer
        , android.widget.Button retryButton
        , androidx.constraintlayout.widget.ConstraintLayout controlsContainer
        , androidx.constraintlayout.widget.ConstraintLayout limitContainer
        , android.view.View overlayView
        , androidx.constraintlayout.widget.ConstraintLayout loadingContainer
        , android.widget.FrameLayout playerFrame
        , android.widget.FrameLayout skipFrame
        , BrightCoveBinding streamLimitLayout
        , SubtitleInfoBindingBase controlsLayout
        , android.widget.ProgressBar loadingBar
        , android.widget.ProgressBar nextEpisodeBar
        , android.widget.ProgressBar skipIntroBar
        , CategoryTabBarBinding2 toolbarLayout
        , androidx.appcompat.widget.LinearLayoutCompat titleLayout
        ) {
        // 15 is the number of observable slots the base binding allocates, so registrations may
        // use slot ids 0 to 14.
        super(_bindingComponent, _root, 15);
        this.brightcovePlayer = brightcovePlayer;
        this.retryButton = retryButton;
        this.controlsContainer = controlsContainer;
        this.limitContainer = limitContainer;
        this.overlayView = overlayView;
        this.loadingContainer = loadingContainer;
        this.playerFrame = playerFrame;
        this.skipFrame = skipFrame;
        this.streamLimitLayout = streamLimitLayout;
        this.controlsLayout = controlsLayout;
        this.loadingBar = loadingBar;
        this.nextEpisodeBar = nextEpisodeBar;
        this.skipIntroBar = skipIntroBar;
        this.toolbarLayout = toolbarLayout;
        this.titleLayout = titleLayout;
    }

    /**
     * Abstract, so callers can set the model through this type without knowing the subclass.
     */
    public abstract void setViewModel(@Nullable BrightCoveViewModel viewModel);
}
