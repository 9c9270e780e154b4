/*
 * Holds a dialog and an inflated two-button binding, both created from the given settings
 * activity.
 */
package tv.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import app.databinding.TwoButtonBinding
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity

class SettingsDialogHolder(activity: TvSettingsActivity) {
    val dialog = Dialog(activity)
    val binding: TwoButtonBinding = TwoButtonBinding.inflate(LayoutInflater.from(activity))
}
