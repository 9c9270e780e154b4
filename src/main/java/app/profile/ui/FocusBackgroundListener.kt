/*
 * Restyles a view when its focus changes, with kind choosing the style. Kind 0 swaps between two
 * add-profile backgrounds, kind 1 switches between white and transparent, and any other value
 * defers to FocusUtils.applyFocus.
 */
package app.profile.ui

import android.view.View
import androidx.core.content.ContextCompat
import bindingadapters.FocusUtils
import com.brightcove.player.R
import com.ixronia.vod.ui.base.BaseApplication

class FocusBackgroundListener(private val kind: Int) : View.OnFocusChangeListener {

   override fun onFocusChange(view: View, hasFocus: Boolean) {
      if (kind == 0) {
         val background = if (hasFocus) ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_grey_add_profile_et) else ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_grey_border_add_profile)
         view.background = background
         return
      }
      if (kind == 1) {
         // A color resource is passed to getDrawable, which yields a plain color drawable.
         val background = ContextCompat.getDrawable(BaseApplication.appContext, if (hasFocus) R.color.white else R.color.transparent)
         view.background = background
      } else {
         FocusUtils.applyFocus(view, hasFocus)
      }
   }
}
