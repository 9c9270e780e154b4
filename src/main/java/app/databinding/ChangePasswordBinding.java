/*
 * Binds the change-password screen to a ChangePasswordViewModel with two-way text binding.
 * executeBindings pushes three ObservableField<String> values into three EditTexts. Three
 * InverseBindingListeners, attached as text watchers on a full invalidation, write edits back:
 * newPasswordInput pairs with confirmPassword, currentPasswordInput with newPassword, and
 * confirmPasswordInput with oldPassword. The errorMessage field fills titleText and hides it when
 * empty. The back button goes to activity.onBackPressed and the submit button to viewModel.submit,
 * and both targets are read at click time.
 */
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

public final class ChangePasswordBinding extends ChangePasswordActivityBinding implements ClickHandler.ClickListener {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @Nullable
    public final ClickHandler mcallback2;
    @Nullable
    public final ClickHandler mcallback3;
    public long mdirtyFlags;
    /**
     * Copies newPasswordInput's text into viewModel.confirmPassword, the same field
     * executeBindings shows in that input; with no model or no field, the edit is dropped.
     */
    public final InverseBindingListener oldPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean hasViewModel;
            boolean hasField;
            String textString = TextViewBindingAdapter.getTextString(ChangePasswordBinding.this.newPasswordInput);
            ChangePasswordViewModel changePasswordViewModel = ChangePasswordBinding.this.viewModel;
            if (changePasswordViewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                ObservableField<String> field = changePasswordViewModel.confirmPassword;
                if (field != null) {
                    hasField = true;
                } else {
                    hasField = false;
                }
                if (hasField) {
                    field.set(textString);
                }
            }
        }
    };
    /**
     * Copies currentPasswordInput's text into viewModel.newPassword, the field shown in that
     * input; with no model or no field, the edit is dropped.
     */
    public final InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean hasViewModel;
            boolean hasField;
            String textString = TextViewBindingAdapter.getTextString(ChangePasswordBinding.this.currentPasswordInput);
            ChangePasswordViewModel changePasswordViewModel = ChangePasswordBinding.this.viewModel;
            if (changePasswordViewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                ObservableField<String> field = changePasswordViewModel.newPassword;
                if (field != null) {
                    hasField = true;
                } else {
                    hasField = false;
                }
                if (hasField) {
                    field.set(textString);
                }
            }
        }
    };
    /**
     * Copies confirmPasswordInput's text into viewModel.oldPassword, the field shown in that
     * input; with no model or no field, the edit is dropped.
     */
    public final InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean hasViewModel;
            boolean hasField;
            String textString = TextViewBindingAdapter.getTextString(ChangePasswordBinding.this.confirmPasswordInput);
            ChangePasswordViewModel changePasswordViewModel = ChangePasswordBinding.this.viewModel;
            if (changePasswordViewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                ObservableField<String> field = changePasswordViewModel.oldPassword;
                if (field != null) {
                    hasField = true;
                } else {
                    hasField = false;
                }
                if (hasField) {
                    field.set(textString);
                }
            }
        }
    };

    static {
        // Slots 7 to 10 are mapped by id here, but the constructor reads only slots 0 to 6.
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
        // -1 keeps every bit dirty until invalidateAll replaces it with 64.
        this.mdirtyFlags = -1;
        // executeBindings reaches bindClick through mBindingComponent, so the supplied component
        // must provide it.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.backButton.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.newPasswordInput.setTag((Object) null);
        this.currentPasswordInput.setTag((Object) null);
        this.confirmPasswordInput.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(view);
        // The ids 1 and 2 are the sourceId values that onClick branches on.
        this.mcallback2 = new ClickHandler(this, 1);
        this.mcallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId, View view) {
        // Id 1 goes to the activity and id 2 to the view model; a null target or any other id does
        // nothing.
        boolean hasTarget = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                ChangePasswordViewModel changePasswordViewModel = this.viewModel;
                if (changePasswordViewModel != null) {
                    hasTarget = true;
                }
                if (hasTarget) {
                    changePasswordViewModel.submit();
                }
            }
        } else {
            BaseActivity baseActivity = this.activity;
            if (baseActivity != null) {
                hasTarget = true;
            }
            if (hasTarget) {
                baseActivity.onBackPressed();
            }
        }
    }

    @Override
    public void setActivity(@Nullable ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
        synchronized (this) {
            // Bit 16 is outside mask 111 in executeBindings, so a new activity updates no view;
            // onClick picks it up on the next click.
            this.mdirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Handles local field 2, errorMessage, by setting bit 4, which mask 100 reads; any fieldId
     * other than 0 returns false.
     */
    public final boolean onErrorMessageChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles local field 1, newPassword, by setting bit 2, which mask 98 reads.
     */
    public final boolean onNewPasswordChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles local field 3, oldPassword, by setting bit 8, which mask 104 reads.
     */
    public final boolean onOldPasswordChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String errorText;
        long flags;
        String newPasswordText;
        String oldPasswordValue;
        String confirmPasswordText;
        boolean hideError;
        ObservableField<String> confirmPassword;
        synchronized (this) {
            flags = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        ChangePasswordViewModel changePasswordViewModel = this.viewModel;
        // 111 is every field bit (1, 2, 4, 8) plus model (32) and full (64), but not the activity
        // bit 16.
        long changedFlags = 111 & flags;
        String oldPasswordText = null;
        boolean errorEmpty = false;
        if (changedFlags != 0) {
            // 97 is confirmPassword (1) plus 32 and 64.
            if ((flags & 97) != 0) {
                if (changePasswordViewModel != null) {
                    confirmPassword = changePasswordViewModel.confirmPassword;
                } else {
                    confirmPassword = null;
                }
                updateRegistration(0, confirmPassword);
                if (confirmPassword != null) {
                    confirmPasswordText = confirmPassword.get();
                } else {
                    confirmPasswordText = null;
                }
            } else {
                confirmPasswordText = null;
            }
            // 98 is newPassword (2) plus 32 and 64.
            if ((flags & 98) != 0) {
                ObservableField<String> newPassword = changePasswordViewModel != null ? changePasswordViewModel.newPassword : null;
                updateRegistration(1, newPassword);
                if (newPassword != null) {
                    newPasswordText = newPassword.get();
                } else {
                    newPasswordText = null;
                }
            } else {
                newPasswordText = null;
            }
            // 100 is errorMessage (4) plus 32 and 64.
            if ((flags & 100) != 0) {
                ObservableField<String> errorMessage = changePasswordViewModel != null ? changePasswordViewModel.errorMessage : null;
                updateRegistration(2, errorMessage);
                if (errorMessage != null) {
                    errorText = errorMessage.get();
                } else {
                    errorText = null;
                }
                // Only a non-null empty message sets the hide flag; a null message leaves it
                // false.
                if (errorText != null) {
                    // For example, "" gives true and "Too short" gives false.
                    errorEmpty = errorText.isEmpty();
                }
            } else {
                errorText = null;
            }
            // 104 is oldPassword (8) plus 32 and 64.
            if ((flags & 104) != 0) {
                ObservableField<String> oldPassword = changePasswordViewModel != null ? changePasswordViewModel.oldPassword : null;
                updateRegistration(3, oldPassword);
                if (oldPassword != null) {
                    oldPasswordValue = oldPassword.get();
                } else {
                    oldPasswordValue = null;
                }
            } else {
                oldPasswordValue = null;
            }
            boolean emptyFlag = errorEmpty;
            oldPasswordText = oldPasswordValue;
            hideError = emptyFlag;
        } else {
            // When changedFlags is 0, every later mask check fails as well, because each of them
            // tests only bits inside 111.
            errorText = null;
            confirmPasswordText = null;
            newPasswordText = null;
            hideError = false;
        }
        // The watchers and click bindings are attached once per invalidateAll instead of on each
        // field change.
        if ((64 & flags) != 0) {
            this.mBindingComponent.getViewBindings().bindClick(this.backButton, this.mcallback2);
            this.mBindingComponent.getViewBindings().bindClick(this.submitButton, this.mcallback3);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.oldPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.confirmPasswordListener);
        }
        if ((flags & 97) != 0) {
            // newPasswordInput shows confirmPassword, the same field oldPasswordListener writes
            // back to.
            TextViewBindingAdapter.setText(this.newPasswordInput, confirmPasswordText);
        }
        if ((flags & 98) != 0) {
            // currentPasswordInput shows newPassword, which newPasswordListener writes back to.
            TextViewBindingAdapter.setText(this.currentPasswordInput, newPasswordText);
        }
        if ((flags & 104) != 0) {
            // confirmPasswordInput shows oldPassword, which confirmPasswordListener writes back
            // to.
            TextViewBindingAdapter.setText(this.confirmPasswordInput, oldPasswordText);
        }
        if ((flags & 100) != 0) {
            TextViewBindingAdapter.setText(this.titleText, errorText);
            // The visibility comes from hideError, so a null message leaves it false.
            BindingAdapters2.setInvisibleIf(this.titleText, hideError, false, null);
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
            // Assigning 64 drops any pending field bits, since the full pass re-reads every field
            // anyway.
            this.mdirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the confirmPassword field; its bit 1 is set here directly instead of
        // through a helper.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mdirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            return onNewPasswordChanged(fieldId);
        }
        if (localFieldId == 2) {
            return onErrorMessageChanged(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onOldPasswordChanged(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 sets the activity and id 55 the view model, which sets bit 32, part of every read
        // mask; any other id returns false.
        if (2 == variableId) {
            setActivity((ChangePasswordActivity) variable);
        } else if (55 != variableId) {
            return false;
        } else {
            this.viewModel = (ChangePasswordViewModel) variable;
            synchronized (this) {
                this.mdirtyFlags |= 32;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        return true;
    }
}
