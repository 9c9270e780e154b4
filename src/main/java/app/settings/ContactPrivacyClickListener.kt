/*
 * Opens the contact screen for action 0 and the privacy policy screen for any other action value,
 * by asking the fragment's settingsViewModel to open that activity class.
 */
package app.settings

import android.view.View
import com.ixronia.vod.ui.view.contact_us.ContactUsActivity
import com.ixronia.vod.ui.view.privacy_policy.PrivacyPolicyActivity

class ContactPrivacyClickListener(
  val settings: SettingsFragment,
  val action: Int
) : View.OnClickListener {
  
  override fun onClick(view: View) {
    when(action) {
      
      0 -> {
        val viewModel = settings.settingsViewModel
        // No call is made when currentActivityClass already equals the target class.
        if (viewModel.currentActivityClass != ContactUsActivity::class.java)
          viewModel.openActivity(ContactUsActivity::class.java, null)
      }
      
      else -> {
        val viewModel = settings.settingsViewModel
        if (viewModel.currentActivityClass != PrivacyPolicyActivity::class.java)
          viewModel.openActivity(PrivacyPolicyActivity::class.java, null)
      }
    }
  }
}
