/*
 * Wraps one Content as a bindable episode card. It computes the landscape TV image URL and a
 * duration label once, at construction. The label is the formatted duration, a space, then the
 * string resource R.string.left.
 */
package app.tv.browse2

import app.di.BaseItemViewModel
import bindingadapters.AppUtils
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.DeviceType
import com.ixronia.player.data.models.ImageDesignType
import com.ixronia.vod.R

class ContentItem(@JvmField val content: Content) : BaseItemViewModel() {

    @JvmField val placeholderResId = R.drawable.place_holder_land_two
    @JvmField val imageUrl  = content.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.TV)
    @JvmField val durationText : String = "${AppUtils.formatDuration(content.duration, content.type)} ${
        AppUtils.getString2(
            R.string.left
        )
    }"

    override fun getLayoutRes(): Int {
        return R.layout.tv_episode_card
    }
}
