/*
 * Forwards each focus change of a view to FocusUtils.applyFocus.
 */
package bindingadapters

import android.view.View

class FocusChangeListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        FocusUtils.applyFocus(view!!, hasFocus)
    }
}
