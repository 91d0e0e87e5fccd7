/*
 * Handles the new-share response: it first closes the loading dialog, then checks two status
 * levels, the response's own and its dataCollection's. If either is not "Success", it shows that
 * level's message as a toast. On full success it refills the tender, FPO, IPO and right lists of
 * NewShareFragment and hooks the bottom navigation to the owner's listener. It then opens a
 * NewShareItemFragment with the tenders under the title "Auction".
 */
package app.newshare

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.portfolio.dialog.LoadingDialogManager
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.new_share.NewShareResponse

class NewShareObserver(val owner: NewShareFragment) : Observer<Any> {
    override fun onChanged(value: Any?) {
        // Each emission must be a NewShareResponse or null, or the cast throws.
        value as NewShareResponse?
        LoadingDialogManager.dialog.dismiss()
        // The dialog has already been dismissed at this point, so it closes on every emission,
        // including null and failed ones.
        value?.run {
            if (status == "Success") {
                if (dataCollection.status == "Success") {
                    owner.binding.run {
                        navigationBar
                                .setOnNavigationItemSelectedListener(owner.navigationListener)
                        dataCollection.run {
                            data.run {
                                // The owner's lists are refilled, so a repeated emission (a
                                // recreated view) does not add the issues twice.
                                owner.tenders.clear()
                                owner.fpos.clear()
                                owner.ipos.clear()
                                owner.rights.clear()
                                owner.tenders.addAll(tender)
                                owner.fpos.addAll(fPO)
                                owner.ipos.addAll(iPO)
                                owner.rights.addAll(righst)
                            }
                        }

                        owner.setToolbarTitle("Auction")
                        val itemFragment = NewShareItemFragment()
                        // The first page shows tenders; the item fragment is filled before
                        // replaceFragment attaches it.
                        itemFragment.tenders.addAll(owner.tenders)
                        owner.replaceFragment(itemFragment)
                    }
                } else {
                    val toast = Toast.makeText(MyApplication.application, dataCollection.message, Toast.LENGTH_LONG)
                    // Styling is applied only below API 30, where a text toast still exposes its
                    // view.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        val toastView = toast.view!!
                        toastView.setBackgroundColor(Color.RED)
                        toastView.setPadding(8, 8, 8, 8)
                        (toastView.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            } else {
                val toast = Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    val toastView = toast.view!!
                    toastView.setBackgroundColor(Color.RED)
                    toastView.setPadding(8, 8, 8, 8)
                    (toastView.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }

    }
}
