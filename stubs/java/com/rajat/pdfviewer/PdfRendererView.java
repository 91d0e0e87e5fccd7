// Stand-in for PdfRendererView of the Pdf-Viewer library (io.github.afreakyelf:Pdf-Viewer), which
// this build cannot use (it needs newer AndroidX than the one here). Like the real view, it lists
// the pages of a PDF file one under the other, drawn with android.graphics.pdf.PdfRenderer, and has
// the "1 of N" label with id pageNo, statusListener and totalPageCount that the app reads.
package com.rajat.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

public class PdfRendererView extends FrameLayout {

    /**
     * Only onPageChanged is kept; the library's callback also reports load start, progress,
     * success and errors.
     */
    public interface StatusCallBack {
        void onPageChanged(int currentPage, int totalPage);
    }

    /**
     * Never called in this stub, unlike the library, which reports the visible page here as the
     * list scrolls.
     */
    public StatusCallBack statusListener;
    private final RecyclerView recyclerView;
    private PdfRenderer renderer;

    public PdfRendererView(Context context) {
        this(context, null);
    }

    public PdfRendererView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView pageNo = new TextView(context);
        pageNo.setId(getResources().getIdentifier("pageNo", "id", context.getPackageName()));
        pageNo.setBackgroundColor(Color.DKGRAY);
        pageNo.setTextColor(Color.WHITE);
        // Stays hidden with no text here; the library shows this label and updates it while the
        // pages scroll.
        pageNo.setVisibility(GONE);
        addView(pageNo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void initWithFile(File file) throws IOException {
        closePdfRender();
        renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView page = new ImageView(parent.getContext());
                page.setAdjustViewBounds(true);
                page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageBitmap(renderPage(position));
            }

            @Override
            public int getItemCount() {
                return getTotalPageCount();
            }
        });
    }

    /** Draws one page on white, as wide as the view (or its own width before layout). */
    private Bitmap renderPage(int index) {
        PdfRenderer.Page page = renderer.openPage(index);
        int width = getWidth() > 0 ? getWidth() : page.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        return bitmap;
    }

    public int getTotalPageCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    public void closePdfRender() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }
}
