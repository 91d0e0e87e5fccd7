// Stand-in for PdfViewerActivity of the Pdf-Viewer library (io.github.afreakyelf:Pdf-Viewer), which
// this build cannot use (it needs newer AndroidX than the one here). Like the real screen, it takes
// the file URL and title as intent extras, downloads the file (or opens it as a local path when
// isPDFFromPath is set), shows the title and the pages in a PdfRendererView. The directory and
// download extras that callers send are not used here.
package com.rajat.pdfviewer;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class PdfViewerActivity extends AppCompatActivity {
    public static final String FILE_URL = "pdf_file_url";
    public static final String FILE_TITLE = "pdf_file_title";

    /** When true, the FILE_URL extra is a path on the device, not an address to download. */
    public static boolean isPDFFromPath = false;

    private PdfRendererView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pdfView = new PdfRendererView(this);
        setContentView(pdfView);
        setTitle(getIntent().getStringExtra(FILE_TITLE));
        final String url = getIntent().getStringExtra(FILE_URL);
        if (isPDFFromPath) {
            show(new File(url), null);
            return;
        }
        new Thread(() -> {
            File file = new File(getCacheDir(), "viewer.pdf");
            IOException failure = null;
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                failure = e;
            }
            IOException error = failure;
            runOnUiThread(() -> show(file, error));
        }).start();
    }

    private void show(File file, IOException error) {
        if (isFinishing()) {
            return;
        }
        try {
            if (error != null) {
                throw error;
            }
            pdfView.initWithFile(file);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "Could not open the PDF: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        pdfView.closePdfRender();
        super.onDestroy();
    }
}
