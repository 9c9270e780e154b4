/*
 * Declares the binding for a layout with a single switch and a bindable ProfileEditViewModel,
 * which a concrete subclass sets through setSettingsItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.edit2.ProfileEditViewModel;

public abstract class ToggleSwitchBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat toggle;

    @Bindable
    public ProfileEditViewModel item;

    public ToggleSwitchBinding(final Object bindingComponent, final View root, final SwitchCompat switchCompat) {
        // Reserves two observable slots in ViewDataBinding for this binding.
        super(bindingComponent, root, 2);
        this.toggle = switchCompat;
    }

    public abstract void setSettingsItem(@Nullable final ProfileEditViewModel viewModel);
}
