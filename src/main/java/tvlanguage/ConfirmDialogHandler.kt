/*
 * When the observed flag is true, shows a confirm dialog whose action saves the profile with the
 * pending language; a false value is ignored.
 */
package tvlanguage

import app.dialog.ConfirmDialog

class ConfirmDialogHandler(
    private val fragment: TvLanguageSettingsFragment,
    private val viewModel: TvLanguageSettingsViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(showDialog: Boolean) {
        if (!showDialog) return

        val dialog = ConfirmDialog(fragment.requireContext())

        dialog.show(
            SaveProfileAction(viewModel),
            null
        )
    }
}
