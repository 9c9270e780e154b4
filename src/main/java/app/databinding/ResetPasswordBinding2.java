/*
 * Drives a reset-password screen: it shows the model's email text, its error message and an
 * error-dependent text color, writes typed text back into the model, and handles the back and
 * submit clicks. Bits in dirtyFlags are 1 email field, 2 error message, 4 error visibility, 8
 * activity, 16 model and 32 full rebind. Setters and field callbacks only set bits and request a
 * rebind, and executeBindings later consumes them. Clicks reach _internalCallbackOnClick through
 * two OnClickListener instances built in the constructor.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BaseActivity;
import callback.OnClickListener;
import app.resetpassword.ResetPasswordViewModel;
import bindingadapters.AppUtils;
import bindingadapters.ViewBindings;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.reset_password.ResetPasswordActivity;

public final class ResetPasswordBinding2 extends ResetPasswordBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Three layout ids map to slots 5 to 7 of the eight-slot mapBindings array; these views
        // are captured but not handed to the base constructor.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131427685, 5);
        sViewIds.put(2131428924, 6);
        sViewIds.put(R.id.description, 7);
    }

    public long dirtyFlags = -1;

    public ResetPasswordBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewIds));
    }

    private ResetPasswordBinding2(DataBindingComponent bindingComponent, View view, Object[] bindingArray) {
        super(bindingComponent, view, (AppCompatImageView) bindingArray[1], (Button) bindingArray[4], (EditText) bindingArray[2], (TextView) bindingArray[3]);
        // Throws when no binding component is supplied, since executeBindings reads its click
        // adapters from mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        backButton.setTag((Object) null);
        submitButton.setTag((Object) null);
        emailInput.setTag((Object) null);
        ((ScrollView) bindingArray[0]).setTag((Object) null);
        messageText.setTag((Object) null);
        setRootTag(view);
        // The ids given here are the sourceId values that _internalCallbackOnClick branches on: 1
        // is back and 2 is submit.
        backClickListener = new OnClickListener(this, 1);
        submitClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setActivity(@Nullable ResetPasswordActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // No mask in executeBindings tests bit 8, because the activity is read only when the
            // back button is clicked.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((ResetPasswordActivity) value);
        } else if (55 == variableId) {
            // Bit 16 is part of masks 49, 50 and 52, so a new model makes all three observed
            // values be re-read and re-registered.
            mModel = (ResetPasswordViewModel) value;
            synchronized (this) {
                dirtyFlags |= 16;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 2:
                // Slot 2 holds errorVisible and slot 1 holds errorMessage, matching the
                // registrations in executeBindings. Each sets its own bit, so only the dependent
                // view is refreshed.
                return onChangeModelIsFormLoadingFlag(fieldId);
            case 1:
                return onChangeModelEmailErrorFlag(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeModelIsFormLoadingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }

            return true;
        }
        return false;
    }

    public final boolean onChangeModelEmailErrorFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone passes every mask in executeBindings, and it is the only bit that
            // attaches the click handlers and the text watcher.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Nullable
    public final OnClickListener backClickListener;
    @Nullable
    public final OnClickListener submitClickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        boolean helloWorld = true;

        // Any sourceId other than 1 or 2 does nothing. Each branch reads its target at click time
        // and does nothing while that target is null.
        if (sourceId != 2) {
            if (sourceId == 1) {

                BaseActivity activity1 = this.mActivity;

                helloWorld = (activity1 != null) ? helloWorld : false;
                if (helloWorld) {
                    activity1.onBackPressed();
                }
            }
        } else {

            ResetPasswordViewModel model = this.mModel;

            helloWorld = (model != null) ? helloWorld : false;

            if (helloWorld) {

                // Only a value that passes validation is submitted
                helloWorld = false;

                ObservableBoolean isErrorVisible = model.errorVisible;
                ObservableField<String> errorStrField = model.errorMessage;

                // Checks run in order. Null or empty text shows all_fields_required. Text that
                // fails isValidPhoneNumber after trimming shows enter_numbers_in_english when
                // validator.isArabicDigits accepts it, and wrong_phone_number otherwise. Passing
                // text hides the error. Setting these fields fires slots 1 and 2, so the message
                // and its color update on the next pass.
                if (TextUtils.isEmpty(model.email.get())) {
                    errorStrField.set(AppUtils.getString2(R.string.all_fields_required));
                    isErrorVisible.set(true);
                } else {

                    String email = model.email.get();

                    if (!model.validator.isValidPhoneNumber(email.trim())) {

                        if (model.validator.isArabicDigits(model.email.get().trim())) {
                            errorStrField.set(AppUtils.getString2(R.string.enter_numbers_in_english));
                        } else {
                            errorStrField.set(AppUtils.getString2(R.string.wrong_phone_number));
                        }
                        isErrorVisible.set(true);
                    } else {
                        isErrorVisible.set(false);
                        helloWorld = true;
                    }
                }

                if (helloWorld) {
                    // Sends the field's value as stored; the trimming above applied only to the
                    // check.
                    model.resetPassword(model.email.get());
                }
            }
        }
    }

    /**
     * Copies the EditText's current text into model.email when the model and the field exist. The
     * set fires slot 0, and the resulting rebind writes the same text back, which
     * TextViewBindingAdapter.setText skips when the contents are unchanged, so the cycle stops.
     */
    public final InverseBindingListener emailTextListener = new InverseBindingListener() {

        @Override
        public final void onChange() {
            String model1;
            model1 = TextViewBindingAdapter.getTextString(emailInput);

            ResetPasswordBinding2 variable = ResetPasswordBinding2.this;

            boolean helloWorld = true;

            ResetPasswordViewModel model = variable.mModel;

            helloWorld = (model != null) ? helloWorld : false;

            if (helloWorld) {
                ObservableField<String> model2 = model.email;

                helloWorld = (model2 != null) ? helloWorld : false;

                if (helloWorld) {
                    model2.set(model1);
                }
            }
        }
    };

    @Override
    public final void executeBindings() {
        long dirtyBitmask;
        synchronized (this) {
            dirtyBitmask = dirtyFlags;
            dirtyFlags = 0L;
        }
        String model1 = null;
        ResetPasswordViewModel model = this.mModel;
        String errorText = null;

        int messageColor = 0;

        // 55 is bits 1, 2, 4, 16 and 32, and each inner mask adds 16 and 32 to one field bit.
        // Example: typing changes only email, so dirty is 1; 1&49=1 reruns the email block while
        // 1&50 and 1&52 are 0.
        if ((dirtyBitmask & 55) != 0) {
            if ((dirtyBitmask & 49) != 0) {
                ObservableField<String> model2 = null;

                if (model != null) {
                    model2 = model.email;
                }

                // Registering null unregisters the old model's field from slot 0, so a stale model
                // stops requesting rebinds.
                updateRegistration(0, model2);

                if (model2 != null) {
                    model1 = model2.get();
                }
            }

            if ((dirtyBitmask & 50) != 0) {
                ObservableField<String> errorField = null;

                if (model != null) {
                    errorField = model.errorMessage;
                }

                updateRegistration(1, errorField);

                if (errorField != null) {
                    errorText = errorField.get();
                }
            }

            long errorVisibleDirty = dirtyBitmask & 52;
            if (errorVisibleDirty != 0) {
                ObservableBoolean model3 = null;

                if (model != null) {
                    model3 = model.errorVisible;
                }

                updateRegistration(2, model3);

                boolean errorVisible = false;
                if (model3 != null) {
                    errorVisible = model3.get();
                }
                if (errorVisibleDirty != 0) {
                    dirtyBitmask |= errorVisible ? 128L : 64L;
                }
                // The error state picks one of two color resources for the message text; without a
                // model errorVisible stays false.
                messageColor = ViewDataBinding.getColorFromResource(messageText, errorVisible ? 2131099791 : 2131099795);
            }
        }

        // Only a full rebind attaches the click listeners and the text watcher, since these final
        // objects never change afterwards.
        if ((dirtyBitmask & 32) != 0) {
            bindingadapters.ClickBindingAdapter viewBinding = mBindingComponent.getViewBindings();

            viewBinding.bindOnClick(backButton, backClickListener);

            bindingadapters.ClickBindingAdapter viewBinding2 = mBindingComponent.getViewBindings();

            viewBinding2.bindOnClick(submitButton, submitClickListener);

            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailTextListener);
        }

        if ((dirtyBitmask & 49) != 0) {
            TextViewBindingAdapter.setText(emailInput, model1);
        }

        if ((dirtyBitmask & 50) != 0) {
            TextViewBindingAdapter.setText(messageText, errorText);
        }

        if ((dirtyBitmask & 52) != 0) {
            messageText.setTextColor(messageColor);
        }
    }
}
