/*
 * Declares the base binding for a list item with a thumbnail, a badge, a title and a subtitle,
 * bound to a plan item view model that the subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.plans.PlanItemViewModel;

public abstract class ShowItemBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    public PlanItemViewModel mViewModel;

    public static final int DEFAULT_STATE = 0;

    public ShowItemBinding(Object _bindingComponent, View _root, ImageView thumbnail, ImageView badge, TextView titleText, TextView subtitletext) {
        // Five observable slots are reserved for the subclass's registrations.
        super(_bindingComponent, _root, 5);
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitletext;
    }
    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable PlanItemViewModel viewModel);

}
