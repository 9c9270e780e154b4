/*
 * Fills in the hooks of BaseAuthActivity for the login screen. It supplies the layout, creates a
 * LoginViewModel through ViewModelFactory and returns it from getViewModel. It then attaches the
 * result and event observers.
 */
package com.ixronia.vod.ui.view.login;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.network.ViewModelFactory;

import viewmodel.ActivityViewModel;

import authbase.BaseAuthActivity;

import login.LoginEventObserver;
import login.LoginResultObserver;
import com.ixronia.vod.refactor.auth.ui.login.LoginViewModel;

public class LoginActivity extends BaseAuthActivity {
    public static final int defaultIndex = 0;

    public LoginViewModel viewModel;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final void initViewModel() {
        // ViewModelProvider keeps one LoginViewModel per activity scope, so a recreated activity
        // gets the same instance back. getViewModel returns null until this has run.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getRepository(), this.getClass())).get(LoginViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public final ActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void observeViewModel(ActivityViewModel vm) {
        // The cast requires that vm is the LoginViewModel built in initViewModel. Both observers
        // are tied to this activity's lifecycle and stop when it is destroyed.
        super.observeViewModel((LoginViewModel) vm);
        ((LoginViewModel) vm).resultLiveData.observe(this, new LoginResultObserver(this));
        ((LoginViewModel) vm).eventLiveData.observe(this, new LoginEventObserver(this));
    }
}
