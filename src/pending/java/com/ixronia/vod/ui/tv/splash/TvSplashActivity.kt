/*
 * Runs a TV splash screen by reacting to the view model's splashState. On LoadingConfig it starts
 * the view model, enqueues a "configuration" check on the shared API client and passes the outcome
 * back as onConfigReady or onConfigFailed. On NavigateHome it asks the view model to navigate to
 * "Home". BrandingNeeded, RetryNeeded and any other state do nothing here. tvSplashViewModel is
 * lateinit, so createViewModel must have run before onCreate observes it.
 */
package com.ixronia.vod.ui.tv.splash

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.AppContext
import app.ConfigLoadCallback
import com.ixronia.vod.R
import databinding.ActivityTvSplashBinding
import app.network.ViewModelFactory
import tvbase.BaseActivity
import tvsplash.TvSplashViewModel
import viewmodel.ViewModelContract

open class TvSplashActivity : BaseActivity<TvSplashViewModel, ActivityTvSplashBinding>() {

    lateinit var tvSplashViewModel: TvSplashViewModel

    override fun getViewModel(): ViewModelContract {
        return tvSplashViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_tv_splash
    }

    override fun createViewModel() {
        tvSplashViewModel = ViewModelProvider(this,
                ViewModelFactory(this, defaultArgs(), javaClass))
                .get(TvSplashViewModel::class.java)
    }

    override fun navigateHome() {
        tvSplashViewModel.navigate("Home")
    }

    fun loadConfiguration() {
        tvSplashViewModel.start()
        val appContext = AppContext.getInstance()
        // A new LiveData per call ties this observer to this request's result alone, and each
        // LoadingConfig emission sends a further request.
        val configLoaded = MutableLiveData<Boolean>()
        val apiClient = appContext.apiClient
        // The callback posts the result of the "configuration" request into configLoaded
        val callback = ConfigLoadCallback(appContext, configLoaded)
        apiClient.enqueue(apiClient.service.checkConfig("configuration"), callback)
        // The observer is bound to the activity lifecycle, so the result is handled only while the
        // activity is started, and both null and false count as a failure.
        configLoaded.observe(this) { ready ->
            if (ready == true) {
                tvSplashViewModel.onConfigReady()
            } else {
                tvSplashViewModel.onConfigFailed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvSplashViewModel.splashState.observe(this) { splashState ->
            when (splashState) {
                TvSplashViewModel.SplashState.LoadingConfig -> {
                    loadConfiguration()
                }
                TvSplashViewModel.SplashState.BrandingNeeded -> {
                }
                TvSplashViewModel.SplashState.NavigateHome -> {
                    navigateHome()
                }
                TvSplashViewModel.SplashState.RetryNeeded -> {
                }
                else -> {
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
