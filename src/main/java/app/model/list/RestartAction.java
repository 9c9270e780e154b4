/*
 * A Kotlin no-argument function that sends the user back to a splash screen, picking its route
 * from kind. Kind 0 logs a ChangeLanguage analytics event with the current app language and starts
 * TvSplashActivity from the TV profiles activity reached through the language loader; any other
 * kind first broadcasts a finish request for a player screen and then starts SplashActivity from a
 * ProfilesActivity. Both routes pass first_run_splash as false, call finishAffinity and return
 * Unit.
 */
package app.model.list;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import app.analytics2.Tracker;

import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity;
import com.ixronia.vod.ui.base.BaseApplication;
import com.ixronia.vod.ui.tv.profiles.LanguageLoader;
import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity;
import com.ixronia.vod.ui.view.profiles.ProfilesActivity;

import java.util.HashMap;
import java.util.List;

public final class RestartAction implements kotlin.jvm.functions.Function0 {

    // region Fields

    public final int kind; // 0 = language change on TV, otherwise profiles
    /**
     * Holds a LanguageLoader.LanguageChangeRunnable when kind is 0 and a ProfilesActivity
     * otherwise; any other type makes invoke fail with a ClassCastException.
     */
    public final Object target;

    // endregion

    public RestartAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0: { // Languages
                LanguageLoader.LanguageChangeRunnable runnable = (LanguageLoader.LanguageChangeRunnable)target;

                HashMap map = new HashMap<>();
                map.put(EventParameter.Language, UserRepository.getInstance().getAppLanguageForEvent());
                List<? extends Tracker> trackers = AnalyticsDispatcher.trackers;
                AnalyticsDispatcher.INSTANCE.dispatch(new EventRecord(AnalyticsEvent.ChangeLanguage, map));

                LanguageLoader loader = runnable.loader;
                Intent intent = new Intent(loader.activity, TvSplashActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("first_run_splash", false);
                intent.putExtras(bundle);

                TvProfilesActivity activity = loader.activity;
                activity.startActivity(intent);
                // finishAffinity closes this activity and every activity beneath it in the task
                // that shares its affinity, leaving the newly started splash screen.
                activity.finishAffinity();
                return kotlin.Unit.INSTANCE;
            }

            default: { // Profiles
                // relaunches the splash and clears the back stack
                ProfilesActivity activity = (ProfilesActivity)target;
                int i = ProfilesActivity.defaultCode;

                // Sent through LocalBroadcastManager, so only receivers registered there for the
                // action broadCastPlayerActivity get it, and it goes out before the splash screen
                // is started.
                LocalBroadcastManager.getInstance(BaseApplication.instance)
                        .sendBroadcast(new Intent("broadCastPlayerActivity").putExtra("isFinishActivity", true));

                Intent intent = new Intent(activity, SplashActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("first_run_splash", false);
                intent.putExtras(bundle);

                activity.startActivity(intent);
                activity.finishAffinity();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
