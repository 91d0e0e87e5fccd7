/*
 * Supplies the bundled loading drawable as the video poster when the platform default is null.
 * Otherwise it returns the platform default, which is fetched a second time for the return.
 */
package app.training.details2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebChromeClient;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

public final class PosterChromeClient extends WebChromeClient {

  @Override
  public Bitmap getDefaultVideoPoster() {
    return (super.getDefaultVideoPoster()) == null
        ? BitmapFactory.decodeResource(MyApplication.application.getResources(), R.drawable.loading)
        : super.getDefaultVideoPoster();
  }
}
