/*
 * Reapplies the user's stored language. run clears every table of the application database, copies
 * the language from UserRepository into the activity's LanguageStore as cached, temporary and app
 * language, and logs the result. It then posts a nested step to the activity's main looper, and
 * that step opens a confirm dialog with two actions. The dialog step always runs after the
 * database and language work, on the main thread.
 */
package com.ixronia.vod.ui.tv.profiles;

import android.os.Handler;
import android.util.Log;

import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.ui.base.BaseApplication;

import dialog.ConfirmDialog;

import app.home3.DispatchAction;

import app.locale.LanguageStore;

import app.model.list.RestartAction;

public final class LanguageLoader implements Runnable {
    public final TvProfilesActivity activity;

    public LanguageLoader(final TvProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseApplication.database.clearAllTables();
        UserRepository userRepository = UserRepository.getInstance();
        final String language = userRepository.getLanguage();
        LanguageStore languageManager = activity.languageManager;
        // The same language value is written to all three slots, so the cached, temporary and
        // active language agree.
        languageManager.setCachedLanguage(language);
        languageManager.setTempAppLanguage(language);
        activity.languageManager.setAppLanguage(language);

        Log.e(
            "appLanguage",
            activity.languageManager.getAppLanguage()
        );

        // The dialog is UI work, so it is handed to a Handler bound to the activity's main looper
        // instead of running on the thread that called run.
        new Handler(activity.getMainLooper()).post(new LanguageChangeRunnable(this));
    }

    /**
     * The posted dialog step; RestartAction and DispatchAction reach the loader through it.
     */
    public static final class LanguageChangeRunnable implements Runnable {
        public final LanguageLoader loader;

        public LanguageChangeRunnable(final LanguageLoader loader) {
            this.loader = loader;
        }

        @Override
        public final void run() {
            // The dialog is created with the loader's activity, so it belongs to the profiles
            // screen that started the language change.
            new ConfirmDialog(loader.activity)
                .show(new RestartAction(this, 0), new DispatchAction(this, 1));
        }
    }
}
