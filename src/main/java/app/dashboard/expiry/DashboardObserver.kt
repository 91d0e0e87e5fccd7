/*
 * Applies a dashboard reply to the main activity. When the outer and inner status are both
 * "Success" and data is present, it updates the force-update state and dialog. It may also ask a
 * logged-in user with no stored email to add one, saves the virtual trading flag, and hands the
 * reply to DashboardSyncCoroutine in a background coroutine. Any failure is reported in a single
 * red toast shown at the end. A null reply, null dataCollection or null data ends quietly.
 */
package app.dashboard.expiry

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.DashboardResponse
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.DisableServies
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity
import app.portfolio.dialog.UpdateEmailDialogFragment
import app.util.PreferenceStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DashboardObserver(private val activity: MainActivity) : Observer<DashboardResponse?> {

    override fun onChanged(dashboardResponse: DashboardResponse?) {
        if (dashboardResponse != null) {
            // Assigned in exactly one of the two failure branches below and shown once at the end.
            // Every success path returns before reaching it.
            val toast: Toast
            if (dashboardResponse.status == "Success") {
                if (dashboardResponse.dataCollection == null) return
                if (dashboardResponse.dataCollection?.status == "Success") {
                    if (dashboardResponse.dataCollection?.data != null) {
                        if (dashboardResponse.dataCollection?.data!!.forceUpdateApp) {
                            activity.versionCode = dashboardResponse.dataCollection?.data!!.AppVersionCode
                            // compare numerically when possible so that e.g. "100" counts as above "90"
                            val requiredVersion = activity.versionCode
                            // For example, "100" parses to 100, and since 100 > 90 the update is
                            // forced, while "85" is not. A value that is not an integer falls back
                            // to string comparison, where "abc" > "90" holds. When the check
                            // fails, nothing else happens, so forceUpdate and the dialog keep
                            // their previous state.
                            if (requiredVersion.toIntOrNull()?.let { it > 90 } ?: (requiredVersion > "90")) {
                                // force the update when the required version is above 90
                                activity.forceUpdate = true
                                activity.showUpdateDialog()
                            }
                        } else {
                            // Without a forced update, the dialog is hidden and the flag cleared,
                            // so a later reply can undo an earlier forced update.
                            activity.hideUpdateDialog()

                            activity.forceUpdate = false
                        }
                        if (dashboardResponse.dataCollection?.data!!.showEmailPopUp) {
                            if (activity.isLoggedIn()) {
                                val preferences: SharedPreferences =
                                    PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                                val email = preferences.getString("userEmail", "")
                                // Also true when the key is missing, since getString then returns
                                // the default passed in.
                                if (TextUtils.isEmpty(email)) {
                                    val navigationCallback = ProfileNavigationCallback(activity)
                                    val updateEmailDialogFragment =
                                        UpdateEmailDialogFragment(navigationCallback)
                                    // Made non-cancelable so that back presses and outside taps do
                                    // not dismiss it.
                                    updateEmailDialogFragment.isCancelable = false
                                    updateEmailDialogFragment.show(
                                        activity.supportFragmentManager,
                                        "UpdateEmailDialog"
                                    )
                                }
                            }
                        }

                        val disableServies: DisableServies? =
                            dashboardResponse.dataCollection?.data?.disableServies

                        // Stored only when the reply carries a value. A null flag leaves the
                        // previously saved "Virtual Trading" preference unchanged.
                        disableServies?.virtualTrading?.let {
                            val preferences: SharedPreferences =
                                PreferenceManager.getDefaultSharedPreferences(MyApplication.context)
                            val sharedPreferenceStorage = PreferenceStore(preferences)
                            sharedPreferenceStorage.putBoolean("Virtual Trading", it)
                        }

                        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, off
                        // the main thread, and the job is not tied to the activity's lifecycle.
                        // The coroutine's own scope is passed to invoke.
                        GlobalScope.launch {

                            DashboardSyncCoroutine(
                                    activity,
                                    dashboardResponse, null
                            ).invoke(this, null)
                        }

                    }
                    return
                }
                toast = Toast.makeText(
                        MyApplication.context,
                        (dashboardResponse.dataCollection?.message
                                ?: activity.getString(R.string.error_response)).toString(),
                        Toast.LENGTH_LONG
                )
                if (Build.VERSION.SDK_INT < 30) {
                    toast.view!!.setBackgroundColor(Color.RED)
                    toast.view!!.setPadding(8, 8, 8, 8)
                    val text = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
            } else {
                // An outer failure ignores the reply's own message and shows the generic
                // error_response string.
                val error_msg = activity.getString(R.string.error_response)
                toast = Toast.makeText(MyApplication.context, error_msg, Toast.LENGTH_LONG)
                if (Build.VERSION.SDK_INT < 30) {
                    toast.view!!.setBackgroundColor(Color.RED)
                    toast.view!!.setPadding(8, 8, 8, 8)
                    val text = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
            }
            toast.show()
        }
    }
}
