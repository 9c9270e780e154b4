/*
 * Serves player data from two backends: the api repository, whose suspend calls run inside flows
 * moved onto the IO dispatcher, and the Brightcove catalog, whose listener callbacks are turned
 * into a plain callback or a callbackFlow. Most api flows wrap results in Resource, emitting
 * Failure instead of throwing when a call fails or returns null. loadVideoResource and
 * getCategoryVideos authorize with the player JWT read from dataHelper at call time, while
 * getPlaybackUrl builds its own catalog from a policy key.
 */
package app.player.data

import android.text.TextUtils
import android.util.Log
import app.helpers.AppHelpers
import app.player.data2.PlayerRepository
import app.dispatchers.DispatcherProvider
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import com.ixronia.base.data.FailureData
import com.ixronia.base.data.Resource
import com.ixronia.base.helpers.DataHelper
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.Episode
import com.ixronia.player.data.models.LogTimeResponse
import com.ixronia.player.data.models.PlayerToken
import com.ixronia.player.data.models.VideoLog
import com.brightcove.player.edge.PlaylistListener
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.model.Playlist
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import video.data.VideoRepository

class PlayerRepoImp constructor(
    private val catalog: Catalog,
    appHelpers: AppHelpers,
    private val dataHelper: DataHelper,
    private val dispatchers: DispatcherProvider,
    private val api: PlayerRepository,
) : VideoRepository {

    /**
     * Emits the server's response only on success; an exception is logged and swallowed, so the
     * flow then completes without emitting anything and collectors never see the error.
     */
    override fun sendVideoLog(videoLog: VideoLog): Flow<LogTimeResponse> =
        flow {
            try {
                val data = api.logVideoTime(videoLog)
                emit(data)
            } catch (e: Exception) {
                Log.e("coroutineError", "" + e.toString())
                e.printStackTrace()
            }
        }.flowOn(dispatchers.ioDispatcher())


    /**
     * Emits a single value, Success or Failure, with no Loading first; both a null response and a
     * thrown exception become Failure.
     */
    override fun getVideoFeed(): Flow<Resource<PlayerToken>> =
        flow {
            try {
                val response = api.getPlayerJWT()
                if (response != null)
                    emit(Resource.Success(response))
                else
                    emit(Resource.Failure())
            } catch (e: Exception) {
                Log.e("errorGetPlayerJwt", "" + e.toString())
                emit(Resource.Failure())
            }
        }
            .flowOn(dispatchers.ioDispatcher())


    override fun getSeasonEpisodes(
        showId: String,
        seasonId: String,
        episodeKey: String,
    ): Flow<Resource<List<Episode>>> = flow {
        try {
            // Collectors get two values on every path: Loading, then Success with the episode
            // list, or Failure for a null response or an exception.
            emit(Resource.Loading)
            val response = api.getSeasonEpisodes(showId, seasonId, episodeKey)
            if (response == null) {
                emit(Resource.Failure())
            } else {
                emit(Resource.Success(response))
            }
        } catch (e: Exception) {
            emit(Resource.Failure())
        }
    }.flowOn(dispatchers.ioDispatcher())

    override fun getContentDetails(
        itemId: String,
        itemType: String,
    ): Flow<Resource<Episode>> = flow {
        try {
            emit(Resource.Loading)
            // The result is typed non-null, so failure here arrives only as an exception, which
            // the catch turns into Failure.
            val response: Episode = api.getEpisode(itemId, itemType)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Failure())
        }
    }.flowOn(dispatchers.ioDispatcher())


     /**
      * Reports through callback instead of a flow: Loading is delivered synchronously before the
      * lookup, then the listener delivers Success or Failure. With a null asset_id no lookup
      * happens and Loading is the only call.
      */
     public override fun loadVideoResource(
        content: Content,
        callback: (Resource<Video>) -> Unit,
    ) {
        val assetId = content.asset_id
        val adsId = content.adsId

        val configBuilder = HttpRequestConfig.Builder()
        // A missing JWT is passed as an empty string so the builder always gets a value.
        configBuilder.setBrightcoveAuthorizationToken(dataHelper.getPlayerJwt() ?: "")
        Log.e("Token", "setBrightcoveAuthorizationToken")


        // TextUtils.isEmpty is true for null as well, so the !! below only runs on a non-null,
        // non-empty adsId.
        if (!TextUtils.isEmpty(adsId)) {
            configBuilder.addQueryParameter("ad_config_id", adsId!!)
        }

        val configuration = configBuilder.build()

        callback(Resource.Loading)

        assetId?.let { assetId ->
            val videoListener: VideoListener
            if (!TextUtils.isEmpty(adsId)) {
                videoListener = object : VideoListener() {
                    // Only the first catalog error's message is passed on; an empty error list
                    // yields Failure with a null message.
                    override fun onError(errors: List<CatalogError>) {
                        val LocalError = errors.firstOrNull()
                        callback(
                            Resource.Failure(
                                FailureData(
                                    null,
                                    LocalError?.message
                                )
                            )
                        )
                    }

                    override fun onVideo(video: Video?) {
                        video?.let {
                            callback(Resource.Success(video))
                        } ?: run {
                            callback(Resource.Failure())
                        }
                    }
                }
            } else {
                videoListener = object : VideoListener() {
                    override fun onError(errors: List<CatalogError>) {

                        val LocalError = errors.firstOrNull()
                        callback(
                            Resource.Failure(
                                FailureData(
                                    null,
                                    LocalError?.message
                                )
                            )
                        )
                    }

                    override fun onVideo(video: Video?) {
                        video?.let {
                            callback(Resource.Success(video))
                        } ?: run {
                            Log.e("no video found", "no video found")
                            callback(Resource.Failure())
                        }
                    }
                }
            }
            catalog.findVideoByReferenceID(
                assetId,
                configuration,
                videoListener
            )

        }
    }



    // The playlist's videos from the catalog; nextPageToken, when given, is sent as the offset of
    // the page. A catalog error closes the flow with that error's message.
    override fun getCategoryVideos(playlistId: String, nextPageToken: String?): Flow<List<Video>> =
        callbackFlow {
            // Unlike loadVideoResource, this flow has no flowOn and sends no Loading; it emits at
            // most one list.
            val configBuilder = HttpRequestConfig.Builder()
            configBuilder.setBrightcoveAuthorizationToken(dataHelper.getPlayerJwt() ?: "")
            nextPageToken?.let { configBuilder.addQueryParameter("offset", it) }
            catalog.findPlaylistByID(playlistId, configBuilder.build(), object : PlaylistListener() {
                override fun onPlaylist(playlist: Playlist) {
                    // A playlist with null videos is sent as an empty list, and closing right
                    // after makes the flow complete after this one value.
                    trySend(playlist.videos ?: emptyList())
                    close()
                }

                override fun onError(errors: List<CatalogError>) {
                    close(Exception(errors.firstOrNull()?.message))
                }
            })
            // Suspends until a listener method closes the channel; callbackFlow fails with an
            // IllegalStateException if its block returns while the channel is still open.
            awaitClose()
        }

    // Looks the video up in the given account with its policy key and emits the URL of its first
    // source; a video without sources ends the flow without a value.
    override fun getPlaybackUrl(accountId: String, videoId: String, policyKey: String): Flow<String> =
        callbackFlow {
            // A separate catalog scoped to accountId and authorized by the policy key, not the
            // injected catalog or the player JWT.
            val accountCatalog = Catalog.Builder(EventEmitterImpl(), accountId).setPolicy(policyKey).build()
            accountCatalog.findVideoByID(videoId, HttpRequestConfig.Builder().build(), object : VideoListener() {
                override fun onVideo(video: Video?) {
                    // Sources from every source collection are flattened and the first one's URL
                    // is sent; a null video or no URL sends nothing before close.
                    video?.sourceCollections?.values?.flatMap { it.sources }?.firstOrNull()?.url?.let { trySend(it) }
                    close()
                }

                override fun onError(errors: List<CatalogError>) {
                    close(Exception(errors.firstOrNull()?.message))
                }
            })
            awaitClose()
        }
}
