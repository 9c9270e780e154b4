/*
 * Reports connectivity by asking the system connectivity service about its active network.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * True when the active network is connected.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network yields false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
