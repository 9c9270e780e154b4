/*
 * Shows four observable strings in four text views. Each setter moves the listener for its slot to
 * the new observable, stores it and sets its own dirty bit. A later value change inside a
 * registered field arrives through onFieldChange as the same bit. executeBindings then writes only
 * the views whose bit, or the full-rebind bit, is set. Until a setter runs, the constructor's full
 * rebind gives each view a null text.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of layout/activity_tv_profile: TvProfileActivity sets its four ObservableField<String>
 * (name, email, phone, birth date) and each shows in its own text view; a change to a field rebinds
 * it. Dirty bits: 0x1 nameField, 0x2 emailField, 0x4 phoneField, 0x8 birthdateField, 0x10 full rebind.
 */
public final class ActivityTvProfileBindingImpl extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView birthdateText;
    @Nullable
    public ObservableField<String> nameField;
    @Nullable
    public ObservableField<String> emailField;
    @Nullable
    public ObservableField<String> phoneField;
    @Nullable
    public ObservableField<String> birthdateField;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityTvProfileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root and the text views binding_1 to binding_4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityTvProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, local field ids 0 to 3 in the order of the dirty bits.
        super(bindingComponent, root, 4);
        this.nameText = (AppCompatTextView) bindings[1];
        this.emailText = (AppCompatTextView) bindings[2];
        this.phoneText = (AppCompatTextView) bindings[3];
        this.birthdateText = (AppCompatTextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        nameText.setTag(null);
        emailText.setTag(null);
        phoneText.setTag(null);
        birthdateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setNameField(@Nullable ObservableField<String> nameField) {
        // updateRegistration drops the listener on the previous observable in slot 0 and attaches
        // one to the new observable, or none if it is null, before the field is replaced.
        updateRegistration(0, nameField);
        this.nameField = nameField;
        markDirty(0x1L);
    }

    public void setEmailField(@Nullable ObservableField<String> emailField) {
        updateRegistration(1, emailField);
        this.emailField = emailField;
        markDirty(0x2L);
    }

    public void setPhoneField(@Nullable ObservableField<String> phoneField) {
        updateRegistration(2, phoneField);
        this.phoneField = phoneField;
        markDirty(0x4L);
    }

    public void setBirthdateField(@Nullable ObservableField<String> birthdateField) {
        updateRegistration(3, birthdateField);
        this.birthdateField = birthdateField;
        markDirty(0x8L);
    }

    /**
     * The OR runs under the lock so that setters called close together keep each other's bits; one
     * rebind is then scheduled for all of them.
     */
    private void markDirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The four fields have no BR ids; they are set only through their setters.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 3 are ignored, and so is any fieldId other than 0, the id an
        // ObservableField sends for a whole-value change.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The slot number is also the bit index: phone's slot 2 gives 1 << 2 = 0x4, the same
            // bit setPhoneField sets.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copy and clear in one locked step, so a change made during this pass schedules a new
            // one.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each mask pairs a field bit with 0x10. For example, dirty 0x4 rewrites only the phone
        // view, while 0x10 rewrites all four.
        if ((dirty & 0x11L) != 0) {
            TextViewBindingAdapter.setText(nameText, nameField != null ? nameField.get() : null);
        }
        if ((dirty & 0x12L) != 0) {
            TextViewBindingAdapter.setText(emailText, emailField != null ? emailField.get() : null);
        }
        if ((dirty & 0x14L) != 0) {
            TextViewBindingAdapter.setText(phoneText, phoneField != null ? phoneField.get() : null);
        }
        if ((dirty & 0x18L) != 0) {
            TextViewBindingAdapter.setText(birthdateText, birthdateField != null ? birthdateField.get() : null);
        }
    }
}
