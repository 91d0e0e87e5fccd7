/*
 * Fills the training details screen from a details response. On "Success" it builds a
 * TabPagerAdapter whose first page is a TrainingInfoFragment titled "Home", followed by one
 * TrainingTabsFragment for each training description. It then attaches the adapter to the
 * activity's view pager and links the tab layout to that pager. Any other status shows the
 * response message as a toast, and the observer never detaches, so each new value rebuilds the
 * tabs.
 */
package app.training.details

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.portfolio.dialog.LoadingDialogManager
import app.training.details2.TrainingInfoFragment
import app.training.details2.TrainingTabsFragment
import app.ui.adapter.TabPagerAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.training_details.TrainingDetailsResponse
import com.ixnorix.merolagani.acl.mvvm.view.activities.training_details.TrainingDetailsActivity

class TrainingDetailsObserver(val activity: TrainingDetailsActivity) : Observer<TrainingDetailsResponse> {
    override fun onChanged(it: TrainingDetailsResponse?) {
        LoadingDialogManager.dialog.dismiss()
        it?.let {
            when (it.status) {
                "Success" -> {
                    val viewPager = activity.binding.viewPager
                    val dataCollection = it.dataCollection
                    val fragmentManager = activity.supportFragmentManager
                    // A new adapter for each response replaces the pages of any earlier one.
                    val adapter = TabPagerAdapter(fragmentManager)

                    val trainingInfo = dataCollection.trainingInfo
                    val infoFragment = TrainingInfoFragment()
                    infoFragment.model = trainingInfo
                    adapter.addFragment(infoFragment, "Home")

                    // With three descriptions the pager gets four pages: "Home" plus one per
                    // heading, in response order.
                    for (model in dataCollection.trainingDescription) {
                        val webContent = model.trainingTabDescriptions
                        // Trainers, certificates and trainingInfo are the same for every tab; only
                        // the web content and heading vary.
                        val trainers = dataCollection.trainer
                        val title = model.trainingTabHeading
                        val certificates = dataCollection.trainigactivitycertificate
                        val trainingTabsFragment = TrainingTabsFragment()
                        trainingTabsFragment.webContent = webContent
                        trainingTabsFragment.trainers = trainers
                        trainingTabsFragment.tags = title
                        trainingTabsFragment.trainingInfo = dataCollection.trainingInfo
                        // The response's certificate value is added as a single entry to the
                        // fragment's own certificates list.
                        trainingTabsFragment.certificates.add(certificates)

                        adapter.addFragment(trainingTabsFragment, model.trainingTabHeading)
                    }
                    viewPager.adapter = adapter
                    // The tab titles come from the adapter, so the adapter is attached to the
                    // pager before the tab layout is linked.
                    activity.binding.tabLayout.setupWithViewPager(activity.binding.viewPager)
                }
                else -> {
                    // Error path only; a success response shows no toast.
                    val toast = Toast.makeText(MyApplication.application, it.message, Toast.LENGTH_LONG)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    } else {
                        toast.view!!.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                        toast.view!!.setPadding(8, 8, 8, 8)
                        val text: TextView = toast.view!!.findViewById<View>(android.R.id.message) as TextView
                        text.setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            }
        }
    }
}
