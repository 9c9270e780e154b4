/*
 * Runs the first-run splash screen, building its view model through a ViewModelProvider backed by
 * ViewModelFactory and handing that one instance to the base class both as the splash view model
 * and as the activity view model.
 */
package com.ixronia.vod.ui.view.splash;

import androidx.lifecycle.ViewModelProvider;

import splashbase.FirstRunSplashViewModel;
import splashbase.BaseFirstRunSplashActivity;
import com.ixronia.vod.refactor.splash.ui.SplashViewModel;

import app.network.ViewModelFactory;

import base.ActivityViewModel;

public class FirstRunSplashActivity extends BaseFirstRunSplashActivity {

	/**
	 * the viewModel to be used by this activty
	 */
	public FirstRunSplashViewModel viewModel;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final SplashViewModel getViewModel() {
		// Null until createViewModel has run.
		return viewModel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void createViewModel() {
		// The provider scopes the instance to this activity, so a recreated activity gets the
		// existing view model back.
		viewModel = new ViewModelProvider(FirstRunSplashActivity.this,
				new ViewModelFactory(FirstRunSplashActivity.this, getViewModelArgs(),
						getClass())).get(FirstRunSplashViewModel.class);
	}

	/**
	 * this activity uses {@link FirstRunSplashViewModel}
	 *
	 * @return {@link FirstRunSplashViewModel}
	 */
	@Override
	public final ActivityViewModel getActivityViewModel() {
		return viewModel;
	}
}
