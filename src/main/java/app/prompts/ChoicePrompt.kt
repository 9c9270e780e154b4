package app.prompts

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.databinding.ButtonsBinding
import app.databinding.DialogButtonsBinding2
import com.ixronia.vod.R

/**
 * A two-choice dialog on the message-and-buttons layout (confirm_dialog): each button closes the
 * dialog and then runs its action, cancel the first, confirm the second.
 */
class ChoicePrompt(context: Context) {
    val dialog = Dialog(context)
    val binding: DialogButtonsBinding2 =
        ButtonsBinding(LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null), null)

    fun show(onCancel: () -> Any?, onConfirm: () -> Any?) {
        dialog.setContentView(binding.root)
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialog.show()
    }
}
