/*
 * Declares the binding for a video player layout: it holds final references to the player view,
 * three constraint layouts, three progress bars, three text views, a thumbnail image and two
 * nested bindings, plus a bindable view model. A concrete subclass passes every view into the
 * constructor and implements setViewModel, which stores the model so the binding pass can drive
 * these views from it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BrightCovePlayerBinding extends ViewDataBinding {
    @NonNull
    public final com.brightcove.player.view.BrightcoveExoPlayerVideoView playerView;
    @NonNull
    public final android.widget.ProgressBar bufferBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;
    @NonNull
    public final android.widget.ImageView thumbnailImage;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final CastControlBindingBase overlayBinding;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final BrightCoveBinding controlsBinding;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playerLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Stored by setViewModel; Bindable gives it a property id that the setter reports through
     * notifyPropertyChanged.
     */
    @Bindable
    public com.ixronia.player.presentation.brightcove.BrightCoveViewModel mViewModel;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must match
     * this list by position; swapping two views of the same type, such as two of the ProgressBars
     * or two of the TextViews, would still compile and bind the wrong view.
     */
    public BrightCovePlayerBinding(Object _bindingComponent, View _root
        , com.brightcove.player.view.BrightcoveExoPlayerVideoView playerView, androidx.constraintlayout.widget.ConstraintLayout playerLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , BrightCoveBinding controlsBinding, android.widget.ImageView thumbnailImage, android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout errorLayout, CastControlBindingBase overlayBinding, android.widget.ProgressBar loadingBar
        , android.widget.ProgressBar bufferBar, android.widget.TextView titleText, android.widget.TextView subtitleText
        , android.widget.TextView durationText
    ) {
        // 14 is the number of local observable slots the base class reserves, so a subclass's
        // registration slot ids must stay below 14.
        super(_bindingComponent, _root, 14);
        this.playerView = playerView;
        this.bufferBar = bufferBar;
        this.contentLayout = contentLayout;
        this.durationText = durationText;
        this.errorLayout = errorLayout;
        this.thumbnailImage = thumbnailImage;
        this.loadingBar = loadingBar;
        this.overlayBinding = overlayBinding;
        this.progressBar = progressBar;
        this.controlsBinding = controlsBinding;
        this.playerLayout = playerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * The subclass stores the model, marks its dirty bit and requests a rebind; null is accepted
     * and leaves the model-driven views at their defaults.
     */
    public abstract void setViewModel(@Nullable com.ixronia.player.presentation.brightcove.BrightCoveViewModel ViewModel);
}
