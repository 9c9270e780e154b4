/*
 * Holds five views passed in by a generated subclass and exposes the ItemViewModel as the bindable
 * field status; no binding logic lives in this base.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

/**
 * Base binding for a poster card: the image, a progress bar, two poster-mark views and a title, driven by an
 * ItemViewModel.
 */
public abstract class StatusIconBinding extends ViewDataBinding
{

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView horizontalMarkView;
    @NonNull
    public final AppCompatImageView verticalMarkView;
    @NonNull
    public final TextView titleView;

    @Bindable
    public ItemViewModel status;

    /**
     * Views are assigned in parameter order, and the two mark views are told apart only by their
     * position in the call.
     */
    public StatusIconBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, ProgressBar progressBar, AppCompatImageView horizontalMarkView, AppCompatImageView verticalMarkView, TextView titleView)
    {
        // The 6 is the number of observable fields a subclass may register for change tracking.
        super(_bindingComponent, _root, 6);

        this.imageView = imageView;
        this.progressBar = progressBar;
        this.horizontalMarkView = horizontalMarkView;
        this.verticalMarkView = verticalMarkView;
        this.titleView = titleView;
    }
}
