/*
 * Routes LiveData updates to one of nine handlers, chosen by the kind number fixed at
 * construction. Target and value are cast to the types each handler needs. Kinds 0 and 1 fill
 * Chucker's throwable and transaction screens through private binding fields read by reflection.
 * The other kinds handle player navigation, actor grids, player error visibility, profile language
 * loading, TV focus order, the main screen's profile header and back stacks, and the restart
 * prompt after a profile switch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui.binding

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.actordetails.ActorDetailsFragment
import app.brightcove.fragment.BaseBrightCoveFragment
import app.browse2.MainTabsFragment
import app.databinding.VideoPlayerScreenBinding
import app.databinding.BaseDetailsBinding
import app.di.HomeTab
import app.home3.DispatchAction
import app.model.list.RestartAction
import app.prompts.ChoicePrompt
import app.activity.deleteAllCategories
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowable
import com.bumptech.glide.Glide
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.ixronia.vod.R
import com.ixronia.vod.data.model.Profile
import com.ixronia.player.data.models.Item
import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity
import com.ixronia.vod.ui.tv.seriesListEpisode.TvSeriesEpisodesActivity
import com.ixronia.vod.ui.view.main.MainActivity
import com.ixronia.vod.ui.view.profiles.ProfilesActivity
import kotlinx.coroutines.Dispatchers
import fragments.NavigationEvent
import java.text.DateFormat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Shared observer; [kind] selects which screen's handler runs for [target]. */
class ViewObserver(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Kinds outside 0 to 7 fall to the profile-switch branch at the end.
        when (kind) {
            0 -> {
                val activity = target as ThrowableActivity
                val throwable = value as RecordedThrowable
                val errorBinding = ThrowableActivity::class.java.getDeclaredField("errorBinding").apply { isAccessible = true }.get(activity) as com.chuckerteam.chucker.databinding.ChuckerActivityThrowableBinding
                // Formats the date with a short date style and a medium time style in the default
                // locale.
                val date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(throwable.date)
                errorBinding.toolbarTitle.setText(date)
                val item = errorBinding.throwableItem
                item.tag.setText(throwable.tag)
                item.clazz.setText(throwable.clazz)
                item.message.setText(throwable.message)
                // The full stack trace text goes into its own view, apart from the item header.
                errorBinding.throwableStacktrace.setText(throwable.content)
            }
            1 -> {
                val activity = target as TransactionActivity
                // The title may be null and is set as it is on the toolbar of the reflected
                // binding.
                val title = value as String?
                (TransactionActivity::class.java.getDeclaredField("transactionBinding").apply { isAccessible = true }.get(activity) as com.chuckerteam.chucker.databinding.ChuckerActivityTransactionBinding).toolbarTitle.setText(title)
            }
            2 -> {
                val fragment = target as BaseBrightCoveFragment<*>
                // Finished and Closed both navigate up; any other event, or null, does nothing.
                val event = value as NavigationEvent?
                if (event is NavigationEvent.Finished) {
                    fragment.findNavController().navigateUp()
                } else if (event is NavigationEvent.Closed) {
                    fragment.findNavController().navigateUp()
                }
            }
            3 -> {
                val fragment = target as ActorDetailsFragment
                val actors = value as MutableList<Item?>?
                val adapter = fragment.actorGridAdapter
                // A null list becomes an empty ArrayList, so the grid clears instead of keeping
                // its old items.
                adapter.items = actors ?: ArrayList()
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val fragment = target as MainTabsFragment
                // A null value is ignored. True clears the player holder, shows the header view
                // and hides content; false shows content and hides the header without clearing
                // anything.
                val hasError = value as Boolean?
                if (hasError != null) {
                    Log.e("TestingErrorLD", "value is $hasError")
                    if (hasError) {
                        (fragment.binding as VideoPlayerScreenBinding).playerHolder.removeAllViews()
                    }
                    val binding = fragment.binding
                    if (binding != null) {
                        val errorView = (binding as VideoPlayerScreenBinding).header
                        if (errorView != null) {
                            errorView.root.visibility = if (hasError) View.VISIBLE else View.GONE
                        }
                    }
                    val currentBinding = fragment.binding
                    if (currentBinding != null) {
                        val contentView = (currentBinding as VideoPlayerScreenBinding).content
                        if (contentView != null) {
                            contentView.visibility = if (hasError) View.GONE else View.VISIBLE
                        }
                    }
                    // Clears isLoading with a posted null, which is delivered later on the main
                    // thread.
                    fragment.viewModel.isLoading.postValue(null)
                }
            }
            5 -> {
                val activity = target as TvProfilesActivity
                // Starts LanguageLoader on a new plain thread for every change, whatever the
                // value.
                Thread(com.ixronia.vod.ui.tv.profiles.LanguageLoader(activity)).start()
            }
            6 -> {
                val activity = target as TvSeriesEpisodesActivity
                // The Boolean picks which view the category list sends focus to when the user
                // navigates down.
                if (value as Boolean) {
                    (activity.binding as BaseDetailsBinding).categoryList.nextFocusDownId = 2131427830
                } else {
                    (activity.binding as BaseDetailsBinding).categoryList.nextFocusDownId = 2131428577
                }
            }
            7 -> {
                val activity = target as MainActivity
                val profile = value as Profile
                // The same drawable resource serves as the placeholder and as the image shown on
                // load error.
                Glide.with(activity).load(profile.avatarImage).placeholder(2131231228)
                    .error(2131231228).into(activity.settingsIcon)
                // The name is set only if the settings tab contains a view with that id.
                activity.settingsTab.findViewById<TextView>(R.id.episode_title)?.setText(profile.name)
                val stacks = activity.backStacks
                // The classifications and discover stacks are removed entirely, while the
                // categories stack is trimmed instead.
                stacks.remove(HomeTab.CLASSIFICATIONS)
                stacks.remove(HomeTab.DISCOVER)
                if (stacks[HomeTab.CATEGORIES] != null && stacks[HomeTab.CATEGORIES]!!.size > 0) {
                    // Pop back to the root fragment of the categories tab.
                    val popCount = stacks[HomeTab.CATEGORIES]!!.size - 1
                    // Pops size minus one entries and keeps only the bottom one: a stack of 4 pops
                    // 3.
                    var i = 0
                    while (i < popCount) {
                        stacks[HomeTab.CATEGORIES]!!.pop()
                        i++
                    }
                }
            }
            else -> {
                val activity = target as ProfilesActivity
                val switched = value as Boolean?
                if (switched != null && switched) {
                    // Category deletion runs on the IO dispatcher in GlobalScope, so it is not
                    // tied to the activity's lifecycle and is not awaited before the prompt shows.
                    GlobalScope.launch(Dispatchers.IO) { deleteAllCategories() }
                    ChoicePrompt(activity).show(DispatchAction(activity, 1), RestartAction(activity, 3))
                    // Resetting the event to null means a later re-delivery from the same LiveData
                    // sees null and does nothing.
                    activity.profilesViewModel.profileSwitchEvent.postValue(null)
                }
            }
        }
    }

}
