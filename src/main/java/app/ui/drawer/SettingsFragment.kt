/*
 * Inflates the profile layout and binds itself, plus observable fields for title, enabled state
 * and visibility, into it. The two OptionClickListener fields share isSwitchOn: one toggles it,
 * and the other sends view tags to listener as text input, normalized while the switch is on.
 * Layout direction follows the language reported by UserRepository.
 */
package app.ui.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.activity.BaseTvFragment
import app.jalvalix.ViewClickDispatcher
import app.velvalix.NavigationHelper
import app.databinding.ProfileBinding
import app.hilt.ExtendedClickDispatcher
import app.keyboard.KeyboardEventListener
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository

class SettingsFragment : BaseTvFragment() {

    var binding: ProfileBinding? = null

    val language = ObservableField("en")
    /**
     * Starts as false and has to stay non-null, because OptionClickListener reads it with get() ==
     * true and get()!!.
     */
    val isSwitchOn = ObservableField(false)
    @JvmField val selectedIndex = ObservableField(1)
    val showAudioSubtitle = ObservableField(false)
    val toggleClickListener = OptionClickListener(this, 1)
    val navigateClickListener = OptionClickListener(this, 0)

    val focusHandler = NavigationHelper(this, 6)
    val retryRunnable = ViewClickDispatcher(this, 3)
    val testRunnable = ExtendedClickDispatcher(this, 3)

    var listener: KeyboardEventListener? = null

    @JvmField val navigationListener = app.velvalix.ClickRouter(this, 4)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflater = LayoutInflater.from(requireContext())
        val binding = DataBindingUtil.inflate<ProfileBinding>(inflater, R.layout.profile, null, false)
        this.binding = binding
        // The fragment itself, not its view lifecycle, owns the binding. executePendingBindings
        // runs before the variables are set, so the values set below apply on the next binding
        // pass.
        this.binding?.lifecycleOwner = this
        this.binding?.executePendingBindings()
        this.binding?.setItem(this)
        this.binding?.setTitle(language)
        this.binding?.setEnabled(isSwitchOn)
        this.binding?.setVisible(showAudioSubtitle)
        // infoLayout's direction depends only on whether UserRepository reports "ar"; every other
        // language gets the other value.
        if (UserRepository.getInstance().getLanguage() == "ar") {
            this.binding?.infoLayout?.setLayoutDirection(1)
        } else {
            this.binding?.infoLayout?.setLayoutDirection(0)
        }
        // The !! throws if no binding was stored.
        return this.binding?.root!!
    }

    /**
     * The binding is released in onDestroy rather than onDestroyView, so it stays referenced
     * between those two callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
