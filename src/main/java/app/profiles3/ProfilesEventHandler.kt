package app.profiles3

import androidx.lifecycle.Observer
import app.state.Login
import bundles.mapSkuToPlan
import bundles.mapSpecialSku
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.Series
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity
import java.util.Locale

/**
 * The pending deep link of the profiles screen (ProfilesViewModel.handleDeepLink), opened as the
 * splash opens it: Detailed (an annual SKU) as a series, Message as a content, each from the
 * link's second and third path segments.
 */
class ProfilesEventHandler(private val activity: ProfilesActivity) : Observer<Login> {
    override fun onChanged(value: Login) {
        when (value) {
            is Login.Detailed -> activity.openItemDetails(
                Series(value.body, value.title.orEmpty().lowercase(Locale.ROOT).mapSkuToPlan())
            )
            is Login.Message -> activity.openItemDetails(
                Content(value.text, value.name.orEmpty().lowercase(Locale.ROOT).mapSpecialSku())
            )
            else -> {}
        }
    }
}
