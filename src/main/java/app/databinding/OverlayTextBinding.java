/*
 * Binds a constraint layout whose label text comes from the methodLabel ObservableField of a
 * payment-method view model; the layout also holds a ViewStub. Setting the view model, or a change
 * in methodLabel, marks mDirtyFlags and requests a rebind. executeBindings then re-registers the
 * field, copies its string into the label and runs the stub's binding once the stub has been
 * inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.vod.R;
import app.payment.PaymentMethodViewModel;

public final class OverlayTextBinding extends StubTextBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 means methodLabel changed, bit 2 a new view model and bit 4 a full rebind. The flags
     * start all-ones, so the binding is pending until invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.google.android.material.R.id.guideline, 2);
        VIEW_IDS.put(R.id.category_artwork, 3);
        VIEW_IDS.put(R.id.type, 4);
        VIEW_IDS.put(R.id.stub, 5);
    }

    public OverlayTextBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed as in VIEW_IDS.
    private OverlayTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, new ViewStubProxy((ViewStub) bindings[5]), (TextView) bindings[1]);
        Guideline guideline = (Guideline) bindings[2];
        ImageView imageView = (ImageView) bindings[3];
        TextView textView = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the stub to this binding, so the binding created when the stub inflates has this
        // binding as its parent.
        this.stub.setContainingBinding(this);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentMethodViewModel viewModel = this.mViewModel;
        // Mask 7 covers every bit, so any dirty state rereads the label. With a null view model or
        // a null field, the label is set to null text.
        if ((j & 7) != 0) {
            ObservableField<String> methodLabel = viewModel != null ? viewModel.methodLabel : null;
            // Registering at local id 0 moves the observer to the current view model's field, so
            // onFieldChange receives that field's changes.
            updateRegistration(0, methodLabel);
            str = methodLabel != null ? methodLabel.get() : null;
        } else {
            str = null;
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.label, str);
        }
        // The stub's binding stays null until the stub is inflated, so nothing runs for it before
        // then.
        if (this.stub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stub.getBinding());
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0, the methodLabel field, is ever registered.
        if (i != 0) {
            return false;
        }
        return onFieldChange((ObservableField) obj, i2);
    }

    private boolean onFieldChange(ObservableField field, int i) {
        // Field id 0 is a whole-object change, which is what ObservableField.set reports. It sets
        // bit 1, so the next executeBindings rereads the label.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // 55 is the only variable this layout takes; any other id returns false.
        if (55 != i) {
            return false;
        }
        this.mViewModel = (PaymentMethodViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }
}
