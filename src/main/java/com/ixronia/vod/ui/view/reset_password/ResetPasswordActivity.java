package com.ixronia.vod.ui.view.reset_password;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import resetpassword.PasswordBaseActivity;
import resetpassword.PasswordTextWatcher;
import app.resetpassword.ResetPasswordViewModel;
import app.util2.AppUtils;

public class ResetPasswordActivity extends PasswordBaseActivity {
    public ResetPasswordViewModel resetViewModel;
    public static final int defaultCode = RESULT_CANCELED;
    public AppUtils localeProvider;
    private PasswordTextWatcher emailWatcher;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentBinding.setActivity(this);
        // Only the exact value "ar" gives the email field right-to-left text; every other value
        // gets left-to-right. the stored language must not be null here.
        if (localeProvider.dataHelper.getTokenOrEmpty().equals("ar")) {
            contentBinding.emailInput.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else{
            contentBinding.emailInput.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        contentBinding.emailInput.setOnFocusChangeListener((view, hasFocus) -> {
            // The hint swaps between two strings on focus. A TextView keeps every watcher added to
            // it, so the PasswordTextWatcher is added only on the first focus gain.
            if (hasFocus) {
                contentBinding.emailInput.setHint(getResources().getString(R.string.textfield_email));
                if (emailWatcher == null) {
                    emailWatcher = new PasswordTextWatcher(ResetPasswordActivity.this);
                    contentBinding.emailInput.addTextChangedListener(emailWatcher);
                }
            } else {
                contentBinding.emailInput.setHint(getResources().getString(R.string.hint_email));
            }
        });
    }

    @Override
    public final void initViewModel() {
        resetViewModel = new ViewModelProvider(this, new ViewModelFactory(this, getExtras(), getClass())).get(ResetPasswordViewModel.class);
        // Set on every call, including when the provider hands back an existing instance, so the
        // model always holds this activity's localeProvider.
        resetViewModel.sessionStore = localeProvider;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.reset_password_activity;
    }
    @Override
    public final BaseViewModel2 getViewModel() {
        return resetViewModel;
    }
}
