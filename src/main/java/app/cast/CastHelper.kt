/*
 * Turns a Brightcove Video and its Content into a Cast MediaInfo, remembers which item was sent,
 * and reports watch progress for it to a registered listener. buildMediaInfo has to run first: it
 * records lastWatchTime and, once it finds a source, contentId and contentType, which
 * isPlayingMedia and logWatchProgress read later. The init block registers a CastStateObserver,
 * which drives the listener callbacks and calls logWatchProgress when the Cast state becomes not
 * connected. Profile identity is shared through preferences: buildMediaInfo copies PROFILE_ID into
 * PROFILE_CASTING_ID, and logWatchProgress reports only while the two still match, ignoring case.
 */
package app.cast

import android.net.Uri
import android.util.Log
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.SourceCollection
import com.brightcove.player.model.Video
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.ixronia.base.helpers.DataHelper
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.DeviceType
import com.ixronia.player.data.models.Episode
import com.ixronia.player.data.models.ImageDesignType
import com.ixronia.player.data.models.VideoLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.util2.AppUtils

/**
 * dataHelper supplies the preferences and the player JWT; storage supplies the Android context for
 * the init block and the leanback check used by closeSession.
 */
class CastHelper(
        val dataHelper: DataHelper,
        val storage: AppUtils
) {

    /**
     * idKey and typeKey name entries in the Cast metadata; mediaIdKey, uriKey, titleKey,
     * mimeTyoeKey and mediaItemKey name fields of the mediaItem object inside the custom data
     * JSON.
     */
    val idKey="ID"
    val typeKey="TYPE"
    var state=1
    val mediaIdKey="mediaId"
    val uriKey="uri"
    val titleKey="title"
    val mimeTyoeKey="mimeType"
    val mediaItemKey="mediaItem"

    /**
     * Both stay null until buildMediaInfo finds a source, and logWatchProgress returns early while
     * either is null or empty.
     */
    var contentId:String?=null
    var contentType:String?=null

    /**
     * Copied from content.lastWatchTimePlayer on each buildMediaInfo call; logWatchProgress
     * reports only positions beyond it and passes it to VideoLog next to the new position.
     */
    var lastWatchTime=0

    // The app creates this helper at its start: the framework comes up with it (null where it cannot) and reports here.
    init { runCatching { CastContext.getSharedInstance(storage.context) }.getOrNull()?.addCastStateListener(CastStateObserver(this)) }


    interface CastHelperProvider {
        fun getHelper(): CastHelper
    }

    /**
     * CastStateObserver calls onConnecting and onDisconnected, and logWatchProgress calls
     * onVideoLogged.
     */
    interface CastEventListener {
        fun onSessionStarted()
        fun onSessionResumed()
        fun onSessionEnded()
        fun onConnecting()
        fun onError(error:String?)
        fun onDisconnected()
        fun onVideoLogged(videoLog:VideoLog)
    }

    companion object {
        /**
         * Returns null when there is no shared context, session manager or current Cast session.
         */
        @JvmStatic
        fun getCurrentSession(): CastSession? {
            return CastContext.getSharedInstance()?.sessionManager?.currentCastSession
        }

        @JvmStatic
        fun getRemoteMediaClient(): RemoteMediaClient? {
            return getCurrentSession()?.remoteMediaClient
        }

        /**
         * Unlike getCurrentSession, any exception thrown by getSharedInstance is caught here and
         * turned into null.
         */
        @JvmStatic
        fun getCastContext(): CastContext? {
            return try {
                CastContext.getSharedInstance()
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Does nothing when there is no remote client or nothing is playing.
         */
        @JvmStatic
        fun pauseIfPlaying() {
            val mediaClient = getRemoteMediaClient() ?: return
            if (mediaClient.isPlaying) {
                mediaClient.pause()
            }
        }
    }

    // Ends the current cast session when it is connected or still connecting
    fun closeSession() {
        // When storage reports a leanback device, no session is ended.
        if(storage.isLeanbackDevice())
        {
            return;
        }
        // Session manager calls run on the main thread, as the Cast framework expects; passing
        // true also asks the receiver to stop casting.
        CoroutineScope(Dispatchers.Main).launch {
            val castSession = CastContext.getSharedInstance()?.sessionManager
            if (castSession?.currentSession?.isConnected == true) {
                castSession.endCurrentSession(true)
            } else if(castSession?.currentSession?.isConnecting==true) {
                castSession.endCurrentSession(true)
            }
        }
    }

    @JvmField var listener:CastEventListener?=null



    /**
     * Returns null when the video has no source collections or the chosen collection has no
     * sources; otherwise the first source supplies the stream URL, content type and the DRM part
     * of the custom data.
     */
    fun buildMediaInfo(video: Video, content:Content):MediaInfo? {
        lastWatchTime=content.lastWatchTimePlayer
        val sourceCollections = video.sourceCollections
        if (sourceCollections != null && !sourceCollections.isEmpty()) {
            // The DASH collection is preferred; without one, the first value in the map's
            // iteration order is kept, and later values are skipped by the null check.
            var collection: SourceCollection? = sourceCollections[DeliveryType.DASH]
            if (collection == null) {
                for (col in sourceCollections.values) {
                    if (collection == null) {
                        collection = col
                    }
                }
            }
            if (collection != null && !collection.sources.isEmpty()) {
                // Only the first source of the collection is sent to the receiver.
                val src = collection.sources.iterator().next()!!


                // The Widevine key system settings, when present, form the base of the custom data
                var json = JSONObject()
                val props = src.properties
                if (props.containsKey("key_systems")) {
                    val keySystems = props["key_systems"]
                    // The widevine map becomes the JSON base, so its keys sit at the top level of
                    // the custom data next to mediaItem and the tokens.
                    if (keySystems is HashMap<*, *>) {
                        val drmWidevineProps = keySystems["com.widevine.alpha"] as HashMap<*, *>?
                        if(drmWidevineProps != null){
                        json = JSONObject(drmWidevineProps)}
                    }
                }
                // If building mediaItem throws, the error is logged and the custom data goes out
                // without it.
                try {
                    val itemJson=JSONObject()

                    itemJson.put(mediaIdKey,content.id)
                    itemJson.put(titleKey,content.name)
                    itemJson.put(uriKey,src.url)
                    // Example: a DASH source gives application/dash+xml, and any other delivery
                    // type is sent as its toString text; setContentType below makes the same
                    // choice.
                    itemJson.put(mimeTyoeKey, if (src.deliveryType == DeliveryType.DASH) "application/dash+xml" else src.deliveryType.toString())

                    json.put(mediaItemKey,itemJson)

                } catch (e: Exception) {
                    Log.e("CastException",e.toString())
                    e.printStackTrace()
                }

                try {
                    // Storing the active profile as the casting profile lets logWatchProgress
                    // later tell whether the profile changed while casting; missing tokens are
                    // sent as empty strings rather than left out.
                    val currentProfileCastingId=dataHelper.prefs.preferences.getString("PROFILE_ID","")
                    dataHelper.prefs.preferences.edit().putString("PROFILE_CASTING_ID",currentProfileCastingId).apply()
                    var jwtToken=dataHelper.getPlayerJwt()
                    if(jwtToken==null)
                    {
                        jwtToken=""
                    }
                    var profToken=dataHelper.prefs.preferences.getString("PROFILE_TOKEN",null)
                    if(profToken==null)
                    {
                        profToken=""
                    }
                    json.put("Jwt_token", jwtToken)
                    json.put("prof_token", profToken)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A video duration of -1 marks the stream as live; any other duration makes it
                // buffered.
                val builder = MediaInfo
                        .Builder(src.url)
                        .setStreamType(
                                if (video.duration == -1) {
                                    MediaInfo.STREAM_TYPE_LIVE
                                } else {
                                    MediaInfo.STREAM_TYPE_BUFFERED
                                }
                        )

                        .setContentType(
                                if (src.deliveryType == DeliveryType.DASH) {
                                    "application/dash+xml"
                                } else {
                                    src.deliveryType.toString()
                                }
                        )


                val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
                // These two fields identify the casting item for isPlayingMedia and
                // logWatchProgress.
                contentType=content.type.toString()
                contentId=content.id
                metadata.putString(idKey,content.id)
                metadata.putString(typeKey,content.type)


                metadata.putString(
                        MediaMetadata.KEY_TITLE,
                        content.name
                )

                metadata.putString(
                        MediaMetadata.KEY_SUBTITLE,
                        content.getGenresString()
                )

                // Genres are the default subtitle; for an Episode with a series name, the trimmed
                // name replaces them, so " Show " becomes "Show".
                if(content is Episode)
                {
                    val seriesName=content.seriesName
                    if(seriesName!=null)
                    {
                        metadata.putString(
                                MediaMetadata.KEY_SUBTITLE,
                                seriesName.trim()
                        )
                    }
                }



                // Image designs are tried in a fixed order until one gives a non-empty URL, so
                // with no small horizontal image but a large one, HORIZONTAL_LG is used; if none
                // gives a URL, the metadata has no image.
                var imageUrl = content.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.MOBILE)
                if (imageUrl.isNullOrEmpty()) {
                    imageUrl = content.getImageUrl(ImageDesignType.HORIZONTAL_LG, DeviceType.MOBILE)
                }
                if (imageUrl.isNullOrEmpty()) {
                    imageUrl = content.getImageUrl(ImageDesignType.VERTICAL_SM, DeviceType.MOBILE)
                }
                if (imageUrl.isNullOrEmpty()) {
                    imageUrl = content.getImageUrl(ImageDesignType.VERTICAL_LG, DeviceType.MOBILE)
                }
                if (imageUrl.isNullOrEmpty()) {
                    imageUrl = content.getImageUrl(ImageDesignType.ORIGINAL, DeviceType.MOBILE)
                }
                if (imageUrl.isNullOrEmpty()) {
                    imageUrl = content.getImageUrl(ImageDesignType.BANNER_MOB, DeviceType.MOBILE)
                }
                if (!imageUrl.isNullOrEmpty()) {
                    metadata.addImage(WebImage(Uri.parse(imageUrl)))
                }


                // The custom data carries the Widevine settings, mediaItem and both tokens to the
                // receiver.
                return builder
                        .setMetadata(metadata)
                        .setCustomData(json)
                        .build()
            }
        }
        return null
    }

    /**
     * Returns true only when the remote client has a status with at least one queue item and
     * mediaId equals the contentId stored by the last buildMediaInfo, not the receiver's current
     * item.
     */
    fun isPlayingMedia(mediaId:String?):Boolean
    {
        val client=getRemoteMediaClient()?:return false
        val status=client.mediaStatus?:return false

        return status.queueItemCount>0 && mediaId==contentId
    }

    /**
     * Sends a VideoLog only when an item is known, the position has passed lastWatchTime and the
     * casting profile still matches the current one.
     */
    fun logWatchProgress(watchedTime:Int)
    {
        Log.e("currentProfileCasting","logVideoWatched")
        if(contentId.isNullOrEmpty() || contentType.isNullOrEmpty())
        {
            return
        }
        // Example: with lastWatchTime 120, a watchedTime of 300 reports 120 and 300, while 100
        // reports nothing; lastWatchTime is not advanced here, so each later report starts from
        // the same value.
        if(lastWatchTime<watchedTime)
        {
            val currentProfileId=dataHelper.prefs.preferences.getString("PROFILE_ID","")
            var currentProfileCastingId=dataHelper.prefs.preferences.getString("PROFILE_CASTING_ID",null)
            Log.e("currentProfileCasting","LogVideoTime")
            Log.e("currentProfileCasting",currentProfileId.toString())
            Log.e("currentProfileCasting",currentProfileCastingId.toString())
            Log.e("currentProfileCasting","videoId"+contentId)


            // If no casting id was stored it is null, and then it matches only a null current id;
            // the early return above ensures the !! operands are non-null.
            if(currentProfileCastingId.equals(currentProfileId, true))
            {
                Log.e("currentProfileCasting","videoLoggedTime")

                listener?.onVideoLogged(
                        VideoLog(contentId!!,
                                contentType!!,
                                lastWatchTime,
                                watchedTime)
                )
            }
        }
    }
}
