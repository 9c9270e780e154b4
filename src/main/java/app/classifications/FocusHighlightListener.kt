/*
 * Styles a grid cell by focus. On focus it adds an arrow icon beside the title and sets the
 * focused background. On focus loss it removes the icon and restores the normal background.
 */
package app.classifications

import android.view.View
import androidx.core.content.ContextCompat
import app.R
import app.databinding.ConstraintImageTextBinding
import com.ixronia.vod.data.helpers.UserRepository

class FocusHighlightListener(
    private val adapter: ClassificationsGridAdapter,
    private val binding: ConstraintImageTextBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(focused: View, hasFocus: Boolean) {
        val textView = binding.titleText
        if (hasFocus) {
            // For language "ar" the arrow goes in the left drawable slot, otherwise in the right
            // slot; the same drawable is used in both cases.
            if (UserRepository.getInstance().getLanguage() == "ar")
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(focused.context, R.drawable.ic_arrow_left_icon),
                    null, null, null
                )
            else
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(focused.context, R.drawable.ic_arrow_left_icon), null
                )
            focused.background = ContextCompat.getDrawable(focused.context, R.drawable.grid_focus_item)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // A color resource is loaded through getDrawable, which yields a drawable filled with
            // that color.
            focused.background = ContextCompat.getDrawable(focused.context, R.color.normall_grid_item)
        }
    }
}
