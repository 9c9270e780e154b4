/*
 * Binds a switch row to a NewTvAddProfileViewModel. The model's isLoading boolean sets the switch
 * state, the alignment of a status container and which of two status strings is shown, and moving
 * the switch writes back into that boolean. The boolean is observed through slot 0, so changes on
 * the model side arrive in onFieldChange, set dirtyFlags bits and are applied in executeBindings.
 * Changes on the switch side go back through switchCheckedListener.
 */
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

public final class SwitchRowBinding2 extends SwitchSettingBinding {

    /* Writes the switch state back into the setting's observable. */
    public final InverseBindingListener switchCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch's current state; if there is no model, or its boolean is null, the
            // change is dropped.
            SwitchSettingBinding switchRowBindingBase = SwitchRowBinding2.this;
            boolean isChecked = switchRowBindingBase.toggleSwitch.isChecked();
            NewTvAddProfileViewModel newTvAddProfileViewModel = switchRowBindingBase.settingModel;
            if (newTvAddProfileViewModel != null) {
                ObservableBoolean isLoading = newTvAddProfileViewModel.isLoading;
                if (isLoading != null) {
                    // Setting the observable notifies slot 0, which marks bit 1 and rebinds; the
                    // library's setChecked only touches the switch when the state differs, so the
                    // round trip stops there.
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
        // Four bound views with no includes: 0 root, 1 switch, 2 status container, 3 status text.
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
        // Bit 4 makes executeBindings re-read the new model's boolean, and property 55 is
        // reported.
        this.settingModel = newTvAddProfileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Called for slot 1 with field id 0; bit 2 lies outside the mask that executeBindings tests.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean checked;
        int gravity;
        String statusLabel;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewTvAddProfileViewModel newTvAddProfileViewModel = this.settingModel;
        // Mask 13 is checked state (1), setting (4) and full rebind (8); any of them re-reads the
        // boolean and recomputes all three view values.
        long changedFlags = flags & 0xdL;
        if (changedFlags != 0L) {
            ObservableBoolean isLoading = newTvAddProfileViewModel != null ? newTvAddProfileViewModel.isLoading : null;
            // Slot 0 follows the current model's boolean; with no model it is unobserved and the
            // switch reads as off.
            updateRegistration(0, isLoading);
            if (isLoading != null) {
                checked = isLoading.get();
            } else {
                checked = false;
            }
            if (changedFlags != 0L) {
                if (checked) {
                    flags |= 0x20L;
                    flags |= 128L;
                } else {
                    flags |= 0x10L;
                    flags |= 64L;
                }
            }
            // Example: checked true picks the first gravity and the assigned label; a null model
            // gives false, the second gravity and the assign label.
            if (checked) {
                gravity = 8388611;
            } else {
                gravity = 8388613;
            }
            statusLabel = this.statusText.getResources().getString(checked ? R.string.assigned_as_kid_acc : R.string.assign_as_kid_acc);
        } else {
            // These defaults are never applied, because the block below tests the same mask.
            checked = false;
            statusLabel = null;
            gravity = 0;
        }
        if ((0xdL & flags) != 0L) {
            this.statusContainer.setGravity(gravity);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, checked);
        }
        // The two-way listener is attached only on a full rebind, so it is set once after
        // invalidateAll rather than on every pass.
        if ((flags & 8L) != 0L) {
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
            // Bit 8 covers every value, including attaching the listener.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the boolean, marked as bit 1; slot 1 is a string field handled by
        // onChangeTitle; any other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField field = (ObservableField) object;
            return onChangeTitle(fieldId);
        }
        ObservableBoolean field = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 8 returns true without changing state; id 55 goes through setSetting.
        if (8 == variableId) {
            ObservableField field = (ObservableField) variable;
        } else if (55 != variableId) {
            return false;
        } else {
            setSetting((NewTvAddProfileViewModel) variable);
        }
        return true;
    }
}
