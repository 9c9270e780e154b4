/*
 * Routes a button click to one of two dialog owners, chosen by the constructor used: a
 * SettingsDialogHolder runs the callback and then dismisses its dialog, while a ConfirmDialog
 * dismisses first and then runs the callback.
 */
package tv.dialogs

import android.view.View
import app.dialog.ConfirmDialog

class DialogClickListener : View.OnClickListener{

    private val owner: Any
    private val callback: (() -> Unit)?
    private val mode : Int

    constructor(callback: (() -> Unit)?, owner: SettingsDialogHolder) {
        mode = 0
        this.owner = owner
        this.callback = callback
    }

    constructor(owner: ConfirmDialog, callback: (() -> Unit)?) {
        mode = 1
        this.owner = owner
        this.callback = callback
    }

    override fun onClick(view: View?) {
        // The owner is cast back to the type that mode records, so each constructor must set a
        // matching mode.
        when (mode) {
            0 -> {
                (owner as SettingsDialogHolder).apply {
                    callback?.invoke()
                    dialog.dismiss()
                }
            }
            1 -> {
                (owner as ConfirmDialog).apply {
                    dialog?.dismiss()
                    callback?.invoke()
                }
            }
        }
    }
}
