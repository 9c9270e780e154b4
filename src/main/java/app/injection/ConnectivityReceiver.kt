/*
 * Shows a commands dialog when connectivity changes: DISCONNECTED each time no network is found,
 * and CONNECTED once when the network returns after a disconnect, with activity.connected tracking
 * which one was shown last.
 */
package app.injection

import android.content.Context
import android.content.Intent
import app.commands.CommandsEntranceModel
import app.commands.CommandsType
import app.network.NetworkReceiver
import app.network.NetworkUtils

 class ConnectivityReceiver( private val activity: BaseActivity) :
    NetworkReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            BaseActivity.showCommandsDialog(activity,CommandsEntranceModel(CommandsType.DISCONNECTED))
            activity.connected = false
        }

        // For example, an offline broadcast sets connected to false, and the next online broadcast
        // shows CONNECTED and sets it back to true.
        if(!activity.connected && NetworkUtils.isNetworkAvailable(context)){
            BaseActivity.showCommandsDialog(
                activity,
                CommandsEntranceModel(CommandsType.CONNECTED)
            )
            activity.connected = true
        }
    }

}
