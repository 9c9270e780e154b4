/*
 * Applies profile screen states to the activity's content fragment. Loaded rebuilds the grid from
 * the profile list and moves focus. BoolState toggles the editable flag on user profiles and
 * redraws them. Empty deletes stored categories in the background and shows a non-cancelable
 * dialog whose cancel button runs LanguageSelectedAction. DefaultBoolState forwards to the user
 * view model's status check, and any other value is ignored.
 */
package app.injection.base

import android.graphics.drawable.ColorDrawable
import androidx.core.view.inputmethod.SharedListener
import androidx.leanback.widget.ArrayObjectAdapter
import app.activity.deleteAllCategories
import app.dialog.ConfirmDialog
import app.presenters.ProfilePresenter2
import app.tv.profiles.ProfilesState
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.data.model.ProfileType
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ssai.overlay.ConfirmClickListener

internal class TvProfilesStateObserver(
    private val activity: TvProfilesActivity
) : Function1<Any?, Unit> {

    override fun invoke(state: Any?) {
        if (state is ProfilesState.Loaded) {
            activity.contentFragment?.let { frag ->
                val profiles = state.profiles
                // A new adapter is made on every Loaded state, so earlier rows are replaced, not
                // merged.
                frag.rowAdapter = ArrayObjectAdapter(ProfilePresenter2())
                frag.adapter = frag.rowAdapter
                frag.onItemViewClickedListener = SharedListener(frag, 17)

                // An empty list leaves the new empty adapter shown and skips focus and selection.
                if (profiles.isNotEmpty()) {
                    for (profile in profiles) {
                        frag.rowAdapter?.add(profile)
                    }

                    frag.rowAdapter?.let { adapter ->
                        frag.profileGridPresenter?.gridView?.isFocusable = adapter.size() > 0
                        frag.profileGridPresenter?.gridView?.isFocusableInTouchMode = frag.rowAdapter!!.size() > 0
                        if (!frag.viewModel.editable.get() && frag.rowAdapter!!.size() > 0) {
                            frag.profileGridPresenter?.gridView?.requestFocus()
                        }
                    }
                    frag.setSelectedPosition(0)
                }
            }
        } else if (state is ProfilesState.BoolState) {
            activity.contentFragment?.let { frag ->
                val enabled = state.enabled
                val adapter = frag.rowAdapter
                if (adapter != null) {
                    // Only UserProfile entries change, while other types keep their flag.
                    val items = adapter.unmodifiableList<Profile>()
                    if (items != null) {
                        for (item in items) {
                            if (item.profileType == ProfileType.UserProfile) {
                                item.isEditableProfile = enabled
                            }
                        }
                        // The full range from 0 to the item count is redrawn, so every bound view
                        // shows the new flag.
                        frag.rowAdapter?.notifyArrayItemRangeChanged(0, items.size)
                    }
                }
            }
        } else if (state is ProfilesState.Empty) {
            // Deletion runs on the IO dispatcher without being awaited, so the dialog may appear
            // before it finishes.
            GlobalScope.launch(Dispatchers.IO) { deleteAllCategories() }
            val languageSelectionHelper = ConfirmDialog(activity)
            val callback = LanguageSelectedAction(activity)
            val profileDialog = languageSelectionHelper.dialog
            profileDialog?.requestWindowFeature(1)
            val dialogBinding = languageSelectionHelper.binding
            if (profileDialog != null) {
                // Without a binding the observer returns here, so no listeners are set and the
                // dialog is never shown.
                val root = dialogBinding?.root ?: return
                profileDialog.setContentView(root)
            }
            profileDialog?.setCancelable(false)
            profileDialog?.setCanceledOnTouchOutside(false)
            // The confirm button is wired with no callback, while the cancel button carries
            // LanguageSelectedAction.
            dialogBinding?.confirmButton?.setOnClickListener(ConfirmClickListener(3, languageSelectionHelper, null))
            dialogBinding?.cancelButton?.setOnClickListener(ConfirmClickListener(1, languageSelectionHelper, callback))
            profileDialog?.window?.let { frag ->
                frag.setBackgroundDrawable(ColorDrawable(0))
                frag.setLayout(-1, -2)
                frag.setGravity(17)
            }
            profileDialog?.show()
        } else if (state is ProfilesState.DefaultBoolState) {
            activity.userViewModel.checkUserStatus(state.enabled, false)
        }
    }
}
