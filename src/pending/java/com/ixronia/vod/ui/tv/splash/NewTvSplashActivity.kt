/*
 * TV splash screen that builds its view model through a factory in initViewModel and watches the
 * model's splash state once created. fetchConfig asks the view model to load config, then sends a
 * config check whose callback writes into a LiveData watched by ConfigObserver.
 */
package com.ixronia.vod.ui.tv.splash

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import a4.ViewModelFactory
import b4.ConfigObserver
import c4.TrackSelectionDialog
import com.ixronia.vod.R
import j9.StringDecryptor
import l4.PlayerObserver
import r4.BaseViewModel
import s3.ConfigCallback
import s3.ConfigRepository
import s3.ConfigService
import w5.TvSplashViewModel

class NewTvSplashActivity : TrackSelectionDialog() {
    lateinit var tvSplashViewModel: TvSplashViewModel
    companion object {
        const val DEFAULT_STATE = 0
    }

    fun fetchConfig(){
        tvSplashViewModel.loadConfig()
        val repository = ConfigRepository.instance()
        // A new LiveData is made on each call, so repeated calls each add another observer tied to
        // this activity's lifecycle.
        val data = MutableLiveData<Any>()
        val service: ConfigService = repository.configService
        val callback = ConfigCallback(repository, data)
        service.enqueue(service.api.checkConfig(StringDecryptor.decrypt(-46052305776026L)), callback)
        data.observe(this, ConfigObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tvSplashViewModel is lateinit, so initViewModel must have run before this line, or the
        // access throws UninitializedPropertyAccessException.
        tvSplashViewModel.splashState.observe(this, PlayerObserver(this))
    }

    override fun initViewModel() {
        val factory = ViewModelFactory(this, intentExtras, this.javaClass)
        // ViewModelProvider keeps one instance per owner, so this returns the same model across
        // configuration changes.
        tvSplashViewModel = ViewModelProvider(this, factory).get(TvSplashViewModel::class.java)
    }
    override fun getViewModel(): BaseViewModel {
        return tvSplashViewModel
    }
    override fun getLayoutId(): Int = R.layout.activity_tv_splash_screen

    /*  1>INIT VIEW MODEL IN YOUR CLASS
        2>INFLATE LAYOUT AT getLayoutId
    */
}
