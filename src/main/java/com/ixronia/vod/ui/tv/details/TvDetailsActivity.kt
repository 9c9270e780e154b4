/*
 * Shows a TV details screen with an embedded video player, a tab pager and action buttons, and
 * opens full playback in PlayerActivity. onCreate connects the view model's LiveData to observers,
 * attaches click and focus listeners to the views, and routes the player's completion and
 * source-selection events to resumePlaybackDelayed. resumePlaybackDelayed stops the player and
 * posts a restart two seconds later on the shared handler. releasePlayer clears that handler
 * first, so each new stop cancels any restart still waiting. onPause stops the player, onResume
 * restarts it when a video exists, and onDestroy tears down the player view and the binding.
 */
package com.ixronia.vod.ui.tv.details

import app.hilt.ClickDispatcher
import app.hilt.ExtendedClickDispatcher
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.ScreenDestination
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import bindingadapters.AppUtils
import bindingadapters.UiHelper
import bindingadapters.setBackgroundColorRes
import bindingadapters.setTextColorRes
import com.brightcove.player.edge.Catalog
import com.ixronia.player.PlayerActivity
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.Episode
import com.ixronia.player.data.models.Season
import com.ixronia.vod.R
import app.databinding.TvDetailsBinding
import app.ui.SharedEvents
import app.network.ViewModelFactory
import ui.focus.FocusHighlightListener
import auth.login.actions.FocusChangeHandler
import app.repo.CategoryMapper
import app.ui.observers.MultiCaseObserver
import app.ui.dialog.ActivityBase
import app.errors.TvDetailsTabsObserver
import app.errors.DetailsViewModel
import app.errors.PlayerNavigator
import app.errors.PlayerReleaseUtils
import app.errors.PromosNavigator
import app.errors.TabHolder
import app.errors.TvDetailsClickListener
import app.errors.TvDetailsObserver
import app.errors.TvTab
import app.errors.TvTabPagerAdapter
import app.tv.ui.FocusChangeListener

open class TvDetailsActivity : ActivityBase() {

    /**
     * Built in onCreate on the player view's event emitter.
     */
    @JvmField var catalog: Catalog? = null
    var uiHelper: UiHelper? = null
    @JvmField
    var viewModel: DetailsViewModel? = null
    /**
     * Set to null in onPause, only when the activity is finishing.
     */
    var tabAdapter: TvTabPagerAdapter? = null
    /**
     * Walked by updateTabSelection, where each holder pairs a tab tag with its selector image and
     * label.
     */
    val tabHolders = ArrayList<TabHolder>()
    /**
     * Observed from onCreate by a MultiCaseObserver, and its observers are removed in onPause once
     * the activity is finishing.
     */
    val busyState = MutableLiveData(false)
    /**
     * Read with !! in updateTabSelection, so it must not be null when a matching tab is selected.
     */
    var pendingFlag: Boolean? = false


    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField var resumeOnStart = false
    /**
     * True between onPause and the next onResume.
     */
    @JvmField var isPaused = false
    /**
     * When false, onResume leaves the player stopped even if a video is present.
     */
    var resumeEnabled = true

    /**
     * Builds the view model through ViewModelFactory with this activity's intent extras and class,
     * and keys it to this activity's ViewModelStore.
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(this, intentExtras, javaClass)
        ).get(DetailsViewModel::class.java)
    }


    override fun getLayoutId() = R.layout.activity_tv_details

    override fun getViewModel() = viewModel

    val focusListener = FocusHighlightListener(this, 2)
    /**
     * False while the player is stopped, and set back to true only when the delayed restart runs.
     */
    val isPlayerVisible = ObservableBoolean(false)
    /**
     * Carries only the delayed restart posted by resumePlaybackDelayed.
     */
    val handler = Handler()

    fun releasePlayer() {
        // Dropping every pending callback first stops a queued restart from starting playback
        // again after this stop.
        handler.removeCallbacksAndMessages(null)
        (binding as TvDetailsBinding).playerView.run {
            // Seeks to the position that maps to zero once positionOffset is removed; an offset of
            // 500 gives seekTo(-500).
            seekTo(0L - positionOffset)
            pause()
            stopPlayback();
        }
    }

    /**
     * Matches tabs by identity (===), so only the holder holding this exact TvTab instance is
     * styled as selected and moves the pager with a smooth scroll. Every other holder gets the
     * unselected colours and the regular font, and a TvTab that is equal but not the same instance
     * matches none of them.
     */
    fun updateTabSelection(tab: TvTab) {
        for (holder in tabHolders) {
            holder.tag.let {
                holder.selectorImageView.let { selector ->
                    holder.tabTextView.let { textView ->
                        if (tab === it) {
                            (binding as TvDetailsBinding).pager.setCurrentItem(it.getTagPosition(pendingFlag!!), true)
                            selector.setBackgroundColorRes(com.github.javiersantos.piracychecker.R.color.colorAccent)
                            // Gives the selector bar the same maximum width as its label.
                            selector.maxWidth = textView.maxWidth
                            textView.setTextColorRes(com.brightcove.player.R.color.white)
                            textView.typeface = ResourcesCompat.getFont(this, R.font.helveticabold)

                        } else {
                            selector.setBackgroundColorRes(R.color.error_snackbar_maroon)
                            textView.setTextColorRes(R.color.gray_color)
                            textView.typeface = ResourcesCompat.getFont(this, R.font.helveticaneue)
                        }
                    }
                }
            }
        }
    }




    /**
     *
     * @param content is either Episode/Content - as per content type we get the proceeding episode asset-id
     * @param logo is the brand logo passed to the player
     * @param season is added as extra to the player activity
     */
    fun openPlayer(content: Content?, logo: String?, season: Season?) {
        // With null content no analytics are sent and no player opens; only the system-error toast
        // is shown.
        if (content != null) {
            val isEpisode = content is Episode
            // For an episode the season is passed as the second argument, and for other content
            // the content itself.
            val params = CategoryMapper.buildParams(
                content,
                if (!isEpisode) content else season
            )
            params[EventParameter.EntryPoint] = ScreenDestination.Details.name
            // The episode number is added only for episodes, where the is-check smart-casts
            // content.
            if (isEpisode) params[EventParameter.EpisodeNo] = content.episodeNumber
            AnalyticsDispatcher.dispatch(
                EventRecord(
                    AnalyticsEvent.StartContent,
                    params
                )
            )

            /*
           Reset the proceeding episode map for episode-order 'EpisodeNo..end' asset-ids, where EpisodeNo is the current episode which has just been clicked
            */
            if (isEpisode) {
                // If episodes 1 to 5 are pending and episode 3 is clicked, the map holds keys "3",
                // "4" and "5" mapped to their ids, skipping any without an asset_id.
                val episodeNo = content.episodeNumber

                with(viewModel!!) {
                    // Cleared before rebuilding, so when pendingItems is empty no map from an
                    // earlier click is left behind.
                    userRepository.settings = null
                    if (!AppUtils.isListEmpty(pendingItems)) {
                        val map = HashMap<String, String>()
                        for (item in pendingItems as ArrayList<Episode>) {
                            if (!TextUtils.isEmpty(item.asset_id)) {
                                val key = item.episodeNumber
                                if (key >= episodeNo) map[key.toString()] = item.id;
                            }
                        }

                        userRepository.useSettings(map)
                    }
                }
            }


            // Analytics have already been sent at this point, so content without an asset_id is
            // still counted as started while only the error toast appears.
            if (!TextUtils.isEmpty(content.asset_id)) {
                val bundle = Bundle()
                season?.run {
                    bundle.putSerializable("CURRENT_SEASON", season)
                    // Copies the season number onto the episode before it is serialized, so the
                    // player receives it on the episode too.
                    if (isEpisode) content.seasonNumber = season_number
                }
                bundle.putSerializable("content", content)
                bundle.putString("logo", logo)
                startActivity(Intent(this, PlayerActivity::class.java).apply {
                    putExtras(bundle)

                })
            } else Toast.makeText(
                this,
                AppUtils.getString2(R.string.error_message_system_error),
                Toast.LENGTH_LONG
            ).show()
        } else Toast.makeText(
            this,
            AppUtils.getString2(R.string.error_message_system_error),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Stops the player and, when there is something to play, shows it again after a short delay.
     */
    fun resumePlaybackDelayed() {
        // Skips all player work once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            isPlayerVisible.set(false)
            releasePlayer()
            // When there is neither a promo nor a video, the player stays stopped and hidden.
            if (viewModel!!.promo.value == null && viewModel!!.video == null) {
                return
            }
            // Runs after 2000 ms unless releasePlayer clears the handler first.
            handler.postDelayed({
                isPlayerVisible.set(true)
                (binding as TvDetailsBinding).playerView.start()
            }, 2000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as TvDetailsBinding).castList.imageView.setOnClickListener(TvDetailsClickListener(this, 0))
        // Observers below use this activity as lifecycle owner, so they only receive updates while
        // it is active.
        val vm = viewModel
        observeViewModel(vm)
        SharedEvents.event.observe(this, TvDetailsObserver(this, 1))
        vm!!.crewVisible.observe(this, TvDetailsTabsObserver(this))
        vm.itemEvent.observe(this, PromosNavigator(this))
        vm.contentEvent.observe(this, PlayerNavigator(this))
        busyState.observe(this, MultiCaseObserver(this, 1))
        uiHelper = UiHelper()
        (binding as TvDetailsBinding).playIcon.setOnClickListener(ExtendedClickDispatcher(this, 6))
        (binding as TvDetailsBinding).backdrop.setOnClickListener(ExtendedClickDispatcher(this, 6))
        (binding as TvDetailsBinding).shareIcon.setOnClickListener(TvDetailsClickListener(this, 1))
        (binding as TvDetailsBinding).trailerCard.setOnClickListener(ClickDispatcher(this, 6))
        (binding as TvDetailsBinding).detailsLayout.setOnFocusChangeListener(FocusChangeHandler(this, 5))

        catalog = Catalog.Builder((binding as TvDetailsBinding).playerView.eventEmitter, "YOUR_ACCOUNT_ID")
            .setPolicy("YOUR_POLICY_KEY")
            .build()

        (binding as TvDetailsBinding).activity = this

        (binding as TvDetailsBinding).playerView.eventEmitter.on("completed") {
            // Completion and source selection both stop the player and restart it two seconds
            // later.
            resumePlaybackDelayed()
        }
        (binding as TvDetailsBinding).playerView.eventEmitter.on("didSelectSource") {
            resumePlaybackDelayed()
        }

        viewModel!!.promo.observe(this, TvDetailsObserver(this, 0))
        (binding as TvDetailsBinding).trailerCard.setOnFocusChangeListener(focusListener)
        (binding as TvDetailsBinding).playIcon.setOnFocusChangeListener(focusListener)
        (binding as TvDetailsBinding).shareIcon.setOnFocusChangeListener(focusListener)
        (binding as TvDetailsBinding).backdrop.setOnFocusChangeListener(focusListener)
        (binding as TvDetailsBinding).castList.imageView.setOnFocusChangeListener(FocusChangeListener(this, 3))

    }



    /**
     * If any teardown step throws, the error is logged and the steps after it are skipped, so
     * binding and viewModel may stay set.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            PlayerReleaseUtils.releasePlayer((binding as TvDetailsBinding).playerView)
            (binding as TvDetailsBinding).playerView.clear()
            (binding as TvDetailsBinding).playerView.setStreamConcurrencyEnabled(false)
            (binding as TvDetailsBinding).playerView.invalidate()
            (binding as TvDetailsBinding).playerView.renderView.release()
            (binding as TvDetailsBinding).playerView.videoDisplay.renderView.release()
            (binding as TvDetailsBinding).playerView.clearDisplays()
            (binding as TvDetailsBinding).unbind()
            // Any handler restart was already cancelled by releasePlayer in onPause, which runs
            // before destroy.
            binding = null
            viewModel = null

            loadingDialog = null

        } catch (e: java.lang.Exception) {
            Log.e("TestingRelease", "TvDetailsActivity " + e.toString())
            e.printStackTrace()
        }
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
        // Runs on every pause, so playback never continues in the background and a queued restart
        // is dropped.
        releasePlayer()
        try {
            // The pager is detached only when leaving for good, so a plain pause keeps its adapter
            // for resuming.
            if (isFinishing) {
                busyState.removeObservers(this)
                (binding as TvDetailsBinding).pager.adapter = null
                (binding as TvDetailsBinding).pager.removeOnLayoutChangeListener(null)
                (binding as TvDetailsBinding).pager.removeOnAttachStateChangeListener(null)
                tabAdapter = null
            }

        } catch (e: Exception) {
            // cleanup failures while finishing are ignored
        }

    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // Only a non-null video restarts playback here; a promo alone is not restarted on resume.
        if (resumeEnabled && viewModel!!.video != null) resumePlaybackDelayed()
    }

}
