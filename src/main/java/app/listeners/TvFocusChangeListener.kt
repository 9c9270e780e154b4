package app.listeners

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.ConstraintItemBinding
import app.databinding.TvAddProfileBinding
import bindingadapters.AppUtils
import com.ixronia.vod.R
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity

/**
 * TV focus listener shared by several screens, the twin of FocusChangeHandler; [kind] says what
 * [target] is: 1 TvProfilesActivity (its edit button), 2 NewTvAddProfileActivity (the age
 * group), 3 a ConstraintItemBinding card.
 */
class TvFocusChangeListener(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            1 -> {
                val activity = target as TvProfilesActivity
                // Same as the done button: grows to 110% with the focused background.
                view.scaleX = if (hasFocus) 1.1f else 1.0f
                view.scaleY = if (hasFocus) 1.1f else 1.0f
                view.background = ContextCompat.getDrawable(
                    activity,
                    if (hasFocus) R.drawable.settings_main_categories_bg_focused else R.drawable.login_fields_bg
                )
            }
            2 -> {
                val activity = target as NewTvAddProfileActivity
                // As the gender group, for the age group's radio button.
                view.background = ContextCompat.getDrawable(
                    BaseApplication.appContext,
                    if (hasFocus) R.drawable.go_button_bg else R.drawable.login_fields_bg
                )
                val color = if (hasFocus) R.color.blueDark else com.brightcove.player.R.color.white
                val binding = activity.binding as TvAddProfileBinding?
                binding?.radioSecond?.setTextColor(ContextCompat.getColor(activity, color))
                AppUtils.tintCompoundDrawables(binding?.radioSecond, color)
            }
            else -> {
                val binding = target as ConstraintItemBinding
                // The focused card grows to 110%.
                binding.constraintLayout.scaleX = if (hasFocus) 1.1f else 1.0f
                binding.constraintLayout.scaleY = if (hasFocus) 1.1f else 1.0f
            }
        }
    }
}
