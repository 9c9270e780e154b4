/*
 * Holds the views of the cast-control layout and the bound view model for CastControlBinding,
 * which supplies the views from its mapped bindings and implements the setter.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;
import com.ixronia.player.presentation.player.CustomMediaRouteButton;

public abstract class CastControlBindingBase extends ViewDataBinding {

    @NonNull
    public final CustomMediaRouteButton castButton;
    @NonNull
    public final AppCompatImageView castIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Written by the subclass setter, which also marks the binding dirty; assigning the field
     * directly schedules no rebind.
     */
    @Bindable
    public BrightCoveViewModel viewModel;

    public CastControlBindingBase(final Object bindingComponent, final View root, final CustomMediaRouteButton castButton, final AppCompatImageView castIcon, final ConstraintLayout container, final AppCompatTextView titleText) {
        // Reserves one observation slot, which the subclass uses for the view model's seriesTitle
        // field.
        super(bindingComponent, root, 1);
        this.castButton = castButton;
        this.castIcon = castIcon;
        this.container = container;
        this.titleText = titleText;
    }

    /**
     * Implementations must set the field, mark it dirty and request a rebind so the title and
     * click target follow the new model.
     */
    public abstract void setViewModel(@Nullable BrightCoveViewModel brightCoveViewModel);
}
