/*
 * A full-screen dialog that binds the episode list to the BrightCoveViewModel shared across
 * player_nav_graph and to its own PlayerDialogsViewModel, then asks for the seasons. It watches
 * the shared episode dialog events: Loaded pops back to this dialog, so a dialog opened over it
 * closes, and any other event dismisses it. Every dismissal, including the forced one in onPause,
 * posts PlayerAction.Previous to the shared player commands.
 */
package com.ixronia.player.presentation.playerdialogs

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.hilt.PlayerAction
import com.ixronia.player.R
import androidx.databinding.DataBindingUtil
import app.databinding2.EpisodeListBindingBase
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import episodes.EpisodeListEvent
import fragments.EpisodeItem
import fragments.HiltEpisodesDialog

class EpisodesDialogFragment : HiltEpisodesDialog<EpisodeListBindingBase>() {

    /**
     * Scoped to player_nav_graph, so this dialog and SeasonsDialogFragment work on one instance.
     */
    private val brightCoveViewModel: BrightCoveViewModel by hiltNavGraphViewModels(R.id.player_nav_graph)

    private val playerDialogsViewModel by viewModels<PlayerDialogsViewModel>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> EpisodeListBindingBase =
        { inflater, container, attach -> DataBindingUtil.inflate(inflater, R.layout.fragment_episodes_dialog, container, attach) }


    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun initViews() {
        getBinding().apply {
            // PlayerDialogsViewModel goes in through a raw binding variable id, not a typed
            // setter.
            setVariable(12, playerDialogsViewModel)
            setViewModel(brightCoveViewModel)
            // Lets LiveData read by the layout update while this dialog is alive.
            lifecycleOwner = this@EpisodesDialogFragment
            setItem(EpisodeItem(playerDialogsViewModel, brightCoveViewModel))
            executePendingBindings()
        }
        // A chosen episode (DialogEvent) and the close image (Close) close the dialog; a season chosen
        // in the seasons dialog opened over it (Loaded) closes that one.
        brightCoveViewModel.episodeDialogEvents.observe(this) { if (it != EpisodeListEvent.Loaded) dismiss() else findNavController().popBackStack(R.id.fragmentEpisodesDialog, false) }
        // Called after the observer is registered, so a Loaded event that follows the load reaches
        // it.
        brightCoveViewModel.loadSeasons()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from an event, the close image or onPause.
        brightCoveViewModel.playerCommands.value = PlayerAction.Previous
    }

    override fun onPause() {
        super.onPause()
        // The dialog does not outlive a pause; the dismissal also leads to onDismiss and its
        // Previous command.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.also { window ->
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                // Applied in onStart because the dialog window exists by then; a null dialog or
                // window is skipped.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

}
