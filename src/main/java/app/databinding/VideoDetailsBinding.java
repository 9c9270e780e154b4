/*
 * Abstract binding for a layout with a VideoPlayerView, a poster ImageView, a ProgressBar, several
 * TextViews and three included child bindings, with a bindable CategoryModel. The constructor only
 * stores what it is given; binding logic lives in a concrete subclass.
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
import viewmodel.CategoryModel;
import com.ixronia.vod.ui.view.common.player.VideoPlayerView;

public abstract class VideoDetailsBinding extends ViewDataBinding {

    public VideoDetailsBinding(Object bindingComponent, View root, ConstraintLayout root2, TextView titleText, View divider,
        ConstraintLayout content, BrightCoveBinding controls, CategoryTabBarBinding header, VideoPlayerView player, ProgressBar loading,
        ImageView poster, TextView subtitleText, TextInfoBinding footer, TextView durationText, TextView descriptionText) {
        // Fifteen local field slots for a subclass to register observables in.
        super(bindingComponent, root, 15);
        // The root field takes the root2 argument, a ConstraintLayout that need not be the root
        // view passed to ViewDataBinding.
        this.root = root2;
        this.titleText = titleText;
        this.divider = divider;
        this.content = content;
        // controls, header and footer are included child bindings stored as fields, not views.
        this.controls = controls;
        this.header = header;
        this.player = player;
        this.loading = loading;
        this.poster = poster;
        this.subtitleText = subtitleText;
        this.footer = footer;
        this.durationText = durationText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout content;

    @Bindable
    public CategoryModel model;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BrightCoveBinding controls;

    @NonNull
    public final CategoryTabBarBinding header;

    @NonNull
    public final VideoPlayerView player;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextInfoBinding footer;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView descriptionText;
}
