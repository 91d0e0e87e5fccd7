package app.network

import android.provider.Settings
import androidx.preference.PreferenceManager
import app.network2.MerolaganiApiService
import com.ixnorix.merolagani.acl.MyApplication
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

// First non-loopback IPv4 address of any network interface, or null if none is found.
private fun findLocalIpv4Address(): String? {
    try {
        val en = NetworkInterface.getNetworkInterfaces()
        while (en.hasMoreElements()) {
            val intf = en.nextElement()
            val enumIpAddr = intf.inetAddresses
            while (enumIpAddr.hasMoreElements()) {
                val inetAddress = enumIpAddr.nextElement()
                // Loopback and IPv6 addresses are skipped; the first IPv4 address in enumeration
                // order wins.
                if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                    return inetAddress.hostAddress
                }
            }
        }
    } catch (e: SocketException) {
        // An enumeration failure is only logged, so the caller gets null.
        e.printStackTrace()
    }
    return null
}

/**
 * Defaults are evaluated on every call, so each request reads the current IPv4 address,
 * ANDROID_ID, token and user ID; a missing token is sent as "" and a missing user ID as 0.
 */
fun MerolaganiApiService.createAuthenticatedRequest(
    type: String,
    ipAddress: String? = findLocalIpv4Address(),
    deviceId: String? = Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID),
    token: String? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", ""),
    userId: Int? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0)
): d_2 {
    return getGainersLosers(type, ipAddress, deviceId, token, userId)
}

/**
 * Same per-call defaults as createAuthenticatedRequest; key and status default to empty strings.
 */
fun MerolaganiApiService.createRequestWithDeviceInfo(
    ipAddress: String? = findLocalIpv4Address(),
    deviceId: String? = Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID),
    token: String? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", ""),
    userId: Int? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0),
    key: String = "",
    status: String = ""
): d_2 {
    return getCommissionSetting(ipAddress, deviceId, token, userId, key, status)
}

/**
 * Same per-call defaults; notificationId defaults to "0".
 */
fun MerolaganiApiService.createRequestWithUserId(
    ipAddress: String? = findLocalIpv4Address(),
    deviceId: String? = Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID),
    token: String? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", ""),
    userId: Int? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0),
    notificationId: String = "0"
): d_2 {
    return updateNotificationHitCount(ipAddress, deviceId, token, userId, notificationId)
}

fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
) = launch {
    onPreExecute()
    // Only doInBackground moves to Dispatchers.IO; onPreExecute and onPostExecute run in the
    // scope's own context. If the scope is cancelled while this block runs, onPostExecute is
    // skipped.
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }
    onPostExecute(result)
}
