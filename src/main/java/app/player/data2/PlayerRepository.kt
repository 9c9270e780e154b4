/*
 * Declares the suspend network operations the player needs: logging watch time, listing a season's
 * episodes, fetching one episode, and fetching a player token.
 */
package app.player.data2

import com.ixronia.player.data.models.Episode
import com.ixronia.player.data.models.LogTimeResponse
import com.ixronia.player.data.models.PlayerToken
import com.ixronia.player.data.models.VideoLog

interface PlayerRepository {
    suspend fun logVideoTime(log: VideoLog): LogTimeResponse

    suspend fun getSeasonEpisodes(id: String, seasonId: String, itemType: String): List<Episode>

    suspend fun getEpisode(id: String, itemType: String): Episode
    suspend fun getPlayerJWT(): PlayerToken
}
