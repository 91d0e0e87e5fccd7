/*
 * Gives WebViews a video poster: the platform default when it exists, otherwise the app's loading
 * drawable decoded from the application's resources.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebChromeClient;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

public final class VideoChromeClient extends WebChromeClient {
    @Override
    public Bitmap getDefaultVideoPoster() {
        // When no default exists, a new bitmap is decoded on every call.
        return super.getDefaultVideoPoster() == null
                ? BitmapFactory.decodeResource(MyApplication.application.getResources(), R.drawable.loading)
                : super.getDefaultVideoPoster();
    }
}
