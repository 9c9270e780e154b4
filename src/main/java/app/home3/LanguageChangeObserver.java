/*
 * When the observed flag is true, applies the current user language and restarts from the splash
 * screen. It deletes cached categories, writes the language to the cached, temporary and app slots
 * of the session store, then starts TvSplashActivity with first_run_splash set to false. A false
 * value does nothing.
 */
package app.home3;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.locale.LanguageStore;
import app.repo.MainRepo;

import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity;
import com.ixronia.vod.ui.tv.main.TvMainActivity;

public final class LanguageChangeObserver implements Observer {
    public final TvMainActivity activity;

    public LanguageChangeObserver(TvMainActivity activity) {
        this.activity = activity;
    }

    @Override
    final public void onChanged(Object data) {
        // Unboxing throws NullPointerException if the LiveData emits null.
        boolean shouldChange = (Boolean) data;
        if (shouldChange) {
            TvMainActivity activity = this.activity;
            MainRepo repo =
                    activity.viewModel.contentRepository;
            repo.deleteAllCategories();

            String currentLang =
                    UserRepository.getInstance().getLanguage();

            LanguageStore sessionInfo = activity.sessionInfo;
            sessionInfo.setCachedLanguage(currentLang);
            sessionInfo.setTempAppLanguage(currentLang);
            activity.sessionInfo.setAppLanguage(currentLang);
            Log.e("appLanguage", activity.sessionInfo.getAppLanguage());
            Intent startMain;

            startMain = new Intent(activity, TvSplashActivity.class);
            Bundle extras = new Bundle();
            extras.putBoolean("first_run_splash",
                    false);
            startMain.putExtras(extras);
            activity.startActivity(startMain);
            // finishAffinity closes this activity and the ones below it with the same affinity, so
            // the splash screen is left as the running screen.
            activity.finishAffinity();
        }
    }
}
