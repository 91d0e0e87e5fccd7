/*
 * Builds NewsLetterFragment's tabbed newsletter screen from a NewsLetterResponse. The response
 * carries two status levels, the outer status and a nested dataCollection.status, and each failing
 * level shows its own message as a long toast. When both succeed, every entry of
 * data.newsletterCatorized becomes a NewsLetterListFragment tab in a TabPagerAdapter, titled with
 * its catagoery. The tab layout is then bound to the view pager.
 */
package app.newsletter

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.newsletter.detail.NewsLetterListFragment
import app.portfolio.dialog.LoadingDialogManager
import app.ui.adapter.TabPagerAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.news_letter.Data
import com.ixnorix.merolagani.acl.mvvm.model.news_letter.NewsLetterResponse

class NewsLetterObserver(val holder:NewsLetterFragment):Observer<NewsLetterResponse?> {

    override fun onChanged(listResponse: NewsLetterResponse?) {
        // The shared loading dialog is dismissed on every change, including a null response,
        // before anything else runs.
        LoadingDialogManager.dialog.dismiss();
        if (listResponse != null) {
            if (listResponse.status == "Success"){
                if (listResponse.dataCollection.status == "Success"){
                    val decks:ViewPager = holder.binding.viewPager;
                    val mDetails:Data = listResponse.dataCollection.data;
                    // childFragmentManager ties the tab fragments to this fragment's lifecycle
                    // rather than the activity's.
                    val adapter = TabPagerAdapter(holder.childFragmentManager);

                    // One tab per newsletter category
                    for (i in mDetails.newsletterCatorized){
                        // expireDate and isRecurring belong to the whole data object, so every tab
                        // fragment receives the same values.
                        val expireDate = mDetails.expireDate
                        val isSubs = mDetails.isRecurring

                        val listFragment = NewsLetterListFragment()
                        listFragment.model = i
                        listFragment.expireDate = expireDate
                        listFragment.subscribed = isSubs
                        // Tabs appear in the order of newsletterCatorized. An empty list leaves
                        // the pager with no pages.
                        adapter.addFragment(listFragment, i.catagoery)
                    }

                    decks.adapter = adapter;
                    // This runs after the adapter is set, so the tabs are created from the
                    // adapter's page titles.
                    holder.binding.tabLayout.setupWithViewPager(holder.binding.viewPager);

                }else{

                    // This branch reports the nested message, not the outer response message.
                    val toast = Toast.makeText(MyApplication.application,
                        listResponse.dataCollection.message,
                        Toast.LENGTH_LONG
                    )
                    // Red toast with white text, only styled below Android 11
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        toast.view?.background?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                        toast.view?.setPadding(8, 8, 8, 8)
                        val text = toast.view?.findViewById<View>(android.R.id.message) as TextView
                        text.setTextColor(Color.WHITE)
                    }
                    toast.show()

                }

            }else{
                // The outer status failed, so the nested dataCollection is never inspected.
                val toast = Toast.makeText(MyApplication.application,
                    listResponse.message,
                    Toast.LENGTH_LONG
                )
                // Red toast with white text, only styled below Android 11
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view?.background?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    toast.view?.setPadding(8, 8, 8, 8)
                    val text = toast.view?.findViewById<View>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }

    }
}
