package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.ui.NewTvAddProfileViewModel;
import com.ixronia.vod.R;

/**
 * Two-way binding of a settings switch. The checked state and the status label follow the
 * setting's isLoading, and user toggles are written back through switchCheckedListener.
 */
public final class SwitchRowBinding2 extends SwitchSettingBinding {

    /* Writes the switch state back into the setting's observable. */
    public final InverseBindingListener switchCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SwitchSettingBinding switchRowBindingBase = SwitchRowBinding2.this;
            boolean isChecked = switchRowBindingBase.toggleSwitch.isChecked();
            // A null setting or a null isLoading drops the toggle without any effect.
            NewTvAddProfileViewModel newTvAddProfileViewModel = switchRowBindingBase.settingModel;
            if (newTvAddProfileViewModel != null) {
                ObservableBoolean isLoading = newTvAddProfileViewModel.isLoading;
                if (isLoading != null) {
                    isLoading.set(isChecked);
                }
            }
        }
    };

    /* Dirty bits: 1 checked state, 2 title, 4 setting, 8 all. */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final TextView statusText;

    public SwitchRowBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private SwitchRowBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (SwitchCompat) mapBindings[1]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.statusContainer = (LinearLayout) mapBindings[2];
        this.statusContainer.setTag(null);
        this.statusText = (TextView) mapBindings[3];
        this.statusText.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setSetting(@Nullable NewTvAddProfileViewModel newTvAddProfileViewModel) {
        this.settingModel = newTvAddProfileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Notifies with the same id that setVariable accepts for the setting.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public final boolean onChangeTitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        int i;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewTvAddProfileViewModel newTvAddProfileViewModel = this.settingModel;
        // 0xd covers checked state (1), setting (4) and all (8). A title change (2) alone does not
        // enter this block.
        long j2 = j & 0xdL;
        if (j2 != 0L) {
            ObservableBoolean isLoading = newTvAddProfileViewModel != null ? newTvAddProfileViewModel.isLoading : null;
            // Slot 0 follows the current setting's isLoading, so assigning a new setting moves the
            // observer.
            updateRegistration(0, isLoading);
            if (isLoading != null) {
                z = isLoading.get();
            } else {
                // With no setting, the switch shows as unchecked.
                z = false;
            }
            if (j2 != 0L) {
                if (z) {
                    j |= 0x20L;
                    j |= 128L;
                } else {
                    j |= 0x10L;
                    j |= 64L;
                }
            }
            if (z) {
                i = 8388611;
            } else {
                i = 8388613;
            }
            // The status text and the container gravity change together with the checked value.
            str = this.statusText.getResources().getString(z ? R.string.assigned_as_kid_acc : R.string.assign_as_kid_acc);
        } else {
            z = false;
            str = null;
            i = 0;
        }
        if ((0xdL & j) != 0L) {
            this.statusContainer.setGravity(i);
            TextViewBindingAdapter.setText(this.statusText, str);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, z);
        }
        if ((j & 8L) != 0L) {
            // Attached only on a full bind, and after setChecked in the same pass, so the first
            // push of the model's value does not echo back through the listener.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, this.switchCheckedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot ids: 0 is isLoading, 1 the title field. Only whole-object changes (field id 0) mark
        // either dirty.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableField observableField = (ObservableField) obj;
            return onChangeTitle(i2);
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 8 is accepted and cast but not stored. Any id other than 8 and 55 returns false.
        if (8 == i) {
            ObservableField observableField = (ObservableField) obj;
        } else if (55 != i) {
            return false;
        } else {
            setSetting((NewTvAddProfileViewModel) obj);
        }
        return true;
    }
}
