package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;

import tournament.TournamentDetailsViewModel;

/**
 * Base for a binding driven by a TournamentDetailsViewModel. The 2 passed up reserves two
 * observable registration slots for a subclass's onFieldChange. setViewModel is left to the
 * subclass.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final FlexDetailBinding innerBinding;

    @Bindable
    public TournamentDetailsViewModel model;

    @NonNull
    public final CustomConstraintLayout container;
    @NonNull
    public final FrameLayout frame;

    public ProfileBaseBinding(Object _bindingComponent, View _root, CustomConstraintLayout container, FrameLayout frame, FlexDetailBinding innerBinding) {
        super(_bindingComponent, _root, 2);
        this.container=container; this.frame=frame; this.innerBinding=innerBinding;
    }

    public abstract void setViewModel(@Nullable TournamentDetailsViewModel viewModel);
}
