/*
 * Declares the typed view handles and bindable variables for the change-password screen's layout,
 * and a concrete binding subclass fills the view fields through the constructor. Callers read the
 * back and submit buttons and the three password inputs directly from these final fields. The
 * activity and view model variables feed the layout's binding expressions.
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

import com.ixronia.vod.ui.view.change_password.ChangePasswordActivity;

import password.ChangePasswordViewModel;

public abstract class ChangePasswordActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText newPasswordInput;
    @NonNull
    public final EditText currentPasswordInput;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final TextView titleText;
    @Bindable
    public ChangePasswordActivity activity;
    @Bindable
    public ChangePasswordViewModel viewModel;

    public ChangePasswordActivityBinding(Object bindingComponent, View view, AppCompatImageView backButton, Button submitButton, EditText newPasswordInput, EditText currentPasswordInput, EditText confirmPasswordInput, TextView titleText) {
        // The last argument reserves four observable slots that the concrete subclass can register
        // for change tracking.
        super(bindingComponent, view, 4);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.newPasswordInput = newPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.titleText = titleText;
    }

    /**
     * Implemented by the concrete binding, which stores the activity for layout expressions; the
     * view model field has no setter declared here.
     */
    public abstract void setActivity(@Nullable ChangePasswordActivity activity);
}
