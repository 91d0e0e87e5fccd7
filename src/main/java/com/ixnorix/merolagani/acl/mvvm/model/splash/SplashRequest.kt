/*
 * Builds the request body that Gson serializes at splash time. Each default argument is computed
 * whenever an instance is created without that argument. The defaults read the device's
 * Settings.Secure.ANDROID_ID, the first local IPv4 address that localIpAddress finds, and the
 * stored "userID" through PreferenceStore.
 */
package com.ixnorix.merolagani.acl.mvvm.model.splash

import android.provider.Settings
import androidx.preference.PreferenceManager
import app.util.PreferenceStore
import com.google.gson.annotations.SerializedName
import com.ixnorix.merolagani.acl.MyApplication
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

/**
 * The "imeiAddress" key carries ANDROID_ID, not an IMEI. Passing explicit arguments skips the
 * settings, network and preference reads.
 */
data class SplashRequest
    (
    @SerializedName("imeiAddress") var imeiAddress: String? = Settings.Secure.getString(
        MyApplication.context.contentResolver,
        Settings.Secure.ANDROID_ID
    ),
    @SerializedName("ipAddress") var ipAddress: String? = localIpAddress(),
    @SerializedName("tokenUserId") var tokenUserId: Int? = PreferenceStore(
        PreferenceManager.getDefaultSharedPreferences(
            MyApplication.context
        )
    ).getInt(
        "userID", 0
    )
)

// First non-loopback IPv4 address of any network interface, or null if none is found
private fun localIpAddress(): String? {
    // Only a SocketException is caught; it is printed, and the scan ends with null.
    try {
        val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
        while (en.hasMoreElements()) {
            val intf: NetworkInterface = en.nextElement();
            val enumIpAddr: Enumeration<InetAddress> = intf.getInetAddresses();
            while (enumIpAddr.hasMoreElements()) {
                val inetAddress: InetAddress = enumIpAddr.nextElement();
                if (!inetAddress.isLoopbackAddress() && inetAddress is Inet4Address) {
                    val ipAddress: String? = inetAddress.getHostAddress();
                    return ipAddress;
                }
            }
        }
    } catch (ex: SocketException) {
        ex.printStackTrace();
    }
    return null;
}
