/*
 * Hosts the tabbed browse screen. setup fetches the activity-scoped HomeViewModel2, and
 * onViewCreated connects the tab bar, LiveData observers, focus listeners and a trailer player to
 * it. The trailer's PlayerState holds the view model, player view, load timer, catalog and an
 * observer registered on selectedItem, so changes to the selected item reach the player. onPause
 * detaches that observer and clears the selection; onResume reattaches it and restores the
 * trailer's current item; onDestroyView stops the timer. selectTab and focusTab drive tabs by
 * section names such as "movies" or "home", and addItemView inserts row views built from item view
 * models into the content container.
 */
package app.browse2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding.VideoPlayerScreenBinding
import app.di.ActivityBoundFragment
import app.di.BaseItemViewModel
import app.home3.HomeViewModel2
import app.init.StartupTask
import app.model.category.CategoryRowModel
import app.network.ViewModelFactory
import app.tv.base.BaseTvViewModel
import app.ui.PendingEvents
import app.ui.binding.ViewObserver
import app.ui.observers.MultiCaseObserver
import app.helpers.AppHelpers
import bindingadapters.PlayerItemObserver
import bindingadapters.PlayerState
import bindingadapters.VideoLoadTimer
import com.brightcove.player.edge.Catalog
import com.ixronia.player.data.models.Category
import com.ixronia.vod.R
import com.ixronia.vod.ui.base.customviews.CategoryTabBar
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView

class MainTabsFragment : ActivityBoundFragment<androidx.databinding.ViewDataBinding, BaseTvViewModel>() {

    /**
     * Created in onViewCreated; onPause, onResume and onDestroyView all read it, so each assumes
     * the view was created first.
     */
    private lateinit var trailerController: PlayerState
    /**
     * Scoped to the activity through the provider in setup, so it outlives this fragment's view.
     * It is internal so FocusRunnable in this package can read it.
     */
    internal lateinit var viewModel: HomeViewModel2

    override fun setup() {
        // Any read of viewModel before this assignment throws, because the property is lateinit.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory(this, arguments, javaClass)).get(
            HomeViewModel2::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.video_player_screen
    }

    override fun getViewModel(): BaseTvViewModel? {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabBar: CategoryTabBar = (binding as VideoPlayerScreenBinding).tabBar
        tabBar.listener = CategoryTabListener(this)

        // In guest mode, tabs two to five have their visibility changed and seasonsRow gets 120dp
        // of padding on both sides. Otherwise every tab and extraContainer is made visible and the
        // padding is removed.
        if (viewModel.isGuest) {
            tabBar.tabThree.setVisibility(8)
            tabBar.tabFive.setVisibility(8)
            tabBar.tabTwo.setVisibility(8)
            tabBar.tabFour.setVisibility(8)
            (binding as VideoPlayerScreenBinding).seasonsRow.setPadding(
                AppHelpers.dpToPx(120f).toInt(),
                0,
                AppHelpers.dpToPx(120f).toInt(),
                0
            )
        } else {
            tabBar.tabOne.setVisibility(View.VISIBLE)
            tabBar.tabFour.setVisibility(View.VISIBLE)
            tabBar.tabTwo.setVisibility(View.VISIBLE)
            tabBar.tabThree.setVisibility(View.VISIBLE)
            tabBar.tabFive.setVisibility(View.VISIBLE)
            tabBar.extraContainer.setVisibility(View.VISIBLE)
            (binding as VideoPlayerScreenBinding).seasonsRow.setPadding(0, 0, 0, 0)
        }

        // Observed with viewLifecycleOwner as owner, so it is removed when this view is
        // destroyed.
        PendingEvents.event.observe(viewLifecycleOwner, MultiCaseObserver(this, 2))

        // Every LiveData below is observed with the same view-lifecycle scoping, so a recreated
        // view gets a fresh set of observers from the next onViewCreated call.
        viewModel.categoryRows.observe(viewLifecycleOwner, ItemsObserver(this))

        viewModel.subCategoryRows.observe(viewLifecycleOwner, ChildViewsObserver(this))

        viewModel.session.profileLiveData.observe(viewLifecycleOwner, VoidObserver(this))
        viewModel.currentFilter.observe(viewLifecycleOwner, QueryObserver(this))
        viewModel.filterState.observe(viewLifecycleOwner, TextObserver(this))

        viewModel.bannerFocused.observe(viewLifecycleOwner, ScrollToTopObserver(this))

        viewModel.scrollOffset.observe(viewLifecycleOwner, ScrollByObserver(this))

        viewModel.isInWatchlist.observe(viewLifecycleOwner, TitleTextObserver(this))

        viewModel.isLoading.observe(viewLifecycleOwner, ViewObserver(this, 4))

        viewModel.refreshTrigger.observe(viewLifecycleOwner, FocusableObserver(this))

        (binding as VideoPlayerScreenBinding).episodesRow.setOnFocusChangeListener(FocusChangeListener(this))

        (binding as VideoPlayerScreenBinding).relatedRow.setOnFocusChangeListener(FocusBackgroundListener(this))

        // A new PlayerState is made for each view. Its fields are filled in the steps below before
        // the listeners and observer that receive it are attached.
        trailerController = PlayerState()

        val playerView: CustomVideoPlayerView = (binding as VideoPlayerScreenBinding).videoPlayer
        trailerController.viewModel = viewModel
        trailerController.playerView = playerView

        // Keeps the trailer player out of focus entirely, so D-pad focus never lands on it.
        playerView.isFocusable = false
        playerView.isFocusableInTouchMode = false

        // onDestroyView cancels this timer through timer!!, which relies on this assignment having
        // run.
        trailerController.timer = VideoLoadTimer(trailerController, playerView)

        // Both player events go to the same listener class with a selector: 0 for source selection
        // and 1 for playback completion.
        playerView.eventEmitter.on("didSelectSource", TrailerEventListener(0, trailerController, playerView))
        playerView.eventEmitter.on("completed", TrailerEventListener(1, trailerController, playerView))

        // The catalog is built on the player's own event emitter and stored on the trailer state.
        val build = Catalog.Builder(playerView.eventEmitter, "YOUR_ACCOUNT_ID")
            .setPolicy("YOUR_POLICY_KEY")
            .build()
        trailerController.catalog = build

        val currentViewModel = viewModel
        // After this registration, each change made through set() on selectedItem notifies the
        // trailer observer. onPause removes this callback and onResume adds it back.
        trailerController.observer = PlayerItemObserver(trailerController, playerView)
        currentViewModel.selectedItem.addOnPropertyChangedCallback(trailerController.observer!!)
    }

    /**
     * Unmatched names are ignored. "live" is handled only by focusTab.
     */
    fun selectTab(section: String) {
        // Section-to-tab mapping: movies to tabTwo, series to tabFive, plays to tabThree, shows to
        // tabFour, home to tabOne.
        val tabBar = (binding as VideoPlayerScreenBinding).tabBar
        when (section) {
            "movies" -> tabBar.selectTabTwo()
            "series" -> tabBar.selectTabFive()

            "plays" -> tabBar.selectTabThree()

            "shows" -> tabBar.selectTabFour()

            "home" -> tabBar.selectTabOne()
        }
    }

    /**
     * Moves focus instead of selecting, using the same mapping as selectTab. It also accepts
     * "live", which focuses extraContainer; any other name does nothing.
     */
    fun focusTab(section: String) {
        when (section) {
            "movies" -> (binding as VideoPlayerScreenBinding).tabBar.tabTwo.requestFocus()
            "series" -> (binding as VideoPlayerScreenBinding).tabBar.tabFive.requestFocus()
            "plays" -> (binding as VideoPlayerScreenBinding).tabBar.tabThree.requestFocus()
            "shows" -> (binding as VideoPlayerScreenBinding).tabBar.tabFour.requestFocus()
            "home" -> (binding as VideoPlayerScreenBinding).tabBar.tabOne.requestFocus()

            "live" -> (binding as VideoPlayerScreenBinding).tabBar.extraContainer.requestFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops anything still queued on handler; nothing happens while handler is null.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the trailer load timer and marks playback stopped when the view goes away; timer!!
        // throws if onViewCreated never ran.
        val playerState = trailerController
        playerState.timer!!.cancel()
        playerState.playing = false
    }

    override fun onPause() {
        val playerState = trailerController
        // selectedItem is cleared while suppressed is true and the observer is still registered,
        // so the observer receives the null under suppression. Only afterwards is the callback
        // removed and suppressed reset.
        playerState.suppressed = true
        playerState.viewModel!!.selectedItem.set(null)
        val playerItemObserver = playerState.observer
        if (playerItemObserver != null) {
            playerState.viewModel?.selectedItem?.removeOnPropertyChangedCallback(playerItemObserver)
        }
        playerState.suppressed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // With no filter yet, "home" is posted; postValue delivers it to currentFilter observers
        // on the main thread after this method returns.
        if (viewModel.currentFilter.getValue() == null) {

            viewModel.currentFilter.postValue("home")
        } else {
            // Otherwise the category list for the active filter goes to findBannerCategory. An
            // unknown filter or an empty or null list leaves category null. For example, filter
            // "movies" with four movieItems calls findBannerCategory(movieItems).
            var categories: ArrayList<*>?
            var category: Category? = null
            when (viewModel.currentFilter.getValue()) {
                "series" -> {
                    categories = viewModel.seriesItems
                    if ((categories?.size ?: 0) > 0) {

                        category = categories?.let { viewModel.findBannerCategory(it) }
                    }
                }

                "shows" -> {
                    categories = viewModel.showItems
                    if ((categories?.size ?: 0) > 0) {

                        category = categories?.let { viewModel.findBannerCategory(it) }
                    }
                }

                "plays" -> {
                    categories = viewModel.playItems
                    if ((categories?.size ?: 0) > 0) {

                        category = categories?.let { viewModel.findBannerCategory(it) }
                    }
                }

                "home" -> {
                    categories = viewModel.homeCategories
                    if ((categories?.size ?: 0) > 0) {

                        category = categories?.let { viewModel.findBannerCategory(it) }
                    }
                }

                "movies" -> {
                    categories = viewModel.movieItems
                    if ((categories?.size ?: 0) > 0) {

                        category = categories?.let { viewModel.findBannerCategory(it) }
                    }
                }
                else -> {
                    category = null
                }
            }
            // The banner is refreshed only when the found category has items. Watchlist flags are
            // updated from those items first, and then the current item, if any, is shown again
            // with false as the second argument.
            if (category != null) {
                if ((category.items?.size ?: 0) > 0) {
                    viewModel.updateWatchlistFlags(category.items)
                    val currentItem = viewModel.currentItem
                    if (currentItem != null) {
                        viewModel.showBanner(currentItem, false)
                    }
                }
            }
        }
        // Re-adds the observer removed in onPause. selectedItem is then set back to the trailer's
        // current item so the reattached observer can react to it.
        val playerState = trailerController
        if (playerState.observer != null) {
            playerState.viewModel!!.selectedItem.addOnPropertyChangedCallback(trailerController.observer!!)
        }
        trailerController.viewModel?.selectedItem?.set(trailerController.currentItem)
        // Posted on a new main-looper Handler rather than the handler field, so it runs about 1000
        // ms after each resume.
        Handler(Looper.getMainLooper()).postDelayed(StartupTask(4), 1000L)
    }

    @JvmField var handler: Handler? = null

    companion object {

        /**
         * Builds a row view from itemViewModel.layoutRes, binds the model into it and inserts it
         * into content. A CategoryRowModel goes in at its columnOrder; for example, columnOrder 2
         * makes it the third child. Any other model, or a columnOrder of -1, is appended at the
         * end.
         */
        @JvmStatic
        fun addItemView(rootFragment: MainTabsFragment, itemViewModel: BaseItemViewModel) {
            val inflater = LayoutInflater.from(rootFragment.context)

            // Inflated with no parent and without attaching, because it is added to content
            // explicitly below.
            val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, itemViewModel.layoutRes, null, false)

            itemBinding.setVariable(55, itemViewModel)

            // Flushes bindings now so the view already shows the model's data when it is inserted,
            // rather than on the next frame.
            itemBinding.executePendingBindings()

            val position = (itemViewModel as? CategoryRowModel)?.columnOrder
                ?: -1
            if (position != -1) {
                (rootFragment.binding as VideoPlayerScreenBinding).content.addView(itemBinding.root, position)
            } else {
                (rootFragment.binding as VideoPlayerScreenBinding).content.addView(itemBinding.root)
            }
        }
    }
}
