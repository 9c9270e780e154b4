/*
 * Abstract data-binding base for a profile screen whose root custom constraint layout holds a
 * frame and an included FlexDetailBinding, with a bindable TournamentDetailsViewModel. Concrete
 * bindings receive the model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;

import tournament.TournamentDetailsViewModel;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final FlexDetailBinding mboundView2;

    @Bindable
    public TournamentDetailsViewModel mModel;

    @NonNull
    public final CustomConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;

    public ProfileBaseBinding(Object _bindingComponent, View _root, CustomConstraintLayout mboundView0, FrameLayout mboundView1, FlexDetailBinding mboundView2) {
        // Two local observable slots are reserved for the subclass's registrations.
        super(_bindingComponent, _root, 2);
        this.mboundView0=mboundView0; this.mboundView1=mboundView1; this.mboundView2=mboundView2;
    }

    public abstract void setViewModel(@Nullable TournamentDetailsViewModel viewModel);
}
