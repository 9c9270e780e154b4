package app.profiles3

import android.content.Intent
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity
import com.ixronia.vod.ui.view.add_profile.AddProfileActivity

/** The create-profile card: opens profile creation; its result reloads the grid (ProfilesResultCallback). */
class AddProfileLauncher(private val activity: ProfilesActivity) : () -> Unit {
    override fun invoke() {
        activity.activityLauncher.launch(Intent(activity, AddProfileActivity::class.java))
    }
}
