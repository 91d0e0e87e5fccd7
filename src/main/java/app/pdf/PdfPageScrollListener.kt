/*
 * Shows a page counter over a PdfRendererView while its RecyclerView scrolls and reports the
 * current page to the view's status listener. onScrolled sets the counter text, makes it visible
 * and reschedules the shared hideRunnable. onScrollStateChanged schedules or cancels that same
 * runnable as scrolling stops or resumes. The counter TextView is looked up by id in pdfView on
 * each use, so it must exist in that layout.
 */
package app.pdf

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnorix.merolagani.R
import com.rajat.pdfviewer.PdfRendererView

internal class PdfPageScrollListener(val pdfView: PdfRendererView) :
    RecyclerView.OnScrollListener() {
    private val hideRunnable = Runnable { pdfView.findViewById<TextView>(R.id.pageNo)!!.visibility = View.GONE }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // hideRunnable runs 3 s after scrolling stops. Any new scroll cancels it, so it never fires
        // mid-scroll.
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
            pdfView.findViewById<TextView>(R.id.pageNo)!!.postDelayed(hideRunnable, 3000)
        else
            pdfView.findViewById<TextView>(R.id.pageNo)!!.removeCallbacks(hideRunnable)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast only works with a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleCompletely: Int =
            layoutManager.findFirstCompletelyVisibleItemPosition()
        val pageNo = pdfView.findViewById<TextView>(R.id.pageNo)!!
        if (firstVisibleCompletely != RecyclerView.NO_POSITION) {
            // Positions are zero-based, so item 0 of 12 pages reads "1 of 12".
            pageNo.text =
                "${firstVisibleCompletely + 1} of ${pdfView.totalPageCount}"
        }
        pageNo.apply {
            visibility = View.VISIBLE
            removeCallbacks(hideRunnable)
            // At position 0 the hide is scheduled even during a scroll, so the counter fades 3 s
            // after reaching the first page.
            if (firstVisibleCompletely == 0 || recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE)
                postDelayed(hideRunnable, 3000)
        }
        if (firstVisibleCompletely != RecyclerView.NO_POSITION)
            pdfView.statusListener?.onPageChanged(firstVisibleCompletely, pdfView.totalPageCount)
        else {
            // When no page fits fully, as with tall or zoomed pages, the first partly visible page
            // is reported, and the counter text keeps its previous value.
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            if (firstVisible != RecyclerView.NO_POSITION)
                pdfView.statusListener?.onPageChanged(firstVisible, pdfView.totalPageCount)
        }
    }
}
