package app.settings.language

import android.content.Context
import app.databinding.ImageGridBinding2
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The language picker sheet of the settings screen: SettingsFragment builds the dialog and the
 * binding, and the rows' click dispatchers hand the picked code to onLanguageSelected and close
 * the dialog.
 */
class LanguageSheet(val context: Context, val onLanguageSelected: (String) -> Unit) {
    var dialog: BottomSheetDialog? = null
    var binding: ImageGridBinding2? = null
}
