/*
 * Declares the views and bindable variables of an episode list layout: a back image, an action
 * button and a RecyclerView, plus an EpisodeItem and a BrightCoveViewModel that are set through
 * abstract setters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

import fragments.EpisodeItem;

public abstract class EpisodeListBindingBase extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final RecyclerView episodeList;
    /**
     * The two bindable variables are not set by the constructor and stay null until a subclass's
     * setItem or setViewModel assigns them.
     */
    @Bindable
    public EpisodeItem mItem;
    @Bindable
    public BrightCoveViewModel mViewModel;

    public EpisodeListBindingBase(Object bindingComponent, View root, RecyclerView episodeList, AppCompatImageView backImage, AppCompatButton actionButton) {
        // Reserves five observation slots for a subclass to register observables in.
        super(bindingComponent, root, 5);
        this.episodeList = episodeList;
        this.backImage = backImage;
        this.actionButton = actionButton;
    }

    public abstract void setItem(@Nullable EpisodeItem episodeItem);

    public abstract void setViewModel(@Nullable BrightCoveViewModel brightCoveViewModel);

    public abstract void setData();
}
