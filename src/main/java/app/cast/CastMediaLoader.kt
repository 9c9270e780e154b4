/*
 * Loads a cast model's media onto the current remote media client, with autoplay and a start time
 * of the model's startPosition, or 0 when that is null.
 */
package app.cast

import android.content.Context
import com.google.android.gms.cast.MediaLoadRequestData
import com.ixronia.player.data.models.CastingModel

class CastMediaLoader(context : Context) {
    companion object {
        @JvmStatic
        fun loadMedia(castingModel: CastingModel?, castHelper: CastHelper) {
            // Nothing is loaded for a null model, for a model without media info, or when no
            // remote media client is available.
            if (castingModel == null) {
                return
            }
            if (castingModel.mediaInfo == null) {
                return
            }
            val remoteMediaClient = CastHelper.getRemoteMediaClient()
            remoteMediaClient?.load(MediaLoadRequestData.Builder()
                .setMediaInfo(castingModel.mediaInfo)
                .setAutoplay(true)
                .setCurrentTime((castingModel.startPosition ?: 0).toLong()).build())
        }
    }
}
