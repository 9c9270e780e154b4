/*
 * Connects the Brightcove seek-bar preview to the fragment. While the preview moves, its thumbnail
 * is placed by setupThumbnailView against seekBarLayout, and stopping the preview hides it.
 */
package app.brightcove.fragment

import com.brightcove.player.mediacontroller.PreviewThumbnailView

class PreviewChangeListener(private val fragment: BaseBrightCoveFragment<*>) :
    PreviewThumbnailView.OnPreviewChangeListener {
    override fun onStartPreview(previewThumbnailView: PreviewThumbnailView, position: Int) {
    }

    override fun onPreview(previewThumbnailView: PreviewThumbnailView, position: Int, isFromUser: Boolean) {
        val ll = fragment.seekBarLayout
        // Nothing is placed while seekBarLayout is null.
        if (ll != null) {
            fragment.setupThumbnailView(
                previewThumbnailView.getThumbnailView(), ll
            )
        }
    }

    override fun onStopPreview(previewThumbnailView: PreviewThumbnailView, position: Int) {
        previewThumbnailView.hidePreview()
    }
}
