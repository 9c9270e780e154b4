/*
 * Dispatches view clicks to one of seven handlers chosen by kind, with target and extra cast to
 * the types that handler needs. Kinds 0 and 1 restyle a text field on the add-profile and
 * edit-profile screens, and kind 2 switches a details tab. Kinds 3 and 4 act on the row at the
 * holder's position, while kind 5 and the default run an action and then dismiss a confirmation
 * dialog. Kind 4 updates the season selector, records a start-content analytics event, stores
 * upcoming episodes and finally posts a launch bundle.
 */
package app.profile.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.ScreenDestination
import app.dialog.ConfirmDialog
import app.databinding.NewTvEditProfileBinding
import app.databinding.TvAddProfileBinding
import app.errors.TabHolder
import app.repo.CategoryMapper
import app.tv.browse2.ContentAdapter
import app.tv.browse2.ViewModelRef
import app.tv.details.RelatedAdapter
import bindingadapters.AppUtils
import com.brightcove.player.R
import com.ixronia.player.data.models.Episode
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity
import com.ixronia.vod.ui.tv.details.TvDetailsActivity

// kind selects which click handler this instance runs; target and extra depend on it.
class ClickActionListener(private val kind: Int, private val target: Any?, private val extra: Any?) :
   View.OnClickListener {
   override fun onClick(view: View) {
      when (kind) {
         0 -> {
            val activity = target as NewTvAddProfileActivity
            val textView = extra as TextView
            // The avatar frame is shown and the content container hidden only when the header is
            // not visible; the text field is restyled either way.
            if (!activity.isHeaderVisible()) {
               (activity.binding as TvAddProfileBinding?)?.avatarFrame?.visibility = View.VISIBLE
               (activity.binding as TvAddProfileBinding?)?.contentContainer?.visibility = View.GONE
            }
            // Clearing the focus listener first means later focus changes no longer run it against
            // the styling set here.
            textView.onFocusChangeListener = null
            textView.setTextColor(ContextCompat.getColor(activity, R.color.white))
            textView.setHintTextColor(ContextCompat.getColor(activity, R.color.white))
            textView.background = ContextCompat.getDrawable(activity, R.drawable.bg_grey_add_profile_et)
         }

         1 -> {
            val activity = target as NewTvEditProfileActivity
            val textView = extra as TextView
            // Same flow as kind 0 for the edit screen, where the binding's name container is
            // hidden instead.
            if (!activity.isPrimaryViewVisible()) {
               (activity.binding as NewTvEditProfileBinding?)?.avatarFrame?.visibility = View.VISIBLE
               (activity.binding as NewTvEditProfileBinding?)?.nameContainer?.visibility = View.GONE
            }
            textView.onFocusChangeListener = null
            textView.setTextColor(ContextCompat.getColor(activity, R.color.white))
            textView.setHintTextColor(ContextCompat.getColor(activity, R.color.white))
            textView.background = ContextCompat.getDrawable(activity, R.drawable.bg_grey_add_profile_et)
         }

         2 -> {
            val activity = target as TvDetailsActivity
            val tabHolder = extra as TabHolder
            // Marks the screen busy before asking for the tab change, using the tag the tab holder
            // carries.
            activity.busyState.setValue(true)
            activity.updateTabSelection(tabHolder.tag)
         }

         3 -> {
            val adapter = target as RelatedAdapter
            val holder = extra as RelatedAdapter.ViewHolder
            // The row is found by the holder's absolute adapter position, so the click resolves
            // against the adapter's current order of items.
            val position = holder.absoluteAdapterPosition
            val item = adapter.items.get(position)
            adapter.onItemClick.invoke(item)
         }

         4 -> {
            val adapter = target as ContentAdapter
            val holder = extra as ContentAdapter.ContentViewHolder
            val position = holder.absoluteAdapterPosition
            val viewModel = adapter.callbacks.viewModel
            val seasonSelector = viewModel.seasonSelector
            // The position indexes the season selector's items, not the adapter's own list, so the
            // two must stay in the same order.
            val item = seasonSelector.items.get(position)
            val selected = item.content
            viewModel.content = selected
            // An item without an asset id only shows a toast; the view model's content has already
            // been switched to it, but nothing else changes.
            if (TextUtils.isEmpty(selected.asset_id)) {
               viewModel.showToast(0, AppUtils.getString2(R.string.no_content_available))
            } else {
               val id = viewModel.content.id
               seasonSelector.selectedEpisodeId = id
               val content = viewModel.content
               val isEpisode = content is Episode
               // For an episode the analytics parameters get the current season as the second
               // argument; other content is passed for both.
               val params = CategoryMapper.buildContentParams(content, if (isEpisode) viewModel.currentSeason else content)
               params.put(EventParameter.EntryPoint, ScreenDestination.Episodes.name)
               if (isEpisode) params.put(EventParameter.EpisodeNo, content.episodeNumber)
               val event = EventRecord(AnalyticsEvent.StartContent, params)
               AnalyticsDispatcher.dispatch(event)
               if (isEpisode) {
                  val episodeNumber = content.episodeNumber
                  val episodes = viewModel.episodes
                  if (!AppUtils.isListEmpty(episodes)) {
                     // Playable episodes from the selected one onwards, keyed by episode number
                     val nextEpisodes = HashMap<String, String>()
                     // Example: with episodes 1 to 5, where 4 has no asset id and episode 3 is
                     // selected, the map holds "3" and "5" mapped to their ids before being passed
                     // to useSettings.
                     for (episode in episodes as ArrayList<Episode>) if (!TextUtils.isEmpty(episode.asset_id)) {
                        val number = episode.episodeNumber
                        if (number >= episodeNumber) nextEpisodes.put(number.toString(), episode.id)
                     }
                     viewModel.userRepository.useSettings(nextEpisodes)
                  }
               }
               // The bundle carries the content, logo, current season and seasonLoaded under
               // "is_promo". Posting it to playerLaunchEvents is the last step, so observers see
               // the already updated selection and settings.
               val bundle = Bundle()
               bundle.putSerializable("content", content)
               bundle.putString("logo", viewModel.logoUrl.get())
               bundle.putSerializable("CURRENT_SEASON", viewModel.currentSeason)
               bundle.putBoolean("is_promo", viewModel.seasonLoaded)
               viewModel.playerLaunchEvents.setValue(bundle)
            }
         }

         5 -> {
            // Kind 5 accepts a null action and then only dismisses the dialog; the default branch
            // requires an action.
            val action = target as (() -> Unit)?
            val dialogHolder = extra as ConfirmDialog
            action?.invoke()
            // Dismissal happens after the action runs, and is skipped when the holder has no
            // dialog.
            dialogHolder.dialog?.dismiss()
         }

         else -> {
            val action = target as () -> Unit
            val dialogHolder = extra as ConfirmDialog
            action.invoke()
            dialogHolder.dialog?.dismiss()
         }
      }
   }
}
