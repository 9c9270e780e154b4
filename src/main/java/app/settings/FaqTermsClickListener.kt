/*
 * Opens the FAQ screen for action 0 and the terms and conditions screen for any other action
 * value, through the fragment's settingsViewModel.
 */
package app.settings

import android.view.View
import com.ixronia.vod.ui.tv.faq.FaqActivity
import com.ixronia.vod.ui.view.terms_and_conditions.TermsAndConditionsActivity

class FaqTermsClickListener(
  val settings: SettingsFragment,
  val action: Int
) : View.OnClickListener {
  
  override fun onClick(view: View) {
    when(action) {
      
      0 -> {
        val viewModel = settings.settingsViewModel
        // The open is skipped whenever currentActivityClass already equals the target class, so
        // the target is never requested while it is the current class.
        if (viewModel.currentActivityClass != FaqActivity::class.java)
          viewModel.openActivity(FaqActivity::class.java, null)
      }
      
      else -> {
        val viewModel = settings.settingsViewModel
        if (viewModel.currentActivityClass != TermsAndConditionsActivity::class.java)
          viewModel.openActivity(TermsAndConditionsActivity::class.java, null)
      }
    }
  }
}
