package bindingadapters

import android.view.View
import app.util2.FocusBackgrounds

// Focus look shared by the focus listeners: the rounded background of FocusBackgrounds
object FocusUtils {
    @JvmStatic
    fun applyFocus(view: View, focus: Boolean) = FocusBackgrounds.applyFocusBackground(view, focus)
}

fun View.applyFocus(focus: Boolean) = FocusUtils.applyFocus(this, focus)
