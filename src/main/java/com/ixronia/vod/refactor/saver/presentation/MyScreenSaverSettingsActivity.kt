/*
 * Shows a full-screen screen saver that keeps the display on and closes itself on the first touch
 * or other user input. On creation it reads a saved JSON list from shared preferences through the
 * view model. It adds the parsed items to the view model's list, or marks the list empty if
 * nothing was parsed. It then hides the settings parent layout and collects the image manager's
 * active flow for as long as the activity's lifecycle scope lives. On pause it clears the global
 * screen-saver running flag.
 */
package com.ixronia.vod.refactor.saver.presentation

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ixronia.vod.R
import com.ixronia.vod.refactor.base.helpers.preferences.ScreenSaverItemsType
import com.ixronia.vod.refactor.saver.presentation.view_model.ScreenSaverViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScreenSaverSettingsBinding
import flags.AppFlags
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyScreenSaverSettingsActivity : Hilt_MyScreenSaverSettingsActivity() {
    private val viewModel: ScreenSaverViewModel by viewModels()
    lateinit var binding: ScreenSaverSettingsBinding
    var viewWidth = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.screen_saver_settings)

        getSavedList()
        if (binding.clScreenSaverParentL.visibility != View.GONE){
            binding.clScreenSaverParentL.visibility = View.GONE
        }
        viewWidth = binding.screenSaverView.width.toFloat()
        lifecycleScope.launch {
            viewModel.screenSaverImageManager.isActive.onEach { isActive ->
            }.collect()
        }
    }

    /**
     * Any touch ends the activity; finish() only schedules the close, so the event still goes
     * through normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        finish()
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Android calls this for key, touch and trackball input, so a remote key press also closes the
     * screen saver.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        finish()
    }

    private fun getSavedList() {
        // A missing LANDING_ITEMS key gives a null string, for which Gson returns null; any parse
        // exception is also turned into null.
        val list: List<Any>? = try {
            val listString = viewModel.configPreferencesHelper.sharedPreferences.getString("LANDING_ITEMS", null)
            val gson = Gson()
            gson.fromJson(listString, (ScreenSaverItemsType().type))
        } catch (e: Exception) {
            e.toString()
            null
        }

        // Any non-null result is appended to the items, even an empty list; only a null result
        // sets listEmpty.
        if (list != null) {
            viewModel.items.addAll(list)
        } else {
            viewModel.listEmpty.value = true
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared on every pause, not only when the activity finishes.
        AppFlags.screenSaverRunning = false
        Log.e("onDestroy", "onDestroy: ${AppFlags.screenSaverRunning}")
    }

}
