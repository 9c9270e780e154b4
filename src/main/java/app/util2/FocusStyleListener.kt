/*
 * Focus-change listener whose constructor mode picks one reaction: mode 0 swaps between the shared
 * FocusBackgrounds drawables, mode 1 scales the view to 110% and calls applyFocus, and any other
 * value swaps between two fixed numeric drawables.
 */
package app.util2

import android.view.View
import androidx.core.content.ContextCompat
import bindingadapters.applyFocus
import com.ixronia.vod.ui.base.BaseApplication

class FocusStyleListener(private val  mode: Int) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean)
    {
        when(mode) {
            // Rounded background that follows the focus state
            0 ->
            {
                // The view is forced non-null here, whereas mode 1 simply skips a null view.
                FocusBackgrounds.applyFocusBackground(view= v!!,hasFocus= hasFocus)
            }
            // Enlarges the view while it has focus
            1 ->
            {
                v?.apply {
                    scaleX = if (hasFocus) 1.10f else 1.0f
                    scaleY = if (hasFocus) 1.10f else 1.0f
        
                    applyFocus(focus=hasFocus)
                }
            }
             else -> {
                 v!!.background = ContextCompat.getDrawable(BaseApplication.appContext,if(hasFocus) 2131230873 else 2131232001)
             }
        }
        
        
    }
    
    
    
}
