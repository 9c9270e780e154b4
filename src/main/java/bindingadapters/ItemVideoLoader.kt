/*
 * Resolves the playable Video for an item and caches it on the item. Items without an asset id
 * yield null, and an already cached video is returned at once. Otherwise the Brightcove catalog is
 * queried by reference id and two image properties are stripped before caching. Errors report
 * null, so callers treat null as no video.
 */
package bindingadapters

import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import com.ixronia.player.data.models.Item

open class ItemVideoLoader {
    companion object {
        fun loadVideo(item: Item, catalog: Catalog, callback: (Video?) -> Unit) {
            if (item.asset_id.isNullOrEmpty()) {
                callback.invoke(null)
                return
            }
            
            // Cached videos call back synchronously; only catalog lookups call back later.
            item.video?.let {
                callback(it)
                return
            }

            catalog.findVideoByReferenceID(item.asset_id,
                HttpRequestConfig.Builder().build(),
                object : VideoListener() {
                    override fun onVideo(video: Video) {
                        item.video = video
                        video.properties.remove("posterSources")
                        video.properties.remove("stillImageUri")
                        callback.invoke(video)
                    }

                    override fun onError(errors: List<CatalogError>) {
                        super.onError(errors)
                        callback.invoke(null)
                    }
                })
        }
    }
}
