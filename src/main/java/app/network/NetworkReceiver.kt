package app.network

import android.content.BroadcastReceiver

/**
 * Base of the connectivity receivers the screens register for CONNECTIVITY_ACTION.
 */
abstract class NetworkReceiver : BroadcastReceiver()
