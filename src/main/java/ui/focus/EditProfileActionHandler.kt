package ui.focus

import app.databinding.NewTvEditProfileBinding
import app.keyboard.KeyboardEvent
import app.keyboard.KeyboardEventListener
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity

class EditProfileActionHandler(private val activity: NewTvEditProfileActivity) :
    KeyboardEventListener {

    override fun onEvent(action: KeyboardEvent) {
        if (action is KeyboardEvent.Done) {
            activity.openDeleteProfile()
        } else if (action == KeyboardEvent.Cancel) {
            (activity.binding as NewTvEditProfileBinding?)?.nameField?.apply {
                // Cancel (the delete key) drops the last character. Empty or null text is set back unchanged.
                val v = text?.isNotEmpty() == true
                setText(if (v) text?.dropLast(1) else text)
            }
        } else if (action == KeyboardEvent.Submit) {
            activity.switchToSecondaryView()
            activity.saveProfile()
        } else if (action is KeyboardEvent.TextInput) {
            (activity.binding as NewTvEditProfileBinding?)?.nameField?.apply {
                // Collapse runs of whitespace before appending the typed text
                val newText = if (text?.isNotEmpty() == true && text.contains(" ")) {
                    "${text.replace("\\s+$".toRegex(), " ")}${action.text}"
                } else {
                    ("${text.replace("\\s+".toRegex(), " ")}${action.text}")
                }
                // For example "ab " plus "c" gives "ab c": a trailing whitespace run becomes one space.
                // Text without a space has its whitespace runs turned into single spaces.
                setText(newText)
            }
        }
    }

    override fun onDismiss() {

    }
}
