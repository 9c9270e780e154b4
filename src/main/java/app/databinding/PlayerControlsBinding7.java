/*
 * Abstract binding for a layout with an ImageView, a progress bar, two AppCompatImageViews and a
 * label, plus a bindable ItemViewModel field. Binding logic lives in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

public abstract class PlayerControlsBinding7 extends ViewDataBinding {

    public PlayerControlsBinding7(Object bindingComponent, View root, ImageView icon, ProgressBar progress, AppCompatImageView leftIcon,
        AppCompatImageView rightIcon, TextView label) {
        // The 3 reserves three local field slots that a subclass can register observables in
        // through updateRegistration.
        super(bindingComponent, root, 3);
        this.icon = icon;
        this.progress = progress;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatImageView leftIcon;

    @Bindable
    public ItemViewModel item;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final TextView label;
}
