/*
 * Abstract data-binding base for a content details layout: it holds five text views handed in by a
 * generated subclass and a bindable ContentDetailsViewModel, and leaves setViewModel to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contentdetails.ContentDetailsViewModel;

public abstract class DetailBinding2 extends ViewDataBinding
{

    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView ratingText;

    @Bindable
    public ContentDetailsViewModel viewModel;

    public DetailBinding2(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView infoText, TextView durationText, TextView ratingText)
    {
        // The 4 is the number of observable fields a subclass may register for change tracking.
        super(_bindingComponent, _root, 4);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.durationText = durationText;
        this.ratingText = ratingText;
    }

    public abstract void setViewModel(@Nullable ContentDetailsViewModel viewModel);
}
