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
 * Base binding for a status indicator: icons, a loading bar and a label, driven by an
 * ItemViewModel.
 */
public abstract class StatusIconBinding extends ViewDataBinding
{

    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final AppCompatImageView watchedIcon;
    @NonNull
    public final AppCompatImageView errorIcon;
    @NonNull
    public final TextView labelText;

    @Bindable
    public ItemViewModel status;

    public StatusIconBinding(Object _bindingComponent, View _root, AppCompatImageView statusIcon, ProgressBar loadingBar, AppCompatImageView watchedIcon, AppCompatImageView errorIcon, TextView labelText)
    {
        // Reserves 6 local observable slots for the subclass.
        super(_bindingComponent, _root, 6);

        this.statusIcon = statusIcon;
        this.loadingBar = loadingBar;
        this.watchedIcon = watchedIcon;
        this.errorIcon = errorIcon;
        this.labelText = labelText;
    }
}
