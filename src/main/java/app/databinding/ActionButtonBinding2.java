/*
 * Declares the binding for a layout with a constraint root and one action button, plus a bindable
 * SeriesDetailsViewModel; a concrete subclass supplies setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import seriesdetails.SeriesDetailsViewModel;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton actionButton;

    @Bindable
    public SeriesDetailsViewModel item;

    public ActionButtonBinding2(final Object bindingComponent, final View root, final ConstraintLayout constraintLayout, final AppCompatButton actionButton) {
        // The 1 sets how many observable slots ViewDataBinding reserves for this binding.
        super(bindingComponent, root, 1);
        this.root = constraintLayout;
        this.actionButton = actionButton;
    }

    public abstract void setItem(@Nullable final SeriesDetailsViewModel item);
}
