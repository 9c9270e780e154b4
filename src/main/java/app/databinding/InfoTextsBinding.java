/*
 * Declares the abstract binding for a block of three text views (title, subtitle, detail) fed by a
 * ContentDetailsViewModel, which concrete subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contentdetails.ContentDetailsViewModel;

public abstract class InfoTextsBinding extends ViewDataBinding {

    @Bindable
    public ContentDetailsViewModel mViewModel;
    @NonNull
    public final TextView titleTextFragment;
    @NonNull
    public final TextView subtitleTextFragment;
    @NonNull
    public final TextView detailTextFragment;

    public InfoTextsBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, TextView detailText) {
        // Three local observable slots are reserved for subclass registrations.
        super(bindingComponent, root, 3);
        titleTextFragment = titleText;
        subtitleTextFragment = subtitleText;
        detailTextFragment = detailText;
    }

    /**
     * DetailsScreenBinding calls this on its description section with its SeriesDetailsViewModel
     * whenever that model is replaced or invalidated.
     */
    public abstract void setViewModel(@Nullable ContentDetailsViewModel viewModel);
}
