/*
 * Listens to Cast state changes for a CastHelper and forwards them to that helper's listener. On
 * connect it registers a CastStatusCallback on the session's remote client; on disconnect it first
 * reports the approximate stream position through logWatchProgress and then calls onDisconnected.
 */
package app.cast

import android.util.Log
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import java.util.concurrent.TimeUnit

class CastStateObserver(val owner:CastHelper):CastStateListener {


    override fun onCastStateChanged(state:Int)
    {
        if(state== CastState.CONNECTED)
        {
            Log.e("castStatus","Connected")
            val session=CastHelper.getCurrentSession()

            if(session!=null)
            {
                // A CONNECTED state also reaches the listener as onConnecting.
                owner.listener?.onConnecting()
                val remoteMediaClient=session.remoteMediaClient
                remoteMediaClient?.registerCallback(
                CastStatusCallback(remoteMediaClient,owner)
                )

            }
        }
        else if(state==CastState.NOT_CONNECTED && owner.listener!=null)
        {
            Log.e("castStatus","not connected")
            val pos=CastHelper.getCurrentSession()?.remoteMediaClient?.mediaStatus?.streamPosition?.toInt()?:0
            val m = TimeUnit.MILLISECONDS.toMinutes(pos.toLong())
            val s = TimeUnit.MILLISECONDS.toSeconds(pos.toLong())
            val minutesAsSeconds = TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(pos.toLong()))

            // The approximate position, in milliseconds and truncated to Int, is reported only
            // while the session still has a remote client.
            CastHelper.getCurrentSession()?.remoteMediaClient?.let { owner.logWatchProgress(it.approximateStreamPosition.toInt()) }


            owner.listener?.onDisconnected()
        }
        else if(state== CastState.CONNECTING && owner.listener!=null)
        {
            Log.e("castStatus","connecting")

            owner.listener?.onConnecting()
        }
    }
    }
