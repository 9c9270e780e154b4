/*
 * Sets up process-wide state at startup: static references, app language, the notification
 * channel, a cache cleanup, the Facebook SDK, the Room database and the analytics trackers. It
 * also registers itself for activity lifecycle callbacks. It counts started activities so that, on
 * a TV device, the app coming to the foreground relaunches the TV splash in a fresh task. The
 * companion fields are lateinit and can only be read after onCreate has run.
 */
package com.ixronia.vod.ui.base

import app.analytics2.AnalyticsDispatcher
import app.analytics2.FacebookTracker
import app.analytics2.FirebaseTracker
import app.analytics2.Tracker
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.room.Room
import com.facebook.FacebookSdk
import bindingadapters.AppUtils
import app.cast.CastHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixronia.player.data.database.AppDatabase
import com.ixronia.vod.R
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity
import app.di.ApplicationBase
import app.ui.LocaleHelper
import logging.FacebookLogger
import app.text.StringTable
import java.io.File

class BaseApplication : ApplicationBase(),
    Application.ActivityLifecycleCallbacks {


    lateinit var appPreferences: CastHelper
    /**
     * Goes up in onActivityStarted and down in onActivityStopped, so zero means no activity is
     * started. The splash launched at zero starts after the count is already 1, so it does not
     * trigger itself again.
     */
    var startedActivityCount = 0

    companion object {

        /**
         * Reading any of these before onCreate assigns them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
        lateinit var appContext: Context
        lateinit var database: AppDatabase


    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Installed here because attachBaseContext runs before onCreate and before other
        // application code loads classes.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        appContext = applicationContext
        instance = this
        // Runs after appContext is assigned, because it is passed that context.
        LocaleHelper.applyAppLanguage(appContext)
        // Notification channels exist only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            val channelId = getString(R.string.notification_channel_id)
            val channelName = getString(R.string.notification_channel_name)
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        // The folder name comes from StringTable. If that folder exists as a directory under the
        // cache dir, it is deleted on every start.
        val cacheDir: File = File(appContext.cacheDir, StringTable.lookup(-63614022612055L))
        if(cacheDir.exists() && cacheDir.isDirectory){
          AppUtils.deleteRecursively(cacheDir)
        }

        FacebookSdk.setApplicationId(getString(R.string.google_app_id))
        FacebookSdk.sdkInitialize(appContext)

        // An existing AppDatabase.instance is reused; otherwise one is built and stored back. With
        // destructive migration, a schema version change that has no migration drops and recreates
        // the tables, and their data is lost.
        database = AppDatabase.instance ?: synchronized((AppDatabase)){
            Room.databaseBuilder(
                applicationContext.applicationContext,
                AppDatabase::class.java,
                "app_database"
            ).fallbackToDestructiveMigration()
                .build()
                .also { AppDatabase.instance = it }

        }

        // This registration is what feeds startedActivityCount.
        registerActivityLifecycleCallbacks(this)
        val trackerList = ArrayList<Tracker>()
        trackerList.add(FirebaseTracker(FirebaseAnalytics.getInstance(this)))
        trackerList.add(FacebookTracker(FacebookLogger(this)))
        // Replaces the dispatcher's tracker list, so each dispatched event goes to the Firebase
        // and Facebook trackers.
        AnalyticsDispatcher.trackers = trackerList


    }
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivityCount == 0 && AppUtils.isTelevision()) {
            val launchIntent = Intent(this, TvSplashActivity::class.java)
            // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK
            // removes the activities already in that task, so the splash becomes the root.
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(launchIntent)
        }
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
