/*
 * Sets a view's background to the lighter-stroke drawable while focused and the grey rounded
 * drawable otherwise, and both focus listeners use it.
 */
package app.util2

import android.view.View
import androidx.core.content.ContextCompat
import com.ixronia.base.R

object FocusBackgrounds
{
	fun applyFocusBackground(view: View, hasFocus: Boolean)
	{
		view.background = ContextCompat.getDrawable(view.context,
		                                            if (hasFocus) R.drawable.white_cornered_black_stroke_lighter
		                                            else R.drawable.rounded_corners_grey_700)
	}
	
}
