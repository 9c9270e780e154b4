/*
 * Clears a flexbox and fills it with a single styled text label showing the item's name. When the
 * item is null, the layout is left untouched.
 */
package app.presenters

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import bindingadapters.AppUtils
import com.brightcove.player.R
import com.google.android.flexbox.FlexboxLayout
import com.ixronia.player.data.models.Item
import com.ixronia.vod.ui.base.BaseApplication

class ItemTagBinder : ItemPresenter() {

    override fun bindMarks(layout: FlexboxLayout, item: Item?) {
        val isTv = true
        item?.apply {
            // Clearing first means a repeated bind replaces the label instead of adding another
            // beside it.
            layout.removeAllViews()
            TextView(layout.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = AppUtils.getDimensionPixels(R.dimen._1sdp)
                    marginStart = AppUtils.getDimensionPixels(R.dimen._1sdp)
                }
                typeface = ResourcesCompat.getFont(BaseApplication.appContext, R.font._29lt_kaff_bold)
                text = name
                setPaddingRelative(AppUtils.getDimensionPixels(R.dimen._5sdp), 0, AppUtils.getDimensionPixels(R.dimen._5sdp), 0)
                // getDimensionPixelSize already returns pixels, so the size is applied in PX units
                // to avoid scaling it twice. With isTv fixed to true, the size always comes from
                // tv_text_size_14.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseApplication.appContext.resources
                        .getDimensionPixelSize(if (isTv) R.dimen.tv_text_size_14 else R.dimen.text_size_16).toFloat())
                setTextColor(AppUtils.getColor(R.color.white))
                layout.addView(this)
            }
        }
    }

}
