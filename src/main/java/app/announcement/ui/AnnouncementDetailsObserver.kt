/*
 * Fills the company-announcement detail screen from one announcement-details response, or shows
 * the server's message as a toast when the status is not "Success". The observer keeps its
 * fragment and writes straight into that fragment's binding. It also leaves companyName and
 * imageUrl on the fragment as shared state. Each emission first hands the content layout and
 * loading view to showContent, then reads only the first entry of dataCollection.
 */
package app.announcement.ui

import android.graphics.Color
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.util.Outlines
import com.squareup.picasso.Picasso
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.announcement_details.AnnouncementDetailsResponse

class AnnouncementDetailsObserver(private val fragment: CompanyAnnouncementFragment) :
    Observer<AnnouncementDetailsResponse> {

    override fun onChanged(t: AnnouncementDetailsResponse?) {
        // This runs before the null and status checks, so showContent gets the layout and loading
        // view even when the response is null, failed or empty.
        fragment.showContent(
            fragment.binding.relativeLayout,
            fragment.binding.includeLoading.loading
        )
        // A null emission does nothing beyond the showContent call above.
        t?.let { response ->
            when (response.status) {
                "Success" -> {
                    when {
                        // An empty dataCollection leaves every field as it was. Only the first
                        // entry is ever shown, and any further entries are ignored.
                        response.dataCollection.isNotEmpty() -> {
                            response.dataCollection[0].let { detailsResponse ->

                                fragment.companyName = detailsResponse.companyName
                                // The name is stored on the fragment before it is copied to the
                                // view, so the fragment holds the last shown value.
                                fragment.binding.companyName.text = fragment.companyName
                                fragment.binding.symbol.text = detailsResponse.symbol
                                fragment.binding.fiscalYear.text = detailsResponse.fiscalYear
                                fragment.binding.announcementDate.text =
                                    detailsResponse.announcementDate
                                fragment.binding.announcementDetail.text =
                                    detailsResponse.announcementDetail
                                fragment.binding.agenda.text = detailsResponse.agenda
                                fragment.binding.bookcloseDate.text =
                                    detailsResponse.bookcloseDate
                                fragment.binding.cashDividendPercent.text =
                                    detailsResponse.cashDividendPercent
                                fragment.binding.bonusSharePercent.text = detailsResponse.bonusSharePercent
                                fragment.binding.rightShareRatio.text = detailsResponse.rightShareRatio
                                fragment.binding.date.text = detailsResponse.date
                                fragment.binding.actionVenue.text = detailsResponse.actionVenue
                                fragment.binding.actionTime.text = detailsResponse.actionTime
                                // The upload path is stored on the fragment too, and it may be
                                // null or empty.
                                fragment.imageUrl = detailsResponse.fileUploadPath

                                // Picasso throws on an empty path string but accepts null, so
                                // takeIf turns "" into null and no image is fetched. The null
                                // second argument means no callback is run.
                                Picasso.get().load(fragment.imageUrl?.takeIf { it.isNotEmpty() })
                                    .into(fragment.binding.image, null)
                            }
                        }
                        else -> {
                            // no data to show
                        }
                    }
                }
                else -> {
                    // to show error message
                    val toast =
                        Toast.makeText(
                            MyApplication.application,
                            response.message,
                            Toast.LENGTH_LONG
                        )
                    // The red tint, 8-pixel padding and white message text are applied only below
                    // API 30 (Android 11). From API 30 on, the toast is shown unstyled.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        Outlines.tint(toast, Color.RED).setPadding(8, 8, 8, 8)
                        (Outlines.findView(
                            toast,
                            android.R.id.message,
                            "null cannot be cast to non-null type android.widget.TextView"
                        ) as TextView).setTextColor(
                            Color.WHITE
                        )
                    }
                    toast.show()
                }
            }
        }
    }
}
