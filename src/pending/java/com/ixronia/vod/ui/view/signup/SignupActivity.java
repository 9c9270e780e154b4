/*
 * Signup counterpart of the login screen on BaseAuthActivity. It provides the signup layout and
 * builds a SignupViewModel through ViewModelFactory. Results go to a SignupObserver, and after
 * base creation the binding is bound to this activity.
 */
package com.ixronia.vod.ui.view.signup;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import signup.SignupObserver;
import signup.SignupViewModel;

import databinding.SignupBinder;

import app.network.ViewModelFactory;

import viewmodel.ActivityViewModel;

import authbase.BaseAuthActivity;

public class SignupActivity extends BaseAuthActivity {
    public SignupViewModel viewModel;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SignupBinder) binding).bind(this);
    }


    @Override
    public final void initViewModel() {
        // The factory gets this activity's class, and the provider hands the same SignupViewModel
        // back after recreation.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getRepository(), this.getClass())).get(SignupViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_signup;
    }

    @Override
    public final ActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void observeViewModel(ActivityViewModel vm) {
        // Only resultLiveData is observed here; the cast expects the SignupViewModel from
        // initViewModel.
        super.observeViewModel((SignupViewModel) vm);
        ((SignupViewModel) vm).resultLiveData.observe(this, new SignupObserver(this));
    }
}
