/*
 * A transparent full-screen dialog that lists the seasons held by the BrightCoveViewModel shared
 * across player_nav_graph, the same instance EpisodesDialogFragment works on. initViews binds that
 * view model and builds the list adapter from seasonList once, and onStart sets the full-screen
 * window flags.
 */
package com.ixronia.player.presentation.playerdialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.ixronia.player.R
import androidx.databinding.DataBindingUtil
import app.databinding2.PlayerListBinding
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import fragments.HiltSeasonsDialog
import fragments.PlayerListItem

class SeasonsDialogFragment : HiltSeasonsDialog<PlayerListBinding>() {

    /**
     * Shared with EpisodesDialogFragment, whose loadSeasons call fills seasonList.
     */
    private val brightCoveViewModel: BrightCoveViewModel by hiltNavGraphViewModels(R.id.player_nav_graph)


    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> PlayerListBinding =
        { inflater, container, attach -> DataBindingUtil.inflate(inflater, R.layout.fragment_seasons_dialog, container, attach) }

    override fun getTheme(): Int {
        return R.style.TransparentDialogTheme
    }

    override fun initViews() {
        getBinding().apply {
            setViewModelBinding(brightCoveViewModel)
            lifecycleOwner = this@SeasonsDialogFragment
            setAdapter(
                brightCoveViewModel.seasonList.value?.let {
                    PlayerListItem(
                        brightCoveViewModel,
                        it
                    )
                })
            // Applies the bindings now, not on the next frame.
            executePendingBindings()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.also { window ->
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                // The same window flags EpisodesDialogFragment sets, applied once the dialog
                // window exists.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }
}
