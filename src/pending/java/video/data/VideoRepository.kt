package video.data

import com.brightcove.player.model.Video
import com.ixronia.base.data.Resource
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.VideoLog
import gg.e_2

/**
 * Video data contract. Most calls return e_2, but loadVideoResource reports its result through the
 * callback instead.
 */
interface VideoRepository {

    fun getVideoFeed(): e_2<List<Video>>

    fun getCategoryVideos(
        playlistId: String,
        nextPageToken: String?
    ): e_2<List<Video>>

    fun loadVideoResource(
        content: Content,
        callback: (Resource<Video>) -> Unit
    )

    fun sendVideoLog(videoLog: VideoLog): e_2<Unit>

    fun getPlaybackUrl(
        accountId: String,
        videoId: String,
        policyKey: String
    ): e_2<String>
}
