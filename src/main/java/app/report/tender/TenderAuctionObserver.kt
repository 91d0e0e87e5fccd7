/*
 * Renders a tender and auction response into TenderAuctionFragment. Each call first passes the
 * fragment's container and header loading view to showContent. The data is checked at two levels:
 * response.status decides between data and an error toast, and dataCollection.msgtype decides
 * between the list and the empty-data card. A non-empty tender list hides the card and binds a
 * TenderAdapter, which gets the fragment's announcementListener.
 */
package app.report.tender

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.TenderAdapter
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.tender_auction.TenderAuctionResponse

class TenderAuctionObserver(private val fragment: TenderAuctionFragment) : Observer<Any>{
    override fun onChanged(it: Any?) {
        val response = it as TenderAuctionResponse?
        val container: View = fragment.binding.container
        val progressBar = fragment.binding.includedHeader.loading
        // Called before the null check, so it also runs for a null value.
        fragment.showContent(container,progressBar)
        if (response != null) {
            val toastBuilder: Toast
            if ((response.status == "Success") ){
               if(response.dataCollection.msgtype=="Success"){
                   // When msgtype is "Success" but the tender list is empty, neither the card nor
                   // the list is changed.
                   if(response.dataCollection.tender.isNotEmpty()){
                       fragment.binding.card.visibility = View.GONE
                       val tender = response.dataCollection.tender
                       val listener = fragment.announcementListener
                       // A new layout manager, animator and adapter are set on every update, so a
                       // later response fully replaces the earlier rows.
                       fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.context)
                       fragment.binding.recyclerView.itemAnimator = DefaultItemAnimator()
                       fragment.binding.recyclerView.adapter = TenderAdapter(tender,listener)
                   }

               }else{
                   // Any msgtype other than "Success" shows the card with a fixed message,
                   // whatever the list holds.
                   fragment.binding.card.visibility = View.VISIBLE
                   fragment.binding.emptyText.text = "Sorry no Data available for TenderAndAuction"
               }
            }else{
                val toast = Toast.makeText(MyApplication.context,response.message, Toast.LENGTH_LONG)

                // Only before Android R is the toast restyled with a red background, padding and
                // white text.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view!!.background.colorFilter = BlendModeColorFilterCompat .createBlendModeColorFilterCompat(Color.RED,BlendModeCompat.SRC_ATOP)
                    toast.view!!.setPadding(8,8,8,8)
                    val text = toast.view!!.findViewById<TextView>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                toastBuilder = toast
                toastBuilder.show()
            }
        }

    }

}
