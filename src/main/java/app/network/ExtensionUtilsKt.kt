/*
 * Wraps three ApiService endpoints so callers pass only request-specific values. The IP address,
 * Android ID, stored token and stored user ID come from defaults that Kotlin evaluates afresh on
 * every call that omits them. The IPv4 lookup feeds those defaults. A coroutine helper runs
 * blocking work on the IO dispatcher between two callbacks that run on the launching scope's
 * context.
 */
@file:JvmName("ExtensionUtilsKt")

package app.network

import android.provider.Settings
import androidx.preference.PreferenceManager
import app.data.network.api.service.ApiService
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.commission_setting.CommissionSettingResponse
import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.GainerLoserResponse
import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationCount
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

// First non-loopback IPv4 address of any network interface, or null if none is found.
fun findLocalIpv4Address(): String? {
    try {
        val en = NetworkInterface.getNetworkInterfaces()
        while (en.hasMoreElements()) {
            val intf = en.nextElement()
            val enumIpAddr = intf.inetAddresses
            while (enumIpAddr.hasMoreElements()) {
                val inetAddress = enumIpAddr.nextElement()
                // Interfaces and addresses are scanned in enumeration order, so when there are
                // several non-loopback IPv4 addresses the first one found wins. IPv6 addresses are
                // skipped.
                if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                    return inetAddress.hostAddress
                }
            }
        }
    } catch (e: SocketException) {
        // A SocketException is only logged, and the function then returns null, so callers see the
        // same result as on a device with no IPv4 address.
        e.printStackTrace()
    }
    return null
}

@JvmOverloads
fun ApiService.createAuthenticatedRequest(
    type: String,
    ipAddress: String? = findLocalIpv4Address(),
    deviceId: String? = Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID),
    token: String? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", ""),
    userId: Int? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0)
): Call<GainerLoserResponse> {
    return getGainersLosers(type, ipAddress, deviceId, token, userId)
}

/**
 * Same per-call defaults as createAuthenticatedRequest; date and amount default to empty strings.
 */
@JvmOverloads
fun ApiService.createRequestWithDeviceInfo(
    date: String = "",
    amount: String = "",
    ipAddress: String? = findLocalIpv4Address(),
    deviceId: String? = Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID),
    token: String? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", ""),
    userId: Int? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0)
): Call<CommissionSettingResponse> {
    // Date and amount come first in this function's parameters but last in the service call.
    return getCommissionSetting(ipAddress, deviceId, token, userId, date, amount)
}

@JvmOverloads
fun ApiService.createRequestWithUserId(
    notificationId: String = "0",
    ipAddress: String? = findLocalIpv4Address(),
    deviceId: String? = Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID),
    token: String? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", ""),
    userId: Int? = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0)
): Call<NotificationCount> {
    // With no argument, notificationId is the string "0", and that value is sent as the
    // notification to update.
    return updateNotificationHitCount(ipAddress, deviceId, token, userId, notificationId)
}

fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
) = launch {
    onPreExecute()
    // Only doInBackground runs on Dispatchers.IO, while both callbacks stay on the scope's
    // dispatcher. If doInBackground throws, onPostExecute is skipped and the exception fails the
    // launched job.
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }
    onPostExecute(result)
}
