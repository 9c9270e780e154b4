package bindingadapters

import app.home3.HomeViewModel2
import com.brightcove.player.edge.Catalog
import com.ixronia.player.data.models.Item
import com.ixronia.vod.ui.tv.working_custom_video_player.CustomVideoPlayerView

/**
 * State holder for the item player.
 */
class PlayerState : ItemVideoLoader() {
    /**
     * Filled by callers. timer and catalog are read with !! by the observer and timer, so they
     * must be set first.
     */
    @JvmField var viewModel: HomeViewModel2? = null
    @JvmField var playerView: CustomVideoPlayerView? = null
    @JvmField var timer: VideoLoadTimer? = null
    @JvmField var catalog: Catalog? = null
    @JvmField var observer: PlayerItemObserver? = null
    /**
     * True while the load timer for the current item is running.
     */
    @JvmField var playing: Boolean = false

    @JvmField var currentItem: Item? = null

    /** When true, item changes are not recorded and loaded videos are not attached. */
    @JvmField var suppressed: Boolean = false
}
