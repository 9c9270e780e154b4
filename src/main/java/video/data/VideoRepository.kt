/*
 * Contract for video, episode and playback data. Results wrapped in Resource carry a status along
 * with the value, while plain Flow results emit raw values.
 */
package video.data

import com.brightcove.player.model.Video
import com.ixronia.base.data.Resource
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.Episode
import com.ixronia.player.data.models.LogTimeResponse
import com.ixronia.player.data.models.PlayerToken
import com.ixronia.player.data.models.VideoLog
import kotlinx.coroutines.flow.Flow

/**
 * Video data contract. Most calls return a Flow, but loadVideoResource reports its result through the
 * callback instead.
 */
interface VideoRepository {

    fun getVideoFeed(): Flow<Resource<PlayerToken>>

    /**
     * Pages through a playlist's videos; the page token is nullable.
     */
    fun getCategoryVideos(
        playlistId: String,
        nextPageToken: String?
    ): Flow<List<Video>>

    /**
     * Unlike the other calls, this returns nothing; the Resource<Video> comes only through the
     * callback.
     */
    fun loadVideoResource(
        content: Content,
        callback: (Resource<Video>) -> Unit
    )

    fun sendVideoLog(videoLog: VideoLog): Flow<LogTimeResponse>

    fun getSeasonEpisodes(showId: String, seasonId: String, episodeKey: String): Flow<Resource<List<Episode>>>

    fun getContentDetails(itemId: String, itemType: String): Flow<Resource<Episode>>

    /**
     * Builds on the Brightcove account id, video id and policy key, and emits the resolved URL as
     * a plain String.
     */
    fun getPlaybackUrl(
        accountId: String,
        videoId: String,
        policyKey: String
    ): Flow<String>
}
