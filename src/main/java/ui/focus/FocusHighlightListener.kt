/*
 * Restyles views when focus moves. It chooses the behavior by kind and casts target to the type
 * that kind expects, so a mismatched target throws ClassCastException. Kind 0 swaps the kids
 * background on the focused view and colors the edit screen's title text and its compound
 * drawables red or white. Kind 1 switches a card's border drawable between selected and normal.
 * Any other kind treats target as TvDetailsActivity, restyling its tabs and updating
 * resumeEnabled.
 */
package ui.focus

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import bindingadapters.AppUtils
import bindingadapters.setTextColorRes
import app.databinding.CardItemBinding11
import app.databinding.NewTvEditProfileBinding
import com.ixronia.vod.R
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity
import com.ixronia.vod.ui.tv.details.TvDetailsActivity

class FocusHighlightListener(private val target: Any, private val kind: Int) :
    View.OnFocusChangeListener {
    companion object {
        private const val AGE_RATING = 0
        private const val CONTINUE_WATCHING = 1
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            // A null view only skips the background swap; the title text is still recolored.
            AGE_RATING -> (target as NewTvEditProfileActivity).also { activity ->
                view?.background = if (hasFocus) {
                    ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.ic_kiddo_selected)
                } else {
                    ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.ic_kiddo_normal)
                }

                (activity.binding as NewTvEditProfileBinding?)?.titleText?.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        if (hasFocus) R.color.appRedColor else R.color.white
                    )
                )

                AppUtils.tintCompoundDrawables(
                    (activity.binding as NewTvEditProfileBinding?)?.titleText,
                    if (!hasFocus) R.color.white else R.color.appRedColor
                )
            }
            CONTINUE_WATCHING -> (target as CardItemBinding11).also {
                if (hasFocus) {
                    it.cardView.background =
                        ContextCompat.getDrawable(
                            BaseApplication.appContext,
                            R.drawable.background_border_recyclerview_selected_effect
                        )
                } else {
                    it.cardView.background =
                        ContextCompat.getDrawable(
                            BaseApplication.appContext,
                            R.drawable.background_border_recyclerview_effect
                        )
                }
            }
            else -> (target as TvDetailsActivity).also {
                if (hasFocus) {
                    // Playback resumes on gaining focus only when the view model holds a video.
                    if (it.viewModel?.video != null) it.resumePlaybackDelayed()
                    // Tabs get the selected color and bold font only on gaining focus; this branch
                    // leaves them unchanged when focus is lost.
                    it.tabHolders.forEach { tabHolder ->
                        tabHolder.tabTextView.setTextColorRes(R.color.tabSelectedTextColor)
                        tabHolder.tabTextView.typeface =
                            ResourcesCompat.getFont(it, R.font.proximanovabold)
                    }
                }
                // Set on every focus change, so it tracks whether the view currently has focus.
                it.resumeEnabled = hasFocus
            }
        }
    }
}
