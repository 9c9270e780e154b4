/*
 * Implements PlayerRepository by forwarding each call to PlayerApi. It builds endpoint paths and
 * query maps from ApiConstants for the given item type.
 */
package app.player.data2

import android.util.Log
import com.ixronia.base.data.ApiConstants
import com.ixronia.player.data.models.Episode
import com.ixronia.player.data.models.LogTimeResponse
import com.ixronia.player.data.models.PlayerToken
import com.ixronia.player.data.models.VideoLog
import com.ixronia.player.data.remote.PlayerApi
import java.util.HashMap
import java.util.concurrent.TimeUnit

class PlayerRepositoryImpl(
    @JvmField val api: PlayerApi
) :
    PlayerRepository {

    override suspend fun logVideoTime(log: VideoLog): LogTimeResponse {

        // Writes the raw start and end times under the logVideoWatched tag before sending the log.
        Log.e("logVideoWatched", "fromVideoLog")
        TimeUnit.MILLISECONDS.toMinutes(log.startTime.toLong())
        TimeUnit.MILLISECONDS.toSeconds(log.startTime.toLong())
        TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(log.startTime.toLong())
        )
        Log.e("logVideoWatched", log.startTime.toString())
        Log.e("logVideoWatched", "toVideoLog")
        TimeUnit.MILLISECONDS.toMinutes(log.endTime.toLong())
        TimeUnit.MILLISECONDS.toSeconds(log.endTime.toLong())
        TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(log.endTime.toLong())
        )
        Log.e("logVideoWatched", log.endTime.toString())
        // The API takes a list, so the single log is sent wrapped in a one-element ArrayList.
        return api.logVideoTimeLogs(arrayListOf(log))
    }

    override suspend fun getSeasonEpisodes(
        id: String,
        seasonId: String,
        itemType: String
    ): List<Episode> {
        // Appends the seasons and episodes segments to the item path for this type, so an item
        // path P becomes P/seasons/episodes.
        val url = ApiConstants.item(itemType) + "/seasons" + "/episodes"
        val options: HashMap<String, String> = hashMapOf()
        // The query key for the item id depends on the item type, while the season key is always
        // season_id.
        options[ApiConstants.itemId(itemType)] = id
        options["season_id"] = seasonId
        return api.getSeasonEpisodesList(url, options)

    }

    override suspend fun getEpisode(id: String, itemType: String): Episode {
        val url = ApiConstants.item(itemType)
        val options: HashMap<String, String> = hashMapOf()
        // Uses the same item path and id key as the episode list, without the season segments or
        // season_id.
        options[ApiConstants.itemId(itemType)] = id
        return api.getItemDetails(url, options)
    }

    override suspend fun getPlayerJWT(): PlayerToken {
        return api.getPlayerJWT()
    }
}
