/*
 * Holds the back button, submit button, email input and message text of a reset-password layout,
 * plus a bindable model and activity. Three observable local fields are reserved. Only setActivity
 * is declared here, so mModel has no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.view.reset_password.ResetPasswordActivity;

import app.resetpassword.ResetPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextView messageText;

    @Bindable
    public ResetPasswordViewModel mModel;

    /**
     * Public and writable. Direct assignment skips setActivity and schedules no rebind.
     */
    @Bindable
    public ResetPasswordActivity mActivity;

    public ResetPasswordBinding(Object _bindingComponent, View _root, AppCompatImageView backButton, Button submitButton, EditText emailInput, TextView messageText) {
        super(_bindingComponent, _root, 3);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.messageText = messageText;
    }

    public abstract void setActivity(@Nullable ResetPasswordActivity Activity);
}
