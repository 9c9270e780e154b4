/*
 * Runs the TV home screen, with a side menu fragment in the header slot and a content area whose
 * page is chosen by the view model's navigation LiveData. Menu picks arrive in onMenuItemSelected,
 * which mostly posts a NavEntry naming a HomeTab and a fragment class; NavigationObserver,
 * registered in onCreate, reacts to those values. Other picks start activities, open a dialog or
 * restart the screen. The type of currentFragment decides how focus requests and key presses are
 * handled, and setHeaderVisible does nothing until focusRunnable sets viewModel.isReady.
 */
package com.ixronia.vod.ui.tv.main

import androidx.databinding.ViewDataBinding
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.tv.base.BaseTvViewModel
import app.classifications.ClassificationsFragment
import com.ixronia.player.data.models.Category
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.model.CategoryMenuItem
import com.ixronia.vod.ui.tv.common.CustomConstraintLayout
import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity
import app.databinding.PlayerControlsBinding2
import dialog.ConfirmDialog
import search.SearchFragment
import app.network.ViewModelFactory
import app.tv.presenter.CategoryGridFragment
import app.home3.ActiveProfileObserver
import app.home3.DispatchAction
import app.home3.HomeViewModel2
import app.home3.InjectedBindingFragment
import app.home3.LanguageChangeObserver
import app.home3.TvFocusChildListener
import app.home3.TvFocusIconListener
import app.home3.TvFocusSearchListener
import app.home3.TvMainBackCallback
import app.home3.TvMainClickListener
import app.home3.TvMainStatusObserver
import app.di.FlagSupplier
import app.di.HomeTab
import app.di.NavEntry
import app.di.NavigationAction
import app.tv.home.CategoryHomeFragment
import app.browse2.MainTabsFragment
import java.util.Stack
import app.locale.LanguageStore

@SuppressLint("RestrictedApi")
open class TvMainActivity : InjectedBindingFragment<ViewDataBinding, BaseTvViewModel>(), CategoryMenuFragment.MenuItemListener {
    companion object {
        const val ZERO = 0
    }

    /**
     * The fragment shown in the content area. requestFragmentFocus, dispatchKeyEvent,
     * onActivityResult and focusRunnable branch on its type.
     */
    @JvmField var currentFragment: Fragment? = null

    /**
     * The side menu, created in onCreate only on a fresh start. setHeaderVisible dereferences it
     * with !!, so it must exist before the header is toggled.
     */
    @JvmField var headerFragment: CategoryMenuFragment? = null
    /**
     * Set by initViewModel. Nearly every method dereferences it with !!, so initViewModel must run
     * before any of them.
     */
    @JvmField var viewModel: HomeViewModel2? = null
    /** The language settings, injected by ActivityInjector; LanguageChangeObserver applies the new language there. */
    lateinit var sessionInfo: LanguageStore
    /**
     * Back stacks of content fragments, one per tab. In this class only the SETTINGS entry is
     * touched: choosing My List from another tab removes its top fragment and deletes the entry.
     */
    @JvmField val fragmentStacks: HashMap<HomeTab, Stack<Fragment>> = HashMap()
    /**
     * Set to true whenever a CATEGORIES navigation is posted, and cleared when classifications is
     * picked.
     */
    @JvmField var categoriesRequested: Boolean = false

    @Volatile
    @JvmField var headerVisible: Boolean = false
    var contentLayout: CustomConstraintLayout? = null
    /**
     * Accumulated hold time in milliseconds, as counted in dispatchKeyEvent, below which repeated
     * arrow key-downs are swallowed.
     */
    val keyRepeatThreshold: Long = 500
    /**
     * Grows while a directional key repeats and is reset to zero on every event that is passed
     * through.
     */
    var keyHoldTime: Long = 0L
    /**
     * Time of the last event passed through. Each swallowed repeat adds the time elapsed since
     * this moment to keyHoldTime.
     */
    var keyDownTime: Long = 0L
    /**
     * True after a directional ACTION_DOWN is passed through. It arms the swallowing branch for
     * the next event.
     */
    var isKeyRepeating: Boolean = false
    /**
     * Created together with focusRunnable only on a fresh start. Both stay null on a restored
     * instance, which is why onDestroy checks them.
     */
    @JvmField var handler: Handler? = null
    @JvmField var focusRunnable: Runnable? = null


    override fun getLayoutId(): Int {
        return R.layout.tv_main_activity_layout
    }

    /**
     * The factory receives this host, its intent extras and its class. ViewModelProvider returns
     * the same HomeViewModel2 for this owner across configuration changes.
     */
    override fun initViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(this, intentExtras, this.javaClass)
            )[HomeViewModel2::class.java]
    }

    /**
     * Hands the base class the instance made by initViewModel; calling this earlier throws because
     * of the !!.
     */
    override fun getViewModel(): BaseTvViewModel {
        return viewModel!!
    }

    /**
     * Routes a header menu pick by its string resource id. Tab picks post a NavEntry only when the
     * current navigation type differs, so choosing the tab already shown changes nothing.
     * postValue delivers later on the main thread, and when two values are posted before delivery
     * only the last is seen. A null item, or a navigation LiveData with no value yet, throws.
     */
    fun onMenuItemSelected(item: CategoryMenuItem?) {
        when (item!!.nameId) {
            R.string.drawer_home -> {
                (binding as PlayerControlsBinding2).nextButton.visibility = View
                    .VISIBLE
                // The categories tab shows MainTabsFragment, and categoriesRequested records that
                // this tab was asked for.
                if (viewModel!!.navigation.value!!.type != HomeTab.CATEGORIES) {
                    categoriesRequested = true
                    viewModel!!.navigation.postValue(
                        NavEntry(
                            NavigationAction.SHOW_PEEK,
                            HomeTab.CATEGORIES,
                            MainTabsFragment::class.java.name
                        )
                    )
                }
            }

            R.string.arabic_language, R.string.english -> {
                // Both language entries go through a confirmation dialog instead of switching at
                // once.
                ConfirmDialog(this).show(DispatchAction(this, 0), FlagSupplier(1))
            }

            R.string.drawer_language -> {
                // The order matters here: the user is logged out first and the region is read
                // afterwards, so the ChangeLanguage analytics event carries the region as it
                // stands after logout.
                UserRepository.getInstance().useLogout()
                val map = HashMap<EventParameter, String?>()
                map[EventParameter.Language] = UserRepository.getInstance().getRegion()
                AnalyticsDispatcher.dispatch(
                    EventRecord(
                        AnalyticsEvent.ChangeLanguage,
                        map as HashMap<EventParameter, Any>
                    )
                )
                // The screen then restarts itself. finishAffinity closes this task's activities,
                // and the new intent with CLEAR_TOP and CLEAR_TASK starts a fresh instance, which
                // takes the fresh-start path in onCreate.
                val intent = Intent(this, TvMainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                finishAffinity()
                startActivity(intent)
            }

            // Profiles and settings open as separate activities and leave the current navigation
            // value unchanged.
            R.string.profile_name -> {
                val intent = Intent()
                intent.setClass(this, TvProfilesActivity::class.java)
                startActivity(intent)
            }

            R.string.settings -> {
                startActivity(
                    Intent(this, TvSettingsActivity::class.java)
                )
            }

            R.string.drawer_my_list -> {

                (binding as PlayerControlsBinding2).nextButton.visibility = View
                    .VISIBLE
                // My List uses the SETTINGS tab with CategoryHomeFragment. Before switching, any
                // kept SETTINGS stack is discarded: its top fragment is removed from the fragment
                // manager and the map entry is deleted. An empty or absent stack is skipped.
                if (viewModel!!.navigation.value!!.type != HomeTab.SETTINGS) {
                    fragmentStacks[HomeTab.SETTINGS].let { stack ->
                        if (stack != null && stack.size > 0) {
                            val fragment = stack.pop()
                            supportFragmentManager
                                .beginTransaction()
                                .remove(fragment)
                                .commit()
                            fragmentStacks.remove(HomeTab.SETTINGS)
                        }
                    }
                    viewModel!!.navigation.postValue(
                        NavEntry(
                            NavigationAction.SHOW_PEEK,
                            HomeTab.SETTINGS,
                            CategoryHomeFragment::class.java.name
                        )
                    )
                }
            }

            // Search hides nextButton, unlike the other tab picks, and shows SearchFragment under
            // the DISCOVER tab.
            R.string.search -> {
                (binding as PlayerControlsBinding2).nextButton.visibility = View
                    .GONE
                if (viewModel!!.navigation.value!!.type != HomeTab.DISCOVER) {
                    viewModel!!.navigation.postValue(
                        NavEntry(
                            NavigationAction.SHOW_PEEK,
                            HomeTab.DISCOVER,
                            SearchFragment::class.java.name
                        )
                    )
                }
            }

            R.string.classifications -> {
                (binding as PlayerControlsBinding2).nextButton.visibility = View
                    .VISIBLE
                // categoriesRequested is cleared as soon as classifications is chosen, even when
                // that tab is already shown.
                categoriesRequested = false
                if (viewModel!!.navigation.value!!.type != HomeTab.CLASSIFICATIONS) {
                    if (viewModel!!.isSubscribed) {
                        viewModel!!.navigation.postValue(
                            NavEntry(
                                NavigationAction.SHOW_PEEK,
                                HomeTab.CLASSIFICATIONS,
                                ClassificationsFragment::class.java.name
                            )
                        )
                    } else {
                        viewModel!!.navigation.postValue(
                            NavEntry(
                                NavigationAction.SHOW_PEEK,
                                HomeTab.CLASSIFICATIONS,
                                ClassificationsFragment::class.java.name
                            )
                        )
                    }
                }
            }

            // Back to top moves the user to the start of the current page; requestFragmentFocus
            // does the work.
            R.string.back_to_top -> {
                requestFragmentFocus()
            }

            else -> {
                // Any other id falls back to the categories tab in the same way as Home, but
                // leaves nextButton as it is.
                if (viewModel!!.navigation.value!!.type != HomeTab.CATEGORIES) {
                    categoriesRequested = true
                    viewModel!!.navigation.postValue(
                        NavEntry(
                            NavigationAction.SHOW_PEEK,
                            HomeTab.CATEGORIES,
                            MainTabsFragment::class.java.name
                        )
                    )
                }
            }
        }
    }

    /**
     * Signals the view model according to the type of currentFragment. For MainTabsFragment it
     * first shows the banner for the first item of the first category in the list that matches
     * currentFilter, and then posts bannerFocused. Example: filter "movies", where the first
     * category of movieItems has three items, shows items[0] of that category. An empty list, an
     * empty first row, a null filter or an unknown filter string shows no banner, but
     * bannerFocused is still posted.
     */
    fun requestFragmentFocus() {
        if (currentFragment is MainTabsFragment) {
            val filter = viewModel!!.currentFilter
            if (filter.value != null) {
                // Show the first item of the first row of the selected filter
                when (filter.value as String) {
                    "home" -> {
                        val models: List<Category?> = viewModel!!.homeCategories as List<Category?>
                        if (models.size > 0 && models.get(ZERO)!!.items != null && models.get(ZERO)!!.items.size > ZERO) {
                            viewModel!!.showBanner(models.get(ZERO)!!.items[ZERO], false)
                        }
                    }
                    "movies" -> {
                        val models: List<Category?> = viewModel!!.movieItems as List<Category?>
                        if (models.size > 0 && models.get(ZERO)!!.items != null && models.get(ZERO)!!.items.size > ZERO) {
                            viewModel!!.showBanner(models.get(ZERO)!!.items[ZERO], false)
                        }
                    }
                    "series" -> {
                        val models: List<Category?> = viewModel!!.seriesItems as List<Category?>
                        if (models.size > 0 && models.get(ZERO)!!.items != null && models.get(ZERO)!!.items.size > ZERO) {
                            viewModel!!.showBanner(models.get(ZERO)!!.items[ZERO], false)
                        }
                    }
                    "shows" -> {
                        val models: List<Category?> = viewModel!!.showItems as List<Category?>
                        if (models.size > 0 && models.get(ZERO)!!.items != null && models.get(ZERO)!!.items.size > ZERO) {
                            viewModel!!.showBanner(models.get(ZERO)!!.items[ZERO], false)
                        }
                    }
                    "plays" -> {
                        val models: List<Category?> = viewModel!!.playItems as List<Category?>
                        if (models.size > 0 && models.get(ZERO)!!.items != null && models.get(ZERO)!!.items.size > ZERO) {
                            viewModel!!.showBanner(models.get(ZERO)!!.items[ZERO], false)
                        }
                    }
                }
            }
            viewModel!!.bannerFocused.postValue(true)
        } else if (currentFragment is CategoryGridFragment) {
            // CategoryGridFragment, ClassificationsFragment and CategoryHomeFragment each post one
            // true flag: showFeatured, showLoader and showError respectively. Any other fragment
            // type posts nothing.
            viewModel!!.showFeatured.postValue(true)
        } else if (currentFragment is ClassificationsFragment) {
            viewModel!!.showLoader.postValue(true)
        } else if (currentFragment is CategoryHomeFragment) {
            viewModel!!.showError.postValue(true)
        }
    }

    /**
     * Synchronized so that concurrent calls apply their changes one at a time. Nothing happens
     * before viewModel.isReady is set, or when the requested state equals headerVisible. Otherwise
     * the new state is posted to headerVisibility, which TvMainStatusObserver observes, and is
     * pushed into the header adapter.
     */
    @Synchronized
    fun setHeaderVisible(visible: Boolean) {
        if (viewModel!!.isReady) {
            if (visible != headerVisible) {
                viewModel!!.headerVisibility.postValue(visible)

                if (headerFragment!!.adapter != null) {
                    // Pending header messages are cleared first, so a quick show followed by a
                    // hide leaves only the latest state queued. The adapter is updated on the
                    // header's own handler, and the update is skipped while the header has no
                    // adapter.
                    headerFragment!!.handler.removeCallbacksAndMessages(null)
                    headerFragment!!.handler.post {
                        headerFragment!!.adapter.hasFocus.set(visible)
                        headerFragment!!.adapter.notifyDataSetChanged()
                    }
                }
                // Recorded even when the adapter update was skipped, so a repeat call with the
                // same value is ignored.
                headerVisible = visible
            }
        }
    }

    /**
     * Only while MainTabsFragment is shown are auto-repeating directional key-downs throttled.
     * Every other event goes straight to the base class.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (
            currentFragment != null && currentFragment is MainTabsFragment
        ) {
            val action = event.action
            val keyCode = event.keyCode

            Log.v("dispatchKey", "press time: $keyHoldTime")
            // Swallow repeated directional key-downs until the threshold is reached
            if (isKeyRepeating
                && keyHoldTime < keyRepeatThreshold
                && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                        || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                        || keyCode == KeyEvent.KEYCODE_DPAD_UP
                        || keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
                && action == KeyEvent.ACTION_DOWN) {

                // Each swallowed repeat adds the time since keyDownTime, which stays fixed, so the
                // total grows faster than real time. Example with a press at t=0 and repeats every
                // 50 ms: the totals become 50, 150, 300 and 500. The repeat at t=250 sees 500,
                // which is not below 500, so it passes through, resets the total and makes t=250
                // the new base.
                keyHoldTime += System.currentTimeMillis() - keyDownTime
                // Returning true consumes the event, so the base class never dispatches it.
                return true

            } else {
                // Reset hold time when a new key is pressed
                keyHoldTime = 0L
                // A passed-through key-up or non-arrow key clears isKeyRepeating, so the next
                // arrow press is always delivered.
                keyDownTime = System.currentTimeMillis()
                if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                            || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                            || keyCode == KeyEvent.KEYCODE_DPAD_UP
                            || keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
                    && action == KeyEvent.ACTION_DOWN) {
                    // Enable repeat mode if the key is one of the movement keys
                    isKeyRepeating = true
                } else {
                    // Reset the repeat state for other keys and actions
                    isKeyRepeating = false
                }

            }
            return super.dispatchKeyEvent(event)
        } else {
            return super.dispatchKeyEvent(event)
        }
    }

    /**
     * Acts on a result for request code 105 only when the result carries ARG_SELECTED_CATEGORY.
     * Results without data or without that extra are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 105 && data != null) {
            val id = data.getStringExtra("ARG_SELECTED_CATEGORY")
            if (id != null) {
                try {
                    // The selection is applied only while the categories tab shows
                    // MainTabsFragment. A failed cast or an empty navigation value is caught and
                    // logged, not rethrown.
                    if (viewModel!!.navigation.value!!.type == HomeTab.CATEGORIES
                        && viewModel!!.navigation.value!!.tag.equals(MainTabsFragment::class.java.name)
                    ) {
                        (currentFragment as MainTabsFragment).selectTab(id)
                        (currentFragment as MainTabsFragment).focusTab(id)
                        // Posting the id as currentFilter makes a later requestFragmentFocus
                        // choose its banner list by this id.
                        viewModel!!.currentFilter.postValue(id)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A restored instance only calls routeStartup. The menu, listeners, observers and
     * focusRunnable are set up only on a fresh start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            routeStartup()
        } else {
            handler = Handler()
            // When run, it settles focus and then sets isReady, which lets setHeaderVisible act.
            // After a POP into classifications it posts isFirstLoad. After a POP elsewhere it
            // resets the saved focused row if there is one, and otherwise focuses leftSlot. After
            // any other navigation it focuses leftSlot, subject to the flavor check.
            focusRunnable = object : Runnable {
                override fun run() {
                    if (viewModel!!.navigation.value!!.navigator == NavigationAction.POP) {
                        if (viewModel!!.navigation.value!!.type == HomeTab.CLASSIFICATIONS) {
                            viewModel!!.isFirstLoad.postValue(true)
                        } else {
                            val focusedRow = viewModel!!.focusedRow
                            if (focusedRow != null) {
                                focusedRow.reset()
                            } else {
                                val fragment = currentFragment
                                // Flavor check; when it matches, the home fragment keeps its focus
                                if (fragment != null && fragment is MainTabsFragment
                                    && "google".equals("amazon", ignoreCase = true)
                                ) {
                                } else {
                                    (binding as PlayerControlsBinding2).leftSlot.requestFocus()
                                }
                            }
                        }
                    } else {
                        val fragment = currentFragment
                        // Flavor check; when it matches, the home fragment keeps its focus
                        if (fragment != null && fragment is MainTabsFragment
                            && "google".equals("amazon", ignoreCase = true)
                        ) {
                        } else {
                            (binding as PlayerControlsBinding2).leftSlot.requestFocus()
                        }
                    }
                    viewModel!!.isReady = true
                }
            }
            // The activity's root view must be a CustomConstraintLayout, or this cast throws. That
            // layout receives the child-focus and focus-search listeners below.
            contentLayout = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(ZERO)
                    as CustomConstraintLayout
            if (intent.hasExtra("CATEGORY_TYPE")) {
                intent.getStringExtra("CATEGORY_TYPE")
                headerFragment = CategoryMenuFragment(this)
            } else {
                headerFragment = CategoryMenuFragment(this)
            }
            // The menu goes into header_frag under the tag HEADER_TAG. commit only schedules the
            // transaction, so the menu is attached later on the main thread, not within this call.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.header_frag, headerFragment!!, "HEADER_TAG")
                .commit()
            contentLayout!!.setOnChildFocusListener(TvFocusChildListener(this))
            contentLayout!!.setOnFocusSearchListener(TvFocusSearchListener(this))
            (binding as PlayerControlsBinding2).infoBar.onFocusChangeListener = TvFocusIconListener(
                this
            )
            (binding as PlayerControlsBinding2).infoBar.setOnClickListener(TvMainClickListener(this))
            // These observers are bound to this lifecycle and stop receiving updates once it is
            // destroyed. The navigation observer receives the NavEntry values posted by
            // onMenuItemSelected.
            observeViewModel(viewModel)

            viewModel!!.isRefreshing.observe(this, LanguageChangeObserver(this))
            viewModel!!.navigation.observe(this, NavigationObserver(this))
            viewModel!!.profileLiveData.observe(this, ActiveProfileObserver(this))
            viewModel!!.headerVisibility.observe(this, TvMainStatusObserver(this))
            // The back callback is tied to this lifecycle and handles back presses while it is
            // enabled.
            onBackPressedDispatcher.addCallback(this, TvMainBackCallback(this))
        }
    }

    /**
     * Removes any pending posts of focusRunnable so that it cannot run after destruction. The null
     * checks cover restored instances, where neither object was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (focusRunnable != null && handler != null) {
            handler!!.removeCallbacks(focusRunnable!!)
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    override fun onResume() {
        super.onResume()
    }
}
