/*
 * Profile screen used on first run: moving on replaces everything with TvMainActivity.
 */
package com.ixronia.vod.ui.tv.profiles

import android.content.Intent
import com.ixronia.vod.ui.tv.main.TvMainActivity

class FirstRunTvProfilesActivity : TvProfilesActivity() {

    override fun openNextScreen() {
        startActivity(Intent(this@FirstRunTvProfilesActivity, TvMainActivity::class.java))
        // finishAffinity closes this activity and those beneath it in the task, so Back cannot
        // return to setup screens.
        finishAffinity()
    }

    override fun openHome() {
        activityViewModel.openScreen("Home")
    }
}
