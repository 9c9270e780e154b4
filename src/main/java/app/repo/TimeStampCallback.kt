/*
 * Decides whether a category resource goes to the network once the server timestamp request
 * answers. An error or an empty timestamp calls handleShouldFetch(true). A timestamp that differs
 * from the one saved in preferences is saved and also gives true. An equal one passes the negation
 * of forceRefresh, which MainRepo sets to whether the cache already had rows.
 */
package app.repo

import android.util.Log
import app.error2.ApiError
import app.resource.NetworkBoundResource
import app.callback.ResultCallback
import app.text.StringTable
import com.ixronia.vod.data.model.TimeStampResponse

class TimeStampCallback(
    private val fetchCallback: NetworkBoundResource<*, *>,
    private val repo: MainRepo,
    private val forceRefresh: Boolean
):ResultCallback<TimeStampResponse>{

    override fun onError(error: ApiError?) {
        Log.e("TestingDb","getting time stamp error ${error?.message}" )

        fetchCallback.handleShouldFetch(true)
    }
    override fun onSuccess(any: TimeStampResponse?) {
        Log.e("TestingDb","getting time stamp success" )

        if (any?.timestamp.isNullOrEmpty()) {
            Log.e("TestingDb","getting time stamp from api empty" )

            fetchCallback.handleShouldFetch(true)

        } else {
            if (any?.timestamp != repo.dataHelper.localStore!!.preferences.getString(StringTable.lookup(
                    -10652780885079L), StringTable.lookup(
                    -10725795329111L))) {
                any?.timestamp?.let {
                    repo.dataHelper.localStore!!.preferences.edit().putString(StringTable.lookup(
                        -10652780885079L), it).apply()
                }
                Log.e("TestingDb","getting time stamp success not equal to shared prefs" )
                fetchCallback.handleShouldFetch(true)
            } else {
                Log.e("TestingDb","getting time stamp equal to shared prefs" )

                // For example, equal timestamps with cached rows pass false; with an empty cache
                // they pass true.
                fetchCallback.handleShouldFetch(!forceRefresh)
            }

        }

    }
}
