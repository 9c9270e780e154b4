package com.ixronia.vod.ui.view.profiles.default_editable_profiles

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.BaseViewModel2
import com.ixronia.vod.R
import com.ixronia.vod.refactor.splash.ui.SplashActivity
import com.ixronia.vod.ui.base.BaseApplication
import dialog.ConfirmDialog
import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locale.LanguageStore
import app.network.ViewModelFactory
import app.profiles.HiltInjectableActivity
import app.profiles.ProfilesViewModel2

class DefaultEditableProfilesActivity : HiltInjectableActivity<ViewDataBinding, BaseViewModel2>() {
    var defaultProfilesViewModel: ProfilesViewModel2? = null

    @Inject
    lateinit var languagePreferencesHelper: LanguageStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when no view model was created.
        defaultProfilesViewModel?.languageStore = languagePreferencesHelper
        intentExtras.getBoolean("isFromEdit")
        defaultProfilesViewModel!!.pendingChange.observe(this) { isShowDialog: Boolean? ->
            if (java.lang.Boolean.TRUE == isShowDialog) {
                // Clearing the database is blocking work, so it runs on IO. The dialog is then
                // built on the main thread. GlobalScope is not cancelled when this activity is
                // destroyed.
                // Cleared before the wipe starts, so a redelivered true, for example after
                // rotation, does not wipe the database and open the dialog again; a rotation
                // during the wipe hands it back, and the recreated activity shows the dialog.
                defaultProfilesViewModel!!.pendingChange.value = null
                GlobalScope.launch(Dispatchers.IO) {
                    BaseApplication.database.clearAllTables()
                    withContext(Dispatchers.Main) {
                        if (isFinishing || isDestroyed) {
                            if (isChangingConfigurations) defaultProfilesViewModel!!.pendingChange.value = true
                            return@withContext
                        }
                        ConfirmDialog(this@DefaultEditableProfilesActivity)
                            .show({
                                // Close the player and restart the app from the splash screen
                                LocalBroadcastManager.getInstance(BaseApplication.appContext)
                                    .sendBroadcast(Intent("broadCastPlayerActivity").putExtra("isFinishActivity", true))

                                // Restarts from the splash with first_run_splash false.
                                // finishAffinity closes this activity and those below it in the
                                // task, so Back cannot return to the old profile screens.
                                val intent = Intent(this@DefaultEditableProfilesActivity, SplashActivity::class.java)
                                val extras = Bundle()
                                extras.putBoolean("first_run_splash", false)
                                intent.putExtras(extras)
                                startActivity(intent)
                                finishAffinity()
                            }, {
                                // The other choice goes to the start route instead of restarting
                                // the app.
                                defaultProfilesViewModel!!.routeToStart()
                            })
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        defaultProfilesViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                this,
                intentExtras,
                DefaultEditableProfilesActivity::class.java
            )
        ).get(ProfilesViewModel2::class.java)
    }

    override fun getLayoutId(): Int = R.layout.profiles_layout

    override fun getViewModel(): BaseViewModel2 = defaultProfilesViewModel!!

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
