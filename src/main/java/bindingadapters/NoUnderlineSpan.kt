/*
 * An UnderlineSpan whose draw state turns underlining off instead of on.
 */
package bindingadapters

import android.text.TextPaint
import android.text.style.UnderlineSpan

// Remove Underline From Button
class NoUnderlineSpan : UnderlineSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
