/*
 * Keeps an icon and a title view together with a settings view model that a concrete subclass
 * binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.SettingsViewModel;

public abstract class ImageTitleBinding extends ViewDataBinding {

    @Bindable
    public SettingsViewModel viewModel;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    public ImageTitleBinding(View _root, ImageView icon, TextView title, Object _bindingComponent) {
        // Reserves one observable-field slot in the base class.
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.title = title;
    }
}
