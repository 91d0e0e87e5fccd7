/*
 * Checks the active network on each broadcast and calls one of two assignable callbacks. Both
 * default to doing nothing, so broadcasts that arrive before they are set have no effect.
 */
package net.ixranix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkChangeReceiver : BroadcastReceiver() {

    var onDisconnected : () -> Unit = {}
    var onConnected : () -> Unit = {}


    override fun onReceive(context: Context, intent: Intent) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A missing active network (null) counts as disconnected.
        val isConnected: Boolean = activeNetwork?.isConnected == true

        if (isConnected) {
            onConnected()
        } else {
            onDisconnected()
        }
    }
}
