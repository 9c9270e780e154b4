/*
 * Action 0 launches the editable profiles screen through the fragment's profileLauncher; any other
 * value opens the watch list screen with the view model's watchListArgument.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.ixronia.vod.ui.view.my_watch_list.MyWatchListActivity
import com.ixronia.vod.ui.view.profiles.default_editable_profiles.DefaultEditableProfilesActivity

class WatchListProfilesClickListener(
  val settings: SettingsFragment,
  val action: Int
) : View.OnClickListener {
  
  override fun onClick(view: View) {
    when(action) {
      
      // Before onViewCreated registers the launcher it is null and the tap does nothing; an OK
      // result restarts the host activity.
      0 -> settings.profileLauncher?.launch(
        Intent(settings.context, DefaultEditableProfilesActivity::class.java)
          .putExtra("isFromEdit", true)
      )
      
      else -> {
        val viewModel = settings.settingsViewModel
        if (viewModel.currentActivityClass != MyWatchListActivity::class.java)
          viewModel.openActivityWith(MyWatchListActivity::class.java, viewModel.watchListArgument, null)
      }
    }
  }
}
