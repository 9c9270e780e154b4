package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.databinding.ButtonsBinding
import app.databinding.DialogButtonsBinding2
import com.ixronia.vod.R

/**
 * A plain dialog holding the message-and-buttons layout. Callers may fill and show it themselves
 * through dialog and binding, or call show.
 */
class ConfirmDialog(context: Context) {
    val dialog: Dialog? = Dialog(context)
    val binding: DialogButtonsBinding2? =
        ButtonsBinding(LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null), null)

    /**
     * Shows the dialog; its confirm button closes it and then runs action. A null message keeps the
     * layout's text.
     */
    fun show(action: (() -> Unit)?, message: String?) {
        val binding = binding ?: return
        dialog?.setContentView(binding.root)
        message?.let { binding.messageText.text = it }
        binding.confirmButton.setOnClickListener {
            dialog?.dismiss()
            action?.invoke()
        }
        dialog?.show()
    }
}
