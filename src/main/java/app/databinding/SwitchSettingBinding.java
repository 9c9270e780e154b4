/*
 * Abstract binding base that holds a SwitchCompat and a bindable NewTvAddProfileViewModel. It
 * reserves 2 local observable slots with the parent, and a concrete subclass implements setSetting
 * to store and bind the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.ui.NewTvAddProfileViewModel;

public abstract class SwitchSettingBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat toggleSwitch;
    @Bindable
    public NewTvAddProfileViewModel settingModel;

    public SwitchSettingBinding(Object _bindingComponent, View _root, SwitchCompat toggleSwitch) {
        super(_bindingComponent, _root, 2);
        this.toggleSwitch = toggleSwitch;
    }

    public abstract void setSetting(@Nullable NewTvAddProfileViewModel setting);
}
