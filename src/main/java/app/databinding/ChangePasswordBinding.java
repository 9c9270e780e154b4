package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BaseActivity;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import com.ixronia.vod.ui.view.change_password.ChangePasswordActivity;
import password.ChangePasswordViewModel;

/**
 * Dirty bits: 1 confirmPassword, 2 newPassword, 4 errorMessage, 8 oldPassword, 16 activity, 32
 * viewModel, 64 full rebind. Registration slots 0 to 3 follow the order of the first four bits,
 * and onFieldChange maps slot i to bit 1 << i.
 */
public final class ChangePasswordBinding extends ChangePasswordActivityBinding implements ClickHandler.ClickListener {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @Nullable
    public final ClickHandler mcallback2;
    @Nullable
    public final ClickHandler mcallback3;
    public long mdirtyFlags;
    /**
     * Copies newPasswordInput into viewModel.confirmPassword. This is the same pair that
     * executeBindings writes the other way under mask 97, so both directions use one field.
     */
    public final InverseBindingListener oldPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean equals;
            boolean z;
            String textString = TextViewBindingAdapter.getTextString(ChangePasswordBinding.this.newPasswordInput);
            ChangePasswordViewModel changePasswordViewModel = ChangePasswordBinding.this.viewModel;
            // If viewModel or its field is null, the edit stays only in the view.
            if (changePasswordViewModel != null) {
                equals = true;
            } else {
                equals = false;
            }
            if (equals) {
                ObservableField<String> observableField = changePasswordViewModel.confirmPassword;
                if (observableField != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Copies currentPasswordInput into viewModel.newPassword, matching the write under mask 98.
     */
    public final InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean equals;
            boolean z;
            String textString = TextViewBindingAdapter.getTextString(ChangePasswordBinding.this.currentPasswordInput);
            ChangePasswordViewModel changePasswordViewModel = ChangePasswordBinding.this.viewModel;
            if (changePasswordViewModel != null) {
                equals = true;
            } else {
                equals = false;
            }
            if (equals) {
                ObservableField<String> observableField = changePasswordViewModel.newPassword;
                if (observableField != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Copies confirmPasswordInput into viewModel.oldPassword, matching the write under mask 104.
     */
    public final InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean equals;
            boolean z;
            String textString = TextViewBindingAdapter.getTextString(ChangePasswordBinding.this.confirmPasswordInput);
            ChangePasswordViewModel changePasswordViewModel = ChangePasswordBinding.this.viewModel;
            if (changePasswordViewModel != null) {
                equals = true;
            } else {
                equals = false;
            }
            if (equals) {
                ObservableField<String> observableField = changePasswordViewModel.oldPassword;
                if (observableField != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    observableField.set(textString);
                }
            }
        }
    };

    static {
        // Slots 7 to 10 hold views found by id only. Slots 0 to 6 are the tagged views the
        // constructor casts, so mapBindings needs 11 slots.
        viewIdMap.put(2131427685, 7);
        viewIdMap.put(2131428152, 8);
        viewIdMap.put(2131428735, 9);
        viewIdMap.put(2131428832, 10);
    }

    public ChangePasswordBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // The views are mapped once and shared by the super call and the tag resets.
    private ChangePasswordBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (Button) bindings[6], (EditText) bindings[4], (EditText) bindings[3], (EditText) bindings[2], (TextView) bindings[5]);
        // With all bits set, hasPendingBindings stays true while the tags are reset. invalidateAll
        // below replaces this with 64.
        this.mdirtyFlags = -1;
        // Fails here, rather than at the first executeBindings, if the DataBindingComponent cannot
        // supply the ClickBindingAdapter used by bindClick.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.backButton.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.newPasswordInput.setTag((Object) null);
        this.currentPasswordInput.setTag((Object) null);
        this.confirmPasswordInput.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(view);
        // Ids 1 and 2 are what onClick receives: 1 for the back button, 2 for submit.
        this.mcallback2 = new ClickHandler(this, 1);
        this.mcallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * activity and viewModel are read at click time. A click while either is null does nothing,
     * and replacing them needs no re-attaching of click handlers.
     */
    @Override
    public void onClick(int i, View view) {
        boolean z = false;
        if (i != 1) {
            if (i == 2) {
                ChangePasswordViewModel changePasswordViewModel = this.viewModel;
                if (changePasswordViewModel != null) {
                    z = true;
                }
                if (z) {
                    changePasswordViewModel.submit();
                }
            }
        } else {
            BaseActivity baseActivity = this.activity;
            if (baseActivity != null) {
                z = true;
            }
            if (z) {
                baseActivity.onBackPressed();
            }
        }
    }

    /**
     * Bit 16 is outside every mask executeBindings tests; activity is read only in onClick.
     */
    @Override
    public void setActivity(@Nullable ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
        synchronized (this) {
            this.mdirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only change id 0 marks the error text dirty; any other id is reported as not handled.
     */
    public final boolean onErrorMessageChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onNewPasswordChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onOldPasswordChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        String str2;
        String str3;
        String str4;
        boolean z;
        ObservableField<String> observableField;
        // Read and clear under the lock, so a change flagged during this pass lands in the next
        // one instead of being lost.
        synchronized (this) {
            j = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        ChangePasswordViewModel changePasswordViewModel = this.viewModel;
        // 111 is 64|32|8|4|2|1, every input read here except activity bit 16. Each block below
        // tests 64|32 plus its own bit, e.g. 97 = 64|32|1 for confirmPassword.
        long j2 = 111 & j;
        String str5 = null;
        boolean z2 = false;
        if (j2 != 0) {
            if ((j & 97) != 0) {
                if (changePasswordViewModel != null) {
                    observableField = changePasswordViewModel.confirmPassword;
                } else {
                    observableField = null;
                }
                // Re-registering slot 0 moves the listener to the field of the current viewModel,
                // or drops it when viewModel is null.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str4 = observableField.get();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            if ((j & 98) != 0) {
                ObservableField<String> observableField2 = changePasswordViewModel != null ? changePasswordViewModel.newPassword : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    str2 = observableField2.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 100) != 0) {
                ObservableField<String> observableField3 = changePasswordViewModel != null ? changePasswordViewModel.errorMessage : null;
                updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    str = observableField3.get();
                } else {
                    str = null;
                }
                // Only a non-null empty message sets the hide flag; a null message leaves it
                // false.
                if (str != null) {
                    z2 = str.isEmpty();
                }
            } else {
                str = null;
            }
            if ((j & 104) != 0) {
                ObservableField<String> observableField4 = changePasswordViewModel != null ? changePasswordViewModel.oldPassword : null;
                updateRegistration(3, observableField4);
                if (observableField4 != null) {
                    str3 = observableField4.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            boolean z3 = z2;
            str5 = str3;
            z = z3;
        } else {
            str = null;
            str4 = null;
            str2 = null;
            z = false;
        }
        // Click handlers and text watchers are attached only on a full rebind (bit 64), not on
        // each field change, so they are installed once per invalidateAll.
        if ((64 & j) != 0) {
            this.mBindingComponent.getViewBindings().bindClick(this.backButton, this.mcallback2);
            this.mBindingComponent.getViewBindings().bindClick(this.submitButton, this.mcallback3);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.oldPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.confirmPasswordListener);
        }
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordInput, str4);
        }
        if ((j & 98) != 0) {
            TextViewBindingAdapter.setText(this.currentPasswordInput, str2);
        }
        if ((j & 104) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, str5);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            BindingAdapters2.setInvisibleIf(this.titleText, z, false, null);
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

    /**
     * 64 alone is enough because every mask executeBindings tests includes it, so the next pass
     * rewrites all views and reattaches listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mdirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Slot 0 (confirmPassword) is handled inline and slots 1 to 3 go to their handlers. Only
     * change id 0 counts.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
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
            return onNewPasswordChanged(i2);
        }
        if (i == 2) {
            return onErrorMessageChanged(i2);
        }
        if (i != 3) {
            return false;
        }
        return onOldPasswordChanged(i2);
    }

    /**
     * Id 2 is activity and 55 is viewModel. Any other id returns false, so the caller knows it was
     * not consumed here.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (2 == i) {
            setActivity((ChangePasswordActivity) obj);
        } else if (55 != i) {
            return false;
        } else {
            this.viewModel = (ChangePasswordViewModel) obj;
            synchronized (this) {
                this.mdirtyFlags |= 32;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        return true;
    }
}
