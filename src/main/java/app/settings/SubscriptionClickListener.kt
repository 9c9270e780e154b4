/*
 * Action 0 opens the subscription management screen through settingsViewModel unless it is already
 * the current class; any other value hands off to the fragment's showLanguageDialog, which builds
 * a bottom-sheet picker.
 */
package app.settings

import android.view.View
import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity

class SubscriptionClickListener(
  val settings: SettingsFragment,
  val action: Int
) : View.OnClickListener {
  
  override fun onClick(view: View) {
    when(action) {
      
      0 -> {
        val viewModel = settings.settingsViewModel
        if (viewModel.currentActivityClass != ManageSubscriptionActivity::class.java)
          viewModel.openActivity(ManageSubscriptionActivity::class.java, null)
      }
      
      else -> settings.showLanguageDialog()
    }
  }
}
