/*
 * Binds four text views to a FawryPaymentViewModel. hasNewReceipt sets the visibility of firstText
 * and secondText, and secondText shows newReceiptNumber. thirdText is visible when receiptNumber
 * is not empty, and fourthText shows receiptNumber. The three observable fields register under
 * local ids 0 to 2 and set bits 1, 2 and 4; bit 8 marks a new model and bit 16 a full
 * invalidation. executeBindings reads only the fields whose masks meet the pending bits.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters2;
import app.model.profile.FawryPaymentViewModel;

public final class DetailTextBinding extends StatsTextBinding {
    public long mdirtyFlags;

    public DetailTextBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The array has five slots and no id map; slot 0 is the root ConstraintLayout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, null));
    }

    // The views are mapped once and shared by the super call and the tag resets.
    private DetailTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        // -1 keeps every bit dirty until invalidateAll replaces it with 16.
        this.mdirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.firstText.setTag((Object) null);
        this.secondText.setTag((Object) null);
        this.thirdText.setTag((Object) null);
        this.fourthText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles local field 2, hasNewReceipt, by setting bit 4, which mask 28 reads; any other field
     * id returns false.
     */
    public final boolean onSelectedChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles local field 1, receiptNumber, by setting bit 2, which mask 26 reads.
     */
    public final boolean onTextChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        String str2;
        boolean z;
        ObservableBoolean observableBoolean;
        synchronized (this) {
            j = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        FawryPaymentViewModel fawryPaymentViewModel = this.statsModel;
        // 31 covers bits 1 through 16; when none of them is set, the values fall back to null and
        // false.
        long j2 = 31 & j;
        boolean z2 = false;
        if (j2 != 0) {
            // 25 is newReceiptNumber (1) plus model (8) plus full (16).
            if ((j & 25) != 0) {
                ObservableField<String> observableField = fawryPaymentViewModel != null ? fawryPaymentViewModel.newReceiptNumber : null;
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str = observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 26) != 0) {
                ObservableField<String> observableField2 = fawryPaymentViewModel != null ? fawryPaymentViewModel.receiptNumber : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    str2 = observableField2.get();
                } else {
                    str2 = null;
                }
                // A null receiptNumber counts as non-empty: null gives true, "" gives false and
                // "1234" gives true.
                z2 = !(str2 != null ? str2.isEmpty() : false);
            } else {
                str2 = null;
            }
            // 28 is hasNewReceipt (4) plus 8 and 16; a missing model or field reads as false.
            if ((j & 28) != 0) {
                if (fawryPaymentViewModel != null) {
                    observableBoolean = fawryPaymentViewModel.hasNewReceipt;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            str2 = null;
            str = null;
            z = false;
        }
        // Both views follow the same flag, so they are shown or hidden together.
        if ((j & 28) != 0) {
            BindingAdapters2.setVisibleIf(this.firstText, z, false);
            BindingAdapters2.setVisibleIf(this.secondText, z, false);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.secondText, str);
        }
        // thirdText's visibility and fourthText's text both come from receiptNumber, so they
        // change together.
        if ((j & 26) != 0) {
            BindingAdapters2.setVisibleIf(this.thirdText, z2, false);
            TextViewBindingAdapter.setText(this.fourthText, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mdirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 meets all three masks; assigning it drops pending field bits, which that full
            // pass covers.
            this.mdirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the newReceiptNumber field; its bit 1 is set here directly.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mdirtyFlags |= 1;
            }
            return true;
        }
        if (i == 1) {
            return onTextChanged(i2);
        }
        if (i != 2) {
            return false;
        }
        return onSelectedChanged(i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 55 is accepted; any other id returns false.
        if (55 != i) {
            return false;
        }
        this.statsModel = (FawryPaymentViewModel) obj;
        synchronized (this) {
            // Bit 8 is part of every read mask, so a new model re-reads and re-registers all three
            // fields.
            this.mdirtyFlags |= 8;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }
}
