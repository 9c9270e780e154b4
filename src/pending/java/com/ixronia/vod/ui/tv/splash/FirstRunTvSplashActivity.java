/*
 * Chooses where the first-run TV splash leads. A user who is not active goes to the
 * subscribe-first screen. An active user first has this task's activities finished, so Back cannot
 * return to the splash, and then opens profile selection.
 */
package com.ixronia.vod.ui.tv.splash;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.ixronia.vod.ui.tv.profiles.FirstRunTvProfilesActivity;
import com.ixronia.vod.ui.tv.subscribe_first.TvSubscribeFirstActivity;

import com.ixronia.vod.data.helpers.UserRepository;

public class FirstRunTvSplashActivity extends TvSplashActivity {

    @Override
    public final void navigateAfterSplash() {
        if (!UserRepository.getInstance().isActiveUser()) {
            startActivity(new Intent(this, TvSubscribeFirstActivity.class));
        } else {
            ActivityCompat.finishAffinity(this);
            startActivity(new Intent(this, FirstRunTvProfilesActivity.class));
        }
    }
}
