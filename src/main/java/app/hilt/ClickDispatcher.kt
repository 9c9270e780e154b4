/*
 * A single click listener class serves many screens: each instance is built with a target object
 * and an integer kind, and onClick picks the action for that pair. Most branches forward the click
 * to the target's view model or listener, for example reloading the video, toggling profile edit
 * mode or confirming a language choice. The profile-name branch also changes views directly. The
 * instance keeps no state besides its two fields, so one listener can be attached to several views
 * of the same target.
 */
package app.hilt

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.commands.CommandsFragment
import app.databinding.TvAddProfileBinding
import app.keyboard.KeyboardEvent
import app.keyboard.ProfileEditFragment
import app.settings.language.LanguageDialogFragment
import app.settings.language.LanguageSheet
import app.player.dialog.QualitySelectionDialog
import app.profiles3.ProfilesAdapter
import app.tv.profiles.ProfilesState
import com.ixronia.player.presentation.player.PlayerFragment
import com.ixronia.player.presentation.tvplayer.TvPlayerFragment
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity
import com.ixronia.vod.ui.tv.details.TvDetailsActivity
import com.ixronia.vod.ui.tv.seriesListEpisode.TvSeriesEpisodesActivity
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity

/**
 * kind selects the branch and fixes the type target must have. A mismatched target throws
 * ClassCastException on click, and any kind above 10 is treated as a LanguageSheet.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val owner = target as PlayerFragment
                owner.viewModel.loadVideo()
            }
            1 -> {
                val owner = target as QualitySelectionDialog
                // The dismiss listener is notified before the dialog is dismissed, and only if one
                // is set.
                owner.dismissListener?.onDismissed()
                owner.dismissAllowingStateLoss()
            }
            2 -> {
                val owner = target as TvPlayerFragment
                owner.viewModel.resetPlayerState()
            }
            3 -> {
                val owner = target as ProfilesAdapter
                owner.onAddClick.invoke()
            }
            4 -> {
                val owner = target as TvProfilesActivity
                // Focus moves to the focus view before the editable flag flips. The new value is
                // then read back and posted as a BoolState, so observers receive the state after
                // the toggle.
                owner.binding?.focusView?.requestFocus()
                owner.profilesViewModel.editable.set(!owner.profilesViewModel.editable.get())
                owner.profilesViewModel.profilesEvent.value = ProfilesState.BoolState(
                    owner.profilesViewModel.editable.get())
            }
            5 -> {
                val owner = target as NewTvAddProfileActivity
                // Choosing the first option stores "ar" as the default name, puts the drawable on
                // the right side of radioFirst and clears radioSecond, so only one radio shows it.
                // ExtendedClickDispatcher kind 5 does the mirror image for "en".
                owner.newTvAddProfileViewModel.defaultName.set("ar")
                (owner.binding as TvAddProfileBinding?)?.radioFirst?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        BaseApplication.appContext,
                        2131231175
                    ),
                    null
                )
                (owner.binding as TvAddProfileBinding?)?.radioSecond?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
            6 -> {
                val owner = target as TvDetailsActivity
                owner.apply {
                    // A series' card (its selected episode) opens the episodes; a film's opens its promo.
                    if(viewModel!!.content is com.ixronia.player.data.models.Episode){
                        // Logo, season and last watch time are read before the intent is built and
                        // passed as extras. When showError's current value is non-null, it
                        // overwrites resumeOnStart before that flag is logged.
                        val logoForSeriesEpisodeActivity = viewModel!!.logoUrl.get()
                        val currentSeasonNumberForSeriesEpisodeActivity = viewModel!!.season
                        val lastWatchTime = viewModel!!.content!!.lastWatchTime
                        viewModel!!.showError?.value?.let {
                            resumeOnStart = it
                        }
                        Log.e("EpisodeUpdates","isPromosTabSelected")
                        Log.e("EpisodeUpdates",resumeOnStart.toString())
                        val intent = Intent(
                            this,
                            TvSeriesEpisodesActivity::class.java
                        )
                        intent.putExtra(
                            "logo",
                            logoForSeriesEpisodeActivity
                        )
                        intent.putExtra(
                            "CURRENT_SEASON",
                            currentSeasonNumberForSeriesEpisodeActivity
                        )
                        intent.putExtra("content", viewModel!!.content)
                        intent.putExtra("LOG_TIME", lastWatchTime)

                        // The details screen's own intent extras are copied on top afterwards, so
                        // any of them with the same keys replace the ones set above.
                        intent.putExtras(getIntent())
                        startActivity(intent)
                    } else viewModel!!.promo.value?.let { viewModel!!.itemEvent.value = it }
                }
            }
            7 -> {
                val owner = target as ProfileEditFragment

                // Submits through the keyboard listener; nothing happens when no listener is set.
                owner.keyboardListener?.onEvent(
                    KeyboardEvent.Submit
                )
            }
            8 -> {
                val owner = target as TvSettingsActivity
                owner.apply {
                    // Edit mode is toggled first, and the profiles fragment's selection state then
                    // follows the new value, with a null view model or flag treated as false.
                    settingsViewModel?.toggleEditMode()
                    profilesFragment.setSelectionState(settingsViewModel?.editMode?.get() == true)
                }
            }
            9 -> {
                val owner = target as CommandsFragment
                owner.commandsViewModel.onAction()
            }
            10 -> {
                val owner = target as LanguageDialogFragment
                owner.confirm()

            }
            else -> {
                // Any kind outside 0 to 10, including negative values, reaches this branch.
                val owner = target as LanguageSheet
                owner.dialog?.dismiss()
            }
        }
    }
}
