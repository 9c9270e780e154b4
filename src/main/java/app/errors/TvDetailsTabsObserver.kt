/*
 * Builds the details screen's pager and tab row each time the observed value changes. The value is
 * stored in activity.pendingFlag. When it is true and the item is not a TV show, a crew page and
 * crew tab come first; otherwise the subtitle view is hidden. The fragment list, the tabHolders
 * list and the trailer card's focus-down target all test that same condition, so pages and tabs
 * keep matching order. Each tab's text view then gets a focus listener and a click listener bound
 * to its TabHolder.
 */
package app.errors

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.TvDetailsBinding
import app.profile.ui.ClickActionListener
import app.tv.crew.TvDetailsCrewFragment
import app.tv.details.TvRelatedFragment
import app.user.tv.TvUserFragment
import com.ixronia.vod.R
import com.ixronia.vod.ui.tv.details.TvDetailsActivity

class TvDetailsTabsObserver(private val activity: TvDetailsActivity) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // The observed value must be a Boolean; the cast throws on anything else, including null.
        activity.pendingFlag = it as Boolean
        val fragments = arrayListOf<Fragment>().apply {

            // Page order is crew (optional), user, then related. This gives positions 0, 1, 2 with
            // crew and 0, 1 without, matching TvTab.getTagPosition.
            if (activity.pendingFlag == true && activity.viewModel!!.item.isTvShow().not())
                add(TvDetailsCrewFragment())
            add(TvUserFragment())
            add(TvRelatedFragment())
        }

        activity.tabAdapter = TvTabPagerAdapter(
            activity.supportFragmentManager,
            fragments,
            activity.lifecycle
        )

        with(activity.binding!! as TvDetailsBinding) {
            // User swiping is turned off on the pager.
            pager.setUserInputEnabled(false)
            pager.adapter = activity.tabAdapter

            // Only when the crew tab exists is a tab preselected here, through
            // updateTabSelection(CREW).
            if (activity.pendingFlag == true && activity.viewModel!!.item.isTvShow()
                    .not()
            ) activity.tabHolders.add(
                TabHolder(
                    tabTextView = subtitle,
                    selectorImageView = poster,
                    tag = TvTab.CREW
                )
            ).also { activity.updateTabSelection(TvTab.CREW) } else subtitle.visibility =
                View.GONE

            // Tabs are appended in the same order as the pages: crew if present, then details,
            // then related.
            activity.tabHolders.add(
                TabHolder(
                    tabTextView = rating,
                    selectorImageView = icon,
                    tag = TvTab.DETAILS
                )
            )
            activity.tabHolders.add(
                TabHolder(
                    tabTextView = durationText,
                    selectorImageView = closeIcon,
                    tag = TvTab.RELATED
                )
            )

            activity.tabHolders.forEach { tabHolder ->
                val tag = tabHolder.tag
                val tabView = tabHolder.tabTextView
                if (tag == TvTab.DETAILS) tabView.setOnKeyListener(DownKeyListener())
                tabView.onFocusChangeListener =
                    TvDetailsFocusListener(activity, tabHolder)
                tabView.setOnClickListener(
                    ClickActionListener(
                        2,
                        activity,
                        tabHolder
                    )
                )
            }
            // The down target uses the same condition as the crew tab: subtitle when it is shown,
            // otherwise rating.
            trailerCard.setNextFocusDownId(
                if (activity.pendingFlag == true && activity.viewModel!!.item.isTvShow().not()) R.id.subtitle
                else R.id.rating
            )
        }
    }
}
