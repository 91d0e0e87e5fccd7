/*
 * Fills NewsDetailsFragment's details screen from a NewsDetailsResponse whose dataCollection is a
 * list of lists. Index 0 holds the article, index 1 related news, and index 2 popular news used as
 * a fallback. On success the article fills the header texts, and its overview and description are
 * rendered as HTML in the web view. The chosen secondary list gets a new adapter wired to
 * holder.newsClickListener. Failures show the message as a long toast.
 */
package app.newsdetails

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.portfolio.dialog.LoadingDialogManager
import app.ui.adapter.NewsDetailsAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.news_details.NewsDetailsResponse

class NewsDetailsObserver(private val holder: NewsDetailsFragment) :
    Observer<NewsDetailsResponse?> {

    override fun onChanged(listResponse: NewsDetailsResponse?) {
        holder.showContent(
            holder.binding.relativeLayout,
            holder.binding.toolbar.loading
        )
        // The loading dialog is dismissed only when needsRefresh is true, and before the null
        // check, so a null response also closes it.
        if (holder.needsRefresh) LoadingDialogManager.dismissDialog()
        if (listResponse != null) {
            if (listResponse.status == "Success") {
                if (listResponse.dataCollection != null) {
                    // Only the outer list's emptiness is checked, yet indices 0, 1 and 2 are read
                    // below, so the code expects at least three inner lists and a non-empty first
                    // one.
                    if (listResponse.dataCollection.isNotEmpty()) {
                        val i = listResponse.dataCollection[0][0]
                        var relatedNewsDataCollection = listResponse.dataCollection[1]

                        // Fall back to popular news when there is no related news
                        if (relatedNewsDataCollection.isEmpty())
                        {
                            holder.binding.dateText.setText("Popular News")
                            relatedNewsDataCollection = listResponse.dataCollection[2]
                        }else holder.binding.dateText.setText("Related News")

                        // Each new details response resets scrolling to the top.
                        holder.binding.scrollView.scrollTo(0,0)
                        holder.binding.relativeLayout.visibility = View.VISIBLE
                        // The bindings receive fields that differ from their names: authorText
                        // gets the title, titleText the date and timeText the source.
                        holder.binding.authorText.text = i.newsTitle
                        holder.binding.titleText.text = i.newsDateAD
                        holder.binding.timeText.text = i.newsSource
                        val webSettings = holder.binding.webView.settings
                        // JavaScript and DOM storage are enabled for whatever the article HTML
                        // contains.
                        webSettings.javaScriptEnabled = true
                        webSettings.domStorageEnabled = true

                        val newsOverview = i.newsOverview
                        val newsDescription = i.newsDescription
                        holder.binding.webView.settings.layoutAlgorithm =
                            WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

                        // Overview and description are joined into one body. The inline style caps
                        // images at the view width, and the asset base URL resolves relative
                        // references against the app's assets folder.
                        holder.binding.webView.loadDataWithBaseURL(
                            "file:///android_asset/",
                            "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>$newsOverview${newsDescription}</body></html>",
                            "text/html",
                            "utf-8",
                            null
                        )
                        val mAdapter = NewsDetailsAdapter(relatedNewsDataCollection,holder.newsClickListener )
                        holder.binding.recyclerView.layoutManager = LinearLayoutManager(MyApplication.application)
                        holder.binding.recyclerView.adapter = mAdapter

                        // If the popular fallback is also empty, the section heading is hidden.
                        holder.binding.dateText.visibility = if (relatedNewsDataCollection.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            } else {
                val toast = Toast.makeText(
                    MyApplication.application, listResponse.message,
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
