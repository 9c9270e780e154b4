package ssai.overlay

import android.view.View
import app.dialog.ConfirmDialog

/**
 * A button of a confirm dialog: closes [dialog], then runs [action] when there is one. [kind] tells
 * which screen's dialog it serves (3: the TV profiles language dialog's confirm button; 1: its
 * cancel button, which runs the language change).
 */
class ConfirmClickListener(
    private val kind: Int,
    private val dialog: ConfirmDialog?,
    private val action: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog?.dialog?.dismiss()
        action?.invoke()
    }
}
