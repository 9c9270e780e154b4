/*
 * Declares the data-binding base for a layout with a button, a title text view and a subtitle text
 * view, plus a bindable BrightCoveViewModel that subclasses store through setViewModel. The super
 * call reserves one observable-field listener slot for the generated subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

public abstract class BrightCoveBinding extends ViewDataBinding {

    public BrightCoveBinding(Object bindingComponent, View root, Button button, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 1);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setViewModel(@Nullable BrightCoveViewModel viewModel);

    @Bindable
    public BrightCoveViewModel viewModel;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
}
