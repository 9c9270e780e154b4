/*
 * A second click listener that, like ClickDispatcher, routes each click by an integer kind to an
 * action on a target of the type that kind expects. A target of another type throws
 * ClassCastException, and any kind outside 0 to 12 is cast to SubscriptionsListActivity. Several
 * kinds mirror ClickDispatcher with a different action: here the profile-name kind picks "en"
 * instead of "ar", and the details kind opens the player directly. Kind 8 is the only branch that
 * reads the clicked view, using its tag as the typed key.
 */
package app.hilt

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.SubscriptionsListBinding
import app.databinding.TvAddProfileBinding
import app.keyboard.KeyboardEvent
import app.keyboard.KeyboardViewState
import app.settings.language.LanguageDialogFragment
import app.settings.language.LanguageSheet
import app.player.dialog.QualitySelectionDialog
import app.text.KeyCase
import app.tv.profiles.ProfilesState
import app.ui.drawer.SettingsFragment
import utils.ListUtils
import com.ixronia.player.presentation.player.PlayerFragment
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity
import com.ixronia.vod.ui.tv.details.TvDetailsActivity
import com.ixronia.vod.ui.tv.seriesListEpisode.TvSeriesEpisodesActivity
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity
import tv.dialogs.SettingsDialogHolder
import java.util.Objects

class ExtendedClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val owner = target as PlayerFragment
                owner.showEpisodesDialog()
            }
            1 -> {
                val owner = target as QualitySelectionDialog
                owner.dismissAllowingStateLoss()
            }
            2 -> {
                val owner = target as TvPlayerFragment
                owner.showTrackSelectionDialog()
            }
            3 -> {
                val owner = target as SettingsFragment
                // The selected index is set to 1 before the listener receives Done, so the
                // listener already sees the new index.
                owner.selectedIndex.set(1)
                owner.listener?.onEvent(KeyboardEvent.Done)
            }
            4 -> {
                val owner = target as TvProfilesActivity
                owner.binding?.focusView?.requestFocus()
                owner.profilesViewModel.editable.set(!owner.profilesViewModel.editable.get())
                // Unlike ClickDispatcher kind 4, the status text is also updated from the flipped
                // editable value before the BoolState is posted.
                owner.setStatusText(owner.profilesViewModel.editable.get())
                owner.profilesViewModel.profilesEvent.value = ProfilesState.BoolState(
                    owner.profilesViewModel.editable.get())
            }
            5 -> {
                val owner = target as NewTvAddProfileActivity
                owner.newTvAddProfileViewModel.defaultName.set("en")
                (owner.binding as TvAddProfileBinding?)?.radioSecond?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        BaseApplication.appContext,
                        2131231175
                    ),
                    null
                )
                (owner.binding as TvAddProfileBinding?)?.radioFirst?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
            6 -> {
                val owner = target as TvDetailsActivity
                owner.apply {
                    // Nothing happens unless ListUtils.isAvailable() is true and the view model
                    // holds content. Both watch times are zeroed on that same content object, so
                    // other readers of viewModel.content also see 0 afterwards.
                    if (ListUtils.isAvailable()) {
                        viewModel?.content?.let {
                            resumeOnStart = false
                            it.lastWatchTime = 0
                            it.lastWatchTimePlayer = 0
                            openPlayer(it, viewModel!!.logoUrl.get(), viewModel!!.season)
                        }
                    }
                }
            }
            7 -> {
                val owner = target as SettingsDialogHolder
                owner.dialog?.dismiss()
            }
            8 -> {
                val owner = target as KeyboardViewState
                // The clicked view must be non-null, or v!! throws. Its tag's string form becomes
                // the key text, so a view with no tag yields "null".
                v!!
                Objects.toString(v.tag)

                val eventListener = owner.eventListener
                if(eventListener != null){
                    var key: String = v.tag.toString()
                    // With shift enabled, the key passes through KeyCase.toShifted before being
                    // sent as TextInput. Without an event listener the click is ignored.
                    if (owner.shiftEnabled.get() == true) {
                        key = KeyCase.toShifted(key)
                    }

                    eventListener.onEvent(
                        KeyboardEvent.TextInput(
                            key
                    ))
                }
            }
            9 -> {
                val owner = target as TvSeriesEpisodesActivity
                owner.onBackPressed()
            }
            10 -> {
                val owner = target as TvSettingsActivity
                owner.apply {
                    settingsViewModel?.toggleEditMode()
                    profilesFragment.setSelectionState(settingsViewModel?.editMode?.get() == true)
                }
            }
            11 -> {
                val owner = target as LanguageDialogFragment
                owner.confirm()
            }
            12 -> {
                val owner = target as LanguageSheet
                // The sheet reports "en" through its callback before its dialog is dismissed.
                owner.onLanguageSelected.invoke(
                    "en"
                )
                owner.dialog?.dismiss()
            }
            else -> {
                // Unchecks the header toggle of the subscriptions list; contentBinding must be a
                // SubscriptionsListBinding, or the cast throws.
                val owner = target as SubscriptionsListActivity

                (owner.contentBinding as SubscriptionsListBinding).listHeader.toggle.setChecked(
                        false
                    )
            }
        }
    }
}
