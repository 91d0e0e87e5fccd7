/*
 * Reacts to a newsletter detail response by closing the shared loading dialog and then acting on
 * the first detail entry: it either opens that entry in an external PDF viewer or passes its
 * content back to the list fragment. Success is checked at two levels, the outer response status
 * and the nested dataCollection status, each compared with the exact string "Success". A failure
 * at either level shows a long red toast with that level's message, and a null response only
 * closes the dialog.
 */
package app.newsletter.detail

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.portfolio.dialog.LoadingDialogManager
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.newsletter_detail.NewsLetterDetailsResponse
import com.rajat.pdfviewer.PdfViewerActivity

class NewsletterDetailObserver(
    private val fragment: NewsLetterListFragment
) : Observer<NewsLetterDetailsResponse> {
    override fun onChanged(any: NewsLetterDetailsResponse?) {
        // Dismissed before any check, so the dialog closes on every emission, including null and
        // failed ones.
        LoadingDialogManager.dialog.dismiss()
        any?.let { response ->
            if (response.status == "Success") {
                if (response.dataCollection.status == "Success") {
                    // Only index 0 of newsletterDetail is read; its isPdf flag chooses between
                    // launching the viewer and forwarding the text content.
                    if (response.dataCollection.data.newsletterDetail[0].isPdf) {
                        val pdfUrl = response.dataCollection.data.newsletterDetail[0].file.toString().trim()
                        val pdfTitle = response.dataCollection.data.newsletterDetail[0].title
                        // The application context only names the target component here; the launch
                        // itself goes through the fragment's startActivity.
                        val intent = Intent(MyApplication.application, PdfViewerActivity::class.java)
                        intent.putExtra("pdf_file_url", pdfUrl)
                        intent.putExtra("pdf_file_title", pdfTitle)
                        // An empty directory, downloads disabled and the viewer's shared
                        // isPDFFromPath flag set to false are all set just before launch, so the
                        // viewer loads from pdfUrl for this request.
                        intent.putExtra("pdf_file_directory", "")
                        intent.putExtra("enable_download", false)
                        PdfViewerActivity.isPDFFromPath = false
                        fragment.startActivity(intent)
                    } else
                        fragment.forwardMessage(
                            "newsLetterDetails",
                            response.dataCollection.data.newsletterDetail[0].content
                        )
                } else {
                    // Only the nested status failed here, so the message comes from dataCollection
                    // rather than the outer response.
                    val toast = Toast.makeText(MyApplication.application, response.dataCollection.message, Toast.LENGTH_LONG)
                    // Toast views can only be restyled below Android 11
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        toast.view?.apply {
                            setBackgroundColor(Color.RED)
                            setPadding(8, 8, 8, 8)
                        }
                        (toast.view?.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            } else {
                // The outer status failed, so its top-level message is shown and dataCollection is
                // never read.
                val toast = Toast.makeText(MyApplication.application, response.message, Toast.LENGTH_LONG)
                // Toast views can only be restyled below Android 11
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    toast.view?.apply {
                        setBackgroundColor(Color.RED)
                        setPadding(8, 8, 8, 8)
                    }
                    (toast.view?.findViewById<View>(android.R.id.message) as TextView).setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
