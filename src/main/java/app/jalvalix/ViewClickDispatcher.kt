/*
 * Routes clicks from many screens through one listener. actionId picks a branch, and that branch
 * casts target to the type it expects, so a mismatched pair throws ClassCastException when
 * clicked. The branches cover applying or dismissing track choices in player dialogs, cancelling
 * playback, keyboard submit and mode switching, the profile language choice, category navigation,
 * search focus and a subscriptions toggle. Any id outside 0 to 10 falls to the subscriptions
 * branch.
 */
package app.jalvalix

import android.view.View
import app.databinding.FormBinding
import app.databinding.NewTvEditProfileBinding
import app.databinding.SubscriptionsListBinding
import app.di.HomeTab
import app.di.NavEntry
import app.di.NavigationAction
import app.hilt.PlayerAction
import app.keyboard.KeyboardEvent
import app.keyboard.KeyboardViewState
import app.player.BaseTrackDialog
import app.player.PlayerActivity2
import app.player.PlayerTrackDialog
import search.SearchFragment
import app.tv.presenter.CategoryGridFragment
import app.ui.drawer.SettingsFragment
import androidx.core.content.ContextCompat
import bindingadapters.AppUtils
import com.ixronia.player.presentation.player.PlayerFragment
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity
import app.settings.language.LanguageSheet

class ViewClickDispatcher(
    private val target: Any,
    private val actionId: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (actionId) {
      0 -> {
        val dialog = target as TvTrackDialog
        // Acts only when at least one track was picked, since -1 means unchanged. For example,
        // subtitleIndex 2 with audioIndex -1 selects caption 2, stores it in mLocalState and
        // leaves the audio as it is.
        if (dialog.audioIndex != -1 || dialog.subtitleIndex != -1) {
          with(dialog) {
            if (subtitleIndex != -1) {
              mLocalState.subtitleController?.selectCaption(subtitleIndex)
              mLocalState.subtitleIndex = subtitleIndex
            }
            if (audioIndex != -1) {
              mLocalState.audioController?.selectTrack(audioIndex)
              mLocalState.audioIndex = audioIndex
            }
          }
          // Set before dismiss() so the flag is already false while dismissal runs.
          dialog.resetOnDismiss = false
          dialog.dismiss()
        }
      }
      1 -> (target as TrackFragment).dismiss()
      2 -> {
        val fragment = target as PlayerFragment
        // Resets the player state first, then publishes Cancel to observers of playerActions.
        fragment.viewModel.resetPlayerState()
        fragment.viewModel.playerActions.value = PlayerAction.Cancel
      }
      // The keyboard's submit key (Next / Sign in).
      3 -> (target as SettingsFragment).listener?.onEvent(KeyboardEvent.Submit)
      4 -> {
        val activity = target as NewTvEditProfileActivity
        // Stores "ar" as the profile language, puts the drawable with that resource id at the end
        // of the Arabic button and clears the English button's drawables, marking which one is
        // chosen.
        activity.newTvEditProfileViewModel.language.set("ar")
        (activity.binding as NewTvEditProfileBinding?)?.arabicButton?.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(BaseApplication.appContext, 2131231175), null
        )
        (activity.binding as NewTvEditProfileBinding?)?.englishButton?.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
      }
      5 -> {
        val fragment = target as CategoryGridFragment
        fragment.homeViewModel?.isCategoryOpen = false
        // The !! throws if categoryItem or its flag is null; otherwise the flag picks which home
        // tab the posted POP entry targets.
        if (fragment.categoryItem?.isFromClassifications!!) {
          fragment.homeViewModel?.navigation?.postValue(NavEntry(NavigationAction.POP, HomeTab.CLASSIFICATIONS))
        } else {
          fragment.homeViewModel?.navigation?.postValue(NavEntry(NavigationAction.POP, HomeTab.CATEGORIES))
        }
      }
      // Inverts the observable flag; get()!! throws if it holds null.
      6 -> (target as KeyboardViewState).isUISwitchingMode.apply {
        set(!get()!!)
      }
      // Detaches the search input's focus listener, so later focus changes on it run no callback.
      7 -> ((target as SearchFragment).binding as FormBinding).input.onFocusChangeListener = null
      8 -> {
        val dialog = target as BaseTrackDialog
        dialog.dialog?.dismiss()
      }
      9 -> {
        val activity = (target as PlayerActivity2<*, *>)
        with(activity){
          val view = playerView
          val fragmentManager = supportFragmentManager
          // Television gets a BaseTrackDialog and other devices a PlayerTrackDialog. Both branches
          // emit "pause" and pause the view before showing, so playback is stopped while tracks
          // are chosen.
          if (AppUtils.isTelevision()) {
            val dialog = BaseTrackDialog(view, view.tracksController)
            view.eventEmitter.emit("pause")
            view.pause()
            dialog.show(fragmentManager, PlayerTrackDialog::class.java.simpleName)
          } else {
            val dialog = PlayerTrackDialog(view, view.tracksController)
            view.eventEmitter.emit("pause")
            view.pause()
            dialog.show(fragmentManager, BaseTrackDialog::class.java.simpleName)
          }
        }
      }
      10 -> {
        val dialog = target as LanguageSheet
        // Passes "ar" to the sheet's callback before closing its dialog.
        dialog.onLanguageSelected("ar")
        dialog.dialog?.dismiss()
      }
      else -> ((target as SubscriptionsListActivity).contentBinding as SubscriptionsListBinding).listHeader.toggle.isChecked = true
    }
  }
}
