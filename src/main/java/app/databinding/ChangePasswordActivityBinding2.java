/*
 * Drives a change-password screen. Three EditTexts are two-way bound to three
 * ObservableField<String> values on ChangePasswordViewModel, a text view shows the error message
 * and is hidden through an adapter, and two buttons route through ClickHandler into onClick.
 * Typing fires an InverseBindingListener that writes the text into one view-model field. That
 * field's observer calls onFieldChange, which sets one dirty bit, and the next executeBindings
 * pushes the value back into the same input. The view model and activity arrive through
 * setVariable, and the activity is read only when the back button is clicked.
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

import callback.ClickHandler;
import app.di.BaseActivity;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import com.ixronia.vod.ui.view.change_password.ChangePasswordActivity;
import password.ChangePasswordViewModel;

public final class ChangePasswordActivityBinding2 extends ChangePasswordActivityBinding
        implements ClickHandler.ClickListener {

    /**
     * Ids here take slots 7 to 10; slots 0 to 6 are the root and the bound views found through
     * layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427685, 7);
        sViewsWithIds.put(2131428152, 8);
        sViewsWithIds.put(2131428735, 9);
        sViewsWithIds.put(2131428832, 10);
    }

    /**
     * Built once in the constructor with source id 1, which onClick turns into the back action.
     */
    @Nullable
    public final ClickHandler backListener;

    /**
     * Built with source id 2, which onClick turns into viewModel.submit().
     */
    @Nullable
    public final ClickHandler submitListener;

    /**
     * Reads the current text of newPasswordInput and stores it in viewModel.confirmPassword. If
     * the view model or the field is null, the text is dropped. The store fires that field's
     * observer, which sets flag 0x1.
     */
    public final InverseBindingListener newPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String newPasswordInputTextString = TextViewBindingAdapter.getTextString(newPasswordInput);
            ChangePasswordViewModel variable = viewModel;
            if ((variable != null)) {
                ObservableField<String> observableField = variable.confirmPassword;
                if (observableField != null) {
                    observableField.set(newPasswordInputTextString);
                }
            }
        }
    };

    /**
     * Follows the same pattern for currentPasswordInput: the text is stored into
     * viewModel.newPassword, which leads to flag 0x2.
     */
    public final InverseBindingListener currentPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String currentPasswordInputTextString = TextViewBindingAdapter.getTextString(currentPasswordInput);
            ChangePasswordViewModel variable = viewModel;
            if ((variable != null)) {
                ObservableField<String> observableField = variable.newPassword;
                if (observableField != null) {
                    observableField.set(currentPasswordInputTextString);
                }
            }
        }
    };

    /**
     * Follows the same pattern for confirmPasswordInput: the text is stored into
     * viewModel.oldPassword, which leads to flag 0x8.
     */
    public final InverseBindingListener confirmPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String confirmPasswordInputTextString = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            ChangePasswordViewModel variable = viewModel;
            if ((variable != null)) {
                ObservableField<String> observableField = variable.oldPassword;
                if (observableField != null) {
                    observableField.set(confirmPasswordInputTextString);
                }
            }
        }
    };
    /**
     * 0x1, 0x2, 0x4 and 0x8 follow local field ids 0 to 3; 0x10 is the activity, 0x20 the view
     * model and 0x40 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public ChangePasswordActivityBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ChangePasswordActivityBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatImageView) bindings[1]),
                ((Button) bindings[6]),
                ((EditText) bindings[4]),
                ((EditText) bindings[3]),
                ((EditText) bindings[2]),
                ((TextView) bindings[5]));
        // Throws when no DataBindingComponent was supplied, because executeBindings reaches
        // setOnClick through mBindingComponent.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        this.newPasswordInput.setTag(null);
        this.currentPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        backListener = new ClickHandler(this, 1);
        submitListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the 0x40 bit is set, and that bit alone enables the block that attaches
                // click listeners and text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls in executeBindings: 0 is confirmPassword, 1
        // newPassword, 2 errorMessage and 3 oldPassword. Each id sets its own bit, and only for
        // field id 0.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onNewFieldChange(fieldId);
            case 2 :
                return onConfirmFieldChange(fieldId);
            case 3 :
                return onOldFieldChange(fieldId);
        }
        return false;
    }

    public final boolean onNewFieldChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, which executeBindings registers for viewModel.errorMessage, so bit
     * 0x4 reruns the error text and its visibility.
     */
    public final boolean onConfirmFieldChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onOldFieldChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((ChangePasswordActivity) variable);
        }
        else if (55 == variableId) {
            // Bit 0x20 is in every field mask (0x61, 0x62, 0x64, 0x68), so all four observables
            // are re-read and re-registered on the new view model.
            this.viewModel = (ChangePasswordViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(@Nullable ChangePasswordActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x10 is outside 0x6f and every other mask in executeBindings, so a new activity
            // schedules a pass that updates no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String confirmPasswordGet = null;
        String newPasswordGet = null;
        String errorMessageGet = null;
        boolean errorMessageIsEmptyViewmodelErrorMessageEmpty = false;
        String oldPasswordGet = null;
        ChangePasswordViewModel viewModel = this.viewModel;

        // 0x6f is every bit except the activity bit 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> confirmPasswordObservableField = null;
                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        confirmPasswordObservableField = viewModel.confirmPassword;
                    }
                    // Passing null when there is no view model unregisters the observer left on
                    // the previous view model's field.
                    updateRegistration(0, confirmPasswordObservableField);

                    if (confirmPasswordObservableField != null) {
                        confirmPasswordGet = confirmPasswordObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> newPasswordObservableField = null;
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        newPasswordObservableField = viewModel.newPassword;
                    }
                    updateRegistration(1, newPasswordObservableField);

                    if (newPasswordObservableField != null) {
                        newPasswordGet = newPasswordObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> errorMessageObservableField = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        errorMessageObservableField = viewModel.errorMessage;
                    }
                    updateRegistration(2, errorMessageObservableField);

                    if (errorMessageObservableField != null) {
                        // read viewModel.errorMessage.get()
                        errorMessageGet = errorMessageObservableField.get();
                    }

                    // The flag becomes true only for a non-null empty message; a null message
                    // leaves it false.
                    if (errorMessageGet != null) {
                        // read viewModel.errorMessage.get().isEmpty()
                        errorMessageIsEmptyViewmodelErrorMessageEmpty = errorMessageGet.isEmpty();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<String> oldPasswordObservableField = null;
                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        oldPasswordObservableField = viewModel.oldPassword;
                    }
                    updateRegistration(3, oldPasswordObservableField);

                    if (oldPasswordObservableField != null) {
                        oldPasswordGet = oldPasswordObservableField.get();
                    }
            }
        }
        // 0x40 is set only by invalidateAll, so watchers and click listeners are attached on the
        // first pass and after each full invalidate, not on every field change.
        if ((dirtyFlags & 0x40L) != 0) {
            // click handlers are attached through the component's binding adapter
            mBindingComponent.getViewBindings().setOnClick(this.backButton, backListener);
            mBindingComponent.getViewBindings().setOnClick(this.submitButton, submitListener);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, currentPasswordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // For example, typing "abc" stores it in confirmPassword, sets bit 0x1, and this line
            // writes "abc" back. TextViewBindingAdapter.setText leaves the view alone when the
            // text already matches, so the round trip does not loop.
            TextViewBindingAdapter.setText(this.newPasswordInput, confirmPasswordGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.currentPasswordInput, newPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, oldPasswordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, errorMessageGet);
            BindingAdapters2.setInvisibleIf(this.titleText, errorMessageIsEmptyViewmodelErrorMessageEmpty, false, null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ChangePasswordViewModel viewModel = this.viewModel;
        BaseActivity activity = this.activity;

        // The ids come from the two ClickHandler instances built in the constructor: 1 is back and
        // 2 is submit. A null activity or view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.oldPassword
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
