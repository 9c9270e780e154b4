/*
 * Hosts the player screen: it sets up a fullscreen, capture-blocked, immersive window, then builds
 * the player navigation graph with arguments copied from the launching intent. initViews picks a
 * TV or phone start destination from utilities.isLeanbackDevice and passes the matching bundle.
 * Picture-in-picture, new-intent handling and part of teardown depend on the static
 * BrightCoveViewModel.isAdsIdEmpty flag. A local broadcast receiver registered in initViews is
 * unregistered in onDestroy.
 */
package com.ixronia.player

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.PlayerReceiver
import base.SystemUiListener
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import app.databinding2.FragmentBinding
import javax.inject.Inject
import app.util2.AppUtils

class PlayerActivity : Hilt_PlayerActivity<FragmentBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var utilities: AppUtils

    /**
     * Lazy, so the lookup runs on first use rather than at construction; the non-null cast throws
     * if nav_host_container is missing or holds another fragment type.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
    }

    /**
     * Set in initViews and cleared in onDestroy; every use goes through ?. so calls do nothing
     * while it is null.
     */
    private var navController: NavController? = null
    /**
     * Null until initViews registers it; onDestroy unregisters it only when it was set.
     */
    private var receiver: PlayerReceiver? = null

    override fun onBackPressed() {
        super.onBackPressed()
        navController?.navigateUp()
    }

    /**
     * Window feature and flags are applied before super.onCreate; requestWindowFeature throws if
     * called after content has been added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Sticky immersive mode: hide the status and navigation bars.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        val decore = window.decorView
        decore.setOnSystemUiVisibilityChangeListener(
            SystemUiListener(
                decore
            )
        )
        super.onCreate(savedInstanceState)
        Log.e("refactorPlayer", "refactorPlayer")
    }

    override fun onDestroy() {
        // Wrapped so a failure while unregistering from picture-in-picture is printed and still
        // lets the receiver be unregistered and super.onDestroy run.
        try {
            if(BrightCoveViewModel.isAdsIdEmpty)
                PictureInPictureManager.getInstance().unregisterActivity(this)
        } catch (e : Exception) {
            e.printStackTrace()
        }
        // LocalBroadcastManager keeps registered receivers, so this releases the one built around
        // this activity.
        receiver?.let { receiver -> LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver) }
        super.onDestroy()
        navController = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.e("onNewIntent","onNewIntent")
        // With the flag set, this instance finishes and the new intent is started again, instead
        // of applying it to the current screen.
        if(BrightCoveViewModel.isAdsIdEmpty) {
            finish()
            startActivity(intent)
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Both the framework and the Brightcove manager are told of the mode change only while the
        // flag is set.
        if(BrightCoveViewModel.isAdsIdEmpty) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
            PictureInPictureManager.getInstance()
                .onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when navController is null, such as after onDestroy.
        return navController?.navigateUp() ?: false
    }

    override fun onUserLeaveHint() {
        // Picture-in-picture on leaving starts only with no ads id, playback started and
        // not exiting; otherwise super is not called.
        if(BrightCoveViewModel.isAdsIdEmpty && BrightCoveViewModel.isPlaybackStarted.get() && !BrightCoveViewModel.isExiting.get())
            // One try covers both calls, so an exception from either is printed instead of leaving
            // this callback.
            try {
                super.onUserLeaveHint()
                PictureInPictureManager.getInstance().onUserLeaveHint()
            } catch (e : Exception) {
                e.printStackTrace()
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_player

    override fun initViews() {
        // Sets a shared static flag on BrightCoveViewModel before the graph is built.
        BrightCoveViewModel.isCastEnabled = true
        navController = navHostFragment.navController
        // Two argument sets: bundle goes to the TV destination and carries is_promo and logo;
        // bundle2 goes to the phone destination and carries item from parent_content.
        val bundle = Bundle()
        intent.extras?.let { bundle.putBoolean("is_promo", it.getBoolean("is_promo")) }
        val bundle2 = Bundle()
        bundle2.putSerializable("content", intent.extras?.getSerializable("content"))
        bundle.putSerializable("content", intent.extras?.getSerializable("content"))
        // let returns Unit when extras exist, so ?: runs only for null extras; both bundles
        // therefore get should_fetch_jwt true unless the intent sets it false.
        intent.extras?.let { bundle.putBoolean("should_fetch_jwt", it.getBoolean("should_fetch_jwt", true)) } ?: bundle.putBoolean("should_fetch_jwt", true)
        intent.extras?.let { bundle2.putBoolean("should_fetch_jwt", it.getBoolean("should_fetch_jwt", true)) } ?: bundle2.putBoolean("should_fetch_jwt", true)
        bundle2.putSerializable("item", intent.extras?.getSerializable("parent_content"))
        // With no extras, episode_position is left out of both bundles; with extras but no key, it
        // is 0.
        intent.extras?.let { bundle2.putInt("episode_position", it.getInt("episode_position", 0)) }
        intent.extras?.let { bundle.putInt("episode_position", it.getInt("episode_position", 0)) }
        bundle.putString("logo", intent.extras?.getString("logo"))
        bundle.putSerializable("season", intent.extras?.getSerializable("CURRENT_SEASON"))
        bundle2.putSerializable("season", intent.extras?.getSerializable("CURRENT_SEASON"))

        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.player_nav_graph)

        // The start destination is set before setGraph so the chosen bundle becomes that
        // destination's arguments.
        if (utilities.isLeanbackDevice()){
            graph.setStartDestination(R.id.fragmentPlayerTv)
            navController?.setGraph(graph, bundle)
        } else {
            graph.setStartDestination(R.id.fragmentPlayer)
            navController?.setGraph(graph, bundle2)
        }
        // Listens for the "broadCastPlayerActivity" action until onDestroy unregisters it.
        receiver = PlayerReceiver(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver!!, IntentFilter("broadCastPlayerActivity"))
    }
}
