/*
 * Click handler for SettingsFragment. Type 0 sends the clicked view's tag as text input to the
 * fragment's listener, first passing it through normalizeTag while isSwitchOn is true; any other
 * type flips isSwitchOn.
 */
package app.ui.drawer

import android.view.View
import app.keyboard.KeyboardEvent
import app.text.normalizeTag

class OptionClickListener(
    val settingsFragment: SettingsFragment,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val listener = settingsFragment.listener
                if (listener != null) {
                    val tag = v.tag.toString()
                    val isOn = settingsFragment.isSwitchOn.get() == true
                    val value = if (isOn) tag.normalizeTag() else tag
                    listener.onEvent(KeyboardEvent.TextInput(value))
                }
            }
            else -> {
                // get()!! requires isSwitchOn never to hold null.
                settingsFragment.isSwitchOn.set(!settingsFragment.isSwitchOn.get()!!)
            }
        }
    }
}
