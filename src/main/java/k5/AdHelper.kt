package k5

import com.ixronia.base.helpers.DataHelper
import com.ixronia.player.data.models.interactive_ads.InteractiveAdClient

/**
 * What an interactive ad analytics event is built from: the stored user data, the ad being shown
 * and the content it is shown on.
 */
class AdHelper(val dataHelper: DataHelper) {
    var currentAd: InteractiveAdClient? = null
    var contentInfo: ContentInfo? = null

    data class ContentInfo(val contentName: String?, val episodeNumber: Int?, val seasonNumber: String?)
}
