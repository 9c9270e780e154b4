/*
 * Holds the change-password form: three text fields and per-field error flags bound to the UI.
 * submit validates them and, when they are valid, sends them to the change-password API. The first
 * failing rule wins, setting one error flag and the message. Success clears the fields and shows a
 * toast, while an API error opens a dialog with the server's message.
 */
package password;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import bindingadapters.AppUtils;

import app.callback.ResultCallback;
import app.di.BaseViewModel2;
import app.error2.ApiError;
import app.text.StringTable;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.model.ChangePassword;

import dialog.DialogListener;

public final class ChangePasswordViewModel extends BaseViewModel2 {
    public static final int DEFAULT_INDEX = 0;
    public final ObservableBoolean errorConfirm;
    public final ObservableField<String> errorMessage;
    public final ObservableBoolean errorNew;
    public final ObservableBoolean errorCurrent;
    public final ObservableField<String> confirmPassword;
    public final ObservableField<String> newPassword;
    public final ObservableField<String> oldPassword;

    public ChangePasswordViewModel(Class modelClass, SavedStateHandle savedStateHandle) {
        super(modelClass, savedStateHandle);
        this.oldPassword = new ObservableField<>(StringTable.lookup(-42517143254103L));
        this.newPassword = new ObservableField<>(StringTable.lookup(-42521438221399L));
        this.confirmPassword = new ObservableField<>(StringTable.lookup(-42525733188695L));
        this.errorMessage = new ObservableField<>(StringTable.lookup(-42530028155991L));
        this.errorCurrent = new ObservableBoolean(false);
        this.errorNew = new ObservableBoolean(false);
        this.errorConfirm = new ObservableBoolean(false);
    }

    public final void submit() {
        boolean valid = false;
        // Checks run in a fixed order: each of the three fields for emptiness after trimming, then
        // the new password's length, then whether new and confirm match. A whitespace-only field
        // counts as empty, but the length checks use the untrimmed new password.
        if (this.oldPassword.get().trim().isEmpty()) {
            this.errorCurrent.set(true);
            this.errorNew.set(false);
            this.errorConfirm.set(false);
            this.errorMessage.set(AppUtils.getString2(R.string.error_empty_password));
        } else if (this.newPassword.get().trim().isEmpty()) {
            this.errorCurrent.set(false);
            this.errorNew.set(true);
            this.errorConfirm.set(false);
            this.errorMessage.set(AppUtils.getString2(R.string.error_empty_password));
        } else if (this.confirmPassword.get().trim().isEmpty()) {
            this.errorCurrent.set(false);
            this.errorNew.set(false);
            this.errorConfirm.set(true);
            this.errorMessage.set(AppUtils.getString2(R.string.error_empty_password));
        } else if (this.newPassword.get().length() < 6) {
            this.errorCurrent.set(false);
            this.errorNew.set(true);
            this.errorConfirm.set(false);
            this.errorMessage.set(AppUtils.getString2(R.string.password_length_error));
        } else if (this.newPassword.get().length() > 60) {
            this.errorCurrent.set(false);
            this.errorNew.set(true);
            this.errorConfirm.set(false);
            this.errorMessage.set(AppUtils.getString2(R.string.password_max_length_error));
        } else if (!this.newPassword.get().equals(this.confirmPassword.get())) {
            this.errorCurrent.set(false);
            this.errorNew.set(true);
            this.errorConfirm.set(false);
            this.errorMessage.set(AppUtils.getString2(R.string.password_mismatch_error));
        } else {
            // Every flag is cleared on the valid path, so errors left from an earlier submit
            // disappear.
            this.errorCurrent.set(false);
            this.errorNew.set(false);
            this.errorConfirm.set(false);
            this.errorMessage.set(StringTable.lookup(-42534323123287L));
            valid = true;
        }
        if (valid) {
            showLoading();
            // The request uses the values read here, so edits made while it is in flight do not
            // change what is sent.
            String old = this.oldPassword.get();
            String replaced = this.newPassword.get();
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    hideLoading();
                    // The fields are reset only on success; on error they keep the typed values.
                    oldPassword.set(StringTable.lookup(-42457013711959L));
                    newPassword.set(StringTable.lookup(-42461308679255L));
                    confirmPassword.set(StringTable.lookup(-42465603646551L));
                    showToast(0, AppUtils.getString2(R.string.update_password_success));
                }

                @Override
                public void onError(ApiError apiError) {
                    hideLoading();
                    showDefaultDialog(
                            AppUtils.getString2(R.string.app_name),
                            apiError.message,
                            AppUtils.getString2(R.string.ok),
                            null,
                            new DialogListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming the dialog posts a message through postMessage,
                                    // and cancelling does nothing.
                                    postMessage(StringTable.lookup(-42409769071703L));
                                }

                                @Override
                                public void onCancel() {
                                }
                            },
                            StringTable.lookup(-42469898613847L),
                            true);
                }
            };
            // The request goes straight to the remote API through the repository's remoteSource,
            // with a header taken from StringTable. subscribeCompletable delivers the outcome to
            // callback.
            ApiHelper remoteSource = this.userRepository.remoteSource;
            String header = StringTable.lookup(-7367130903639L);
            ChangePassword password = new ChangePassword(old, replaced);
            ApiHelper.subscribeCompletable(remoteSource.mainApi.changePassword(header, password), callback);
        }
    }
}
