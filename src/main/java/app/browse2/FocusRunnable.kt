/*
 * Runnable that checks whether the focused row is a category row; if so, it moves focus to the
 * activity's left slot and resets that row. In every case it marks the view model ready.
 */
package app.browse2

import app.databinding.PlayerControlsBinding2
import app.model.category.CategoryRowModel
import com.ixronia.vod.ui.tv.main.TvMainActivity

class FocusRunnable(val fragment: MainTabsFragment) : Runnable {
    override fun run() {
        val fragment = this.fragment
        if (fragment.viewModel.focusedRow is CategoryRowModel) {
            ((fragment.requireActivity() as TvMainActivity).binding!! as PlayerControlsBinding2).leftSlot.requestFocus()
            fragment.viewModel?.focusedRow?.reset()
        }
        fragment.viewModel.isReady = true
    }
}
