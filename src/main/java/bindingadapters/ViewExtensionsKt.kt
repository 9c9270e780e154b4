/*
 * Small view extensions. Color and font resources are resolved against the view's own context. A
 * layout is inflated with this group supplying layout params but left unattached. Underlines are
 * stripped from a button's spannable text.
 */
package bindingadapters

import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun ImageView.setBackgroundColorRes(@ColorRes colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.setFont(@FontRes fontRes: Int) {
    typeface = ResourcesCompat.getFont(context, fontRes)
}


fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun ViewGroup.inflateLayout(@LayoutRes layoutRes: Int): View {
    val view: View = LayoutInflater.from(context)
        .inflate(layoutRes, this, false)

    return view
}

fun Button.removeUnderline() {
    // Plain non-spannable text is left unchanged, since only Spannable text can carry the span.
    if (text is Spannable) {
        val s = text as Spannable?
        s?.setSpan(
            NoUnderlineSpan(),
            0,
            text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
