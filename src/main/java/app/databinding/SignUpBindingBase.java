/*
 * Declares the view fields and bindable variables that a sign-up layout binding fills in. The
 * constructor stores the views it is given and passes the component, root and slot count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel;
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel;

public abstract class SignUpBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ConstraintLayout emailLayout;

    @NonNull
    public final ConstraintLayout passwordLayout;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final ConstraintLayout termsLayout;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView linkText;

    @Bindable
    public SocialLoginViewModel socialLoginViewModel;

    @Bindable
    public SignUpViewModel viewModel;

    @Bindable
    public SignUpActivity activity;

    /**
     * i goes to ViewDataBinding as the count of observable slots. The four layouts are stored in
     * order as email, password, name and terms, and the three text views as title, error and link,
     * so callers must pass them in that order.
     */
    public SignUpBindingBase(Object bindingComponent, View view, int i, AppCompatImageView backImage, Button button, ConstraintLayout layout, ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4, EditText editText, TextInputEditText textInputEditText, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, i);
        this.backImage = backImage;
        this.submitButton = button;
        this.emailLayout = layout;
        this.passwordLayout = layout2;
        this.nameLayout = layout3;
        this.termsLayout = layout4;
        this.emailInput = editText;
        this.passwordInput = textInputEditText;
        this.titleText = textView;
        this.errorText = textView2;
        this.linkText = textView3;
    }
}
