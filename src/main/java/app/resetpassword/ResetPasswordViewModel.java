package app.resetpassword;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.ui.view.reset_password_success.ResetPasswordSuccessActivity;

import java.util.HashMap;

import app.di.BaseViewModel2;
import app.error2.ApiError;
import app.util2.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the reset-password flow: the request screen (email, validation, resetPassword)
 * and the screen confirming that the reset mail went out (resetEmail, isDone, openLogin).
 */
public class ResetPasswordViewModel extends BaseViewModel2 {
    /**
     * Request path of the reset call. The code names none for ApiInterface.resetPassword (its @Url
     * comes from the caller), so this one is the project's own.
     */
    public static final String RESET_PATH = "reset-password";

    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableBoolean errorVisible = new ObservableBoolean(false);
    public final ObservableField<String> errorMessage = new ObservableField<>("");
    /** True once the reset request has gone through. */
    public final ObservableBoolean isDone = new ObservableBoolean(false);
    /** Input checks (email or phone number, Arabic digits). */
    public final AppUtils.Companion validator = AppUtils.Companion;
    /** Message of the last failed request. */
    public String lastError;
    /** Address the reset mail went to (the success screen's "reset_email" extra). */
    public String resetEmail;
    public AppUtils sessionStore;

    public ResetPasswordViewModel(Class modelClass, SavedStateHandle savedState) {
        super(modelClass, savedState);
    }

    /** Sends the reset request; on success the confirmation screen replaces this one. */
    public final void resetPassword(String email) {
        showLoading();
        HashMap<String, String> body = new HashMap<>();
        body.put("email", email);
        userRepository.remoteSource.mainApi.resetPassword(RESET_PATH, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    hideLoading();
                    lastError = null;
                    isDone.set(true);
                    Bundle extras = new Bundle();
                    extras.putString("reset_email", email);
                    launchActivity(ResetPasswordSuccessActivity.class, extras);
                }, throwable -> {
                    hideLoading();
                    showError(new ApiError(throwable).message);
                });
    }

    /** Shows a message in the screen's error text. */
    public final void showError(String message) {
        lastError = message;
        errorMessage.set(message);
        errorVisible.set(message != null && !message.isEmpty());
    }

    /** Leaves the flow for the login screen. */
    public final void openLogin() {
        launchActivity(LoginActivity.class, null);
    }
}
