/*
 * Dispatches one LiveData change to one of several screens, choosing by the integer caseRule fixed
 * at construction and casting con to the type that case expects. If caseRule and con's real type
 * disagree, the cast throws ClassCastException. Codes 0 to 4 each have their own branch, and any
 * other value falls to the home-screen branch. Only code 0 reads the emitted value; code 4 reads
 * SharedEvents.lastEvent directly instead.
 */
package app.ui.observers

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.chuckerteam.chucker.R
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.Season
import com.ixronia.vod.ui.tv.details.TvDetailsActivity
import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity
import com.ixronia.vod.ui.tv.seriesListEpisode.TvSeriesEpisodesActivity
import app.tv.browse2.SeasonItem
import app.browse2.MainTabsFragment
import app.home2.HomeFragment
import app.home2.RefreshRunnable
import app.ui.PendingEvents
import app.ui.SharedEvents

// caseRule picks which behaviour applies to the object held in con
class MultiCaseObserver( val con: Any,  val caseRule: Int): Observer<Any?> {


    override fun onChanged(value: Any?) {
        when (caseRule) {
            // profiles screen
            3 -> {
                // The cast both checks the type and smart-casts con for the call below.
                con as TvProfilesActivity

                con.routeStartup()
            }



            // series episodes screen
            4 -> {

                con as TvSeriesEpisodesActivity

                Log.e("TestingObserving","observerForever2")

                // The bundle comes from the shared event, not the emitted value. A null or
                // non-Bundle event leaves the screen unchanged.
                if (SharedEvents.lastEvent.value != null) {
                    if (SharedEvents.lastEvent.value is Bundle) {
                        Log.e("TestingObserving","observerForever3")

                        val bundle = SharedEvents.lastEvent.value as Bundle?

                        con.viewModel.let {
                            if (bundle != null) {
                                if (it.content != null) {
                                    // A CURRENT_SEASON entry switches the displayed season. The
                                    // key is looked up twice, once to test it and once to cast it.
                                    if (bundle.getSerializable("CURRENT_SEASON") != null) {
                                        it.currentSeason = bundle.getSerializable("CURRENT_SEASON") as Season?
                                        var disableEndlessScroll = false
                                        if (it.episodesRow.itemCount != 0) {
                                            // The upper bound guards the seasons lookup, and a
                                            // selectedIndex of -1 is read as the first season. For
                                            // example, index -1 with three seasons checks
                                            // seasons[0]; if that entry is PROMO, endless
                                            // scrolling is turned off for the shown season.
                                            if (it.selectedIndex < it.episodesRow.itemCount) {
                                                if (it.episodesRow.seasons[if (it.selectedIndex == -1) 0 else it.selectedIndex].seasonOrPromp == SeasonItem.SeasonType.PROMO) {
                                                    disableEndlessScroll = true
                                                }
                                            }
                                        }
                                        //show season
                                        val season = it.currentSeason
                                        it.currentSeason = season
                                        it.currentSeasonName.set(season.name)
                                        it.showSeason(season, disableEndlessScroll)
                                    }
                                    // A default_episode entry replaces the content, and the season
                                    // selector is redrawn with that episode's id marked as
                                    // selected.
                                    if (bundle.getSerializable("default_episode") != null) {
                                        it.content = bundle.getSerializable("default_episode") as Content?
                                        val episodeId: String = it.content.id
                                        it.seasonSelector!!.let { selector ->
                                            selector.selectedEpisodeId = episodeId
                                            selector.notifyDataSetChanged()
                                        }
                                    }

                                    // If the LOG_TIME or duration key is missing, 0 or 0F is
                                    // stored.
                                    it.logTime = bundle!!.getInt("LOG_TIME", 0)
                                    it.content?.lastWatchTime = bundle.getInt("LOG_TIME", 0)
                                    it.content!!.duration = bundle.getFloat("duration", 0F)
                                }
                            }
                        }
                    }
                }


            }

            // main tabs
            2 -> {
                con as MainTabsFragment
                con.viewModel.refreshCategories()
            }
            // details screen
            1 ->{
                con as TvDetailsActivity
                // The flag is cleared first, then the player is freed.
                con.isPlayerVisible.set(false)

                con.releasePlayer()
            }


            // transaction encode/decode menu icon
            0 ->{
                con as MenuItem
                // The emitted value must be a Boolean: true shows the encoded-URL icon and false
                // the decoded one. A null or non-Boolean value makes the cast throw.
                con.setIcon(if (value as Boolean) R.drawable.chucker_ic_encoded_url_white else R.drawable.chucker_ic_decoded_url_white)
            }
            // home screen
            else -> {
                con as HomeFragment
                // Drops every observer bound to this fragment's lifecycle on
                // PendingEvents.lastEvent before the refresh is scheduled.
                PendingEvents.lastEvent.removeObservers(con)
                // The Handler is created once and then reused. Its no-argument constructor binds
                // it to the calling thread's Looper, which for LiveData observers is the main
                // thread.
                if (con.handler == null) con.handler = Handler()

                // RefreshRunnable runs on that handler 2500 ms later.
                con.handler?.postDelayed(RefreshRunnable(con), 2500L)

            }
        }
    }

}
