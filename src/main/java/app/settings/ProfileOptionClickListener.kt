/*
 * Action 0 shows the language dialog fragment inside the settings fragment, and any other value
 * opens the profile screen through settingsViewModel.
 */
package app.settings

import android.view.View
import app.settings.language.LanguageDialogFragment
import com.ixronia.vod.ui.view.my_profile.MyProfileActivity

class ProfileOptionClickListener(
  val settings: SettingsFragment,
  val action: Int
) : View.OnClickListener {
  
  override fun onClick(view: View) {
    when(action) {
      
      // The dialog is added through the fragment's child fragment manager in a fresh transaction,
      // tagged with its simple class name.
      0 -> LanguageDialogFragment().show(
        settings.childFragmentManager.beginTransaction(),
        LanguageDialogFragment::class.java.simpleName
      )
      
      else -> {
        val viewModel = settings.settingsViewModel
        // Only navigate when the screen is not already open
        if (viewModel.currentActivityClass != MyProfileActivity::class.java)
          viewModel.openActivity(MyProfileActivity::class.java, null)
      }
    }
  }
}
