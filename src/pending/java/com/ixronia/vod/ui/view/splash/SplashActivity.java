package com.ixronia.vod.ui.view.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import splashbase.BaseSplashActivity;
import splashbase.SplashStateObserver;
import com.ixronia.vod.refactor.splash.ui.SplashViewModel;

import app.network.ViewModelFactory;

import base.ActivityViewModel;

public class SplashActivity extends BaseSplashActivity {

	public static final int DEFAULT_FLAG = 0;

	/**
	 * the view model to be used for this activity
	 */
	public SplashViewModel viewModel;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void observeViewModel(ActivityViewModel actModel) {
		((SplashViewModel) actModel).splashState.observe(this,
				new SplashStateObserver(SplashActivity.this));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, so this and the
		// fullscreen flag come ahead of super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		// The field is null until createViewModel assigns it, so the launch intent is handled only
		// once a view model exists.
		if (getViewModel() != null) {
			getViewModel().handleIntent(getIntent());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onStart() {
		super.onStart();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Intents delivered to this running instance arrive here rather than in onCreate, so each
		// is also passed to the view model.
		getViewModel().handleIntent(intent);

	}

	/**
	 * this method returns the instance of
	 * the view Module being used for this activity
	 *
	 * @return {@link SplashViewModel}
	 */
	public SplashViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createViewModel() {
		viewModel = new ViewModelProvider(SplashActivity.this,
				new ViewModelFactory(SplashActivity.this, getViewModelArgs(),
						getClass())).get(SplashViewModel.class);
	}


	/**
	 * all activity should override this method and give the
	 * respective layout resource id from the R-file.
	 *
	 * @return int - [note: don't return the raw values]
	 */
	@LayoutRes
	@Override
	public final int getLayoutResId() {
		return R.layout.ixronia_content_layout;
	}

	@Override
	public ActivityViewModel getActivityViewModel() {
		return getViewModel();
	}
}
