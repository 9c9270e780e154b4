/*
 * Shows the message dialog's text. setVariable stores a MessageViewModel and schedules a rebind.
 * executeBindings reads the model's observable message, registers it in local field slot 0 and
 * writes its value into the label, and later changes to that field return through onFieldChange to
 * mark the label stale.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.ButtonLabelBinding;
import app.dialog2.MessageViewModel;

import com.ixronia.vod.BR;

/**
 * Binding of layout/layout_loading, the message dialog (app.dialog2.MessageDialogFragment): the label follows the
 * view model's message; the button is looked up. Dirty bits: 1 message, 2 view model, 4 full invalidate.
 */
public final class LayoutLoadingBindingImpl extends ButtonLabelBinding {

    private long mDirtyFlags = -1L;

    public LayoutLoadingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three-slot array holds the root at 0, the label at 1 and the button at 2.
        super(bindingComponent, root, (Button) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            viewModel = (MessageViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds only the message field, so a change there sets bit 0x1; returning true asks
        // for a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-rebind sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Any of the three bits rebinds the label; after setVariable the flags are 0x2, and 0x2 &
        // 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> message = viewModel != null ? viewModel.message : null;
            // Registering on every pass moves the listener to the current model's field, or drops
            // it when there is none.
            updateRegistration(0, message);
            TextViewBindingAdapter.setText(labelText, message != null ? message.get() : null);
        }
    }
}
