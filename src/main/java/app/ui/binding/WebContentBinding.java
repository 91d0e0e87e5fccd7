/*
 * Holds a ScrollView root with an action button, a title, an image, body text and a
 * LollipopFixedWebView, all final and set once in the constructor. The root field is named
 * rootScroll, and getRoot returns it so a host can display the whole scrollable page.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

public final class WebContentBinding
implements ViewBinding {
    @NonNull
    public final ScrollView rootScroll;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final LollipopFixedWebView webView;

    public WebContentBinding(@NonNull ScrollView scrollView, @NonNull Button button, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull LollipopFixedWebView lollipopFixedWebView) {
        this.rootScroll = scrollView;
        this.actionButton = button;
        this.titleText = textView;
        this.iconImage = imageView;
        this.bodyText = textView2;
        this.webView = lollipopFixedWebView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootScroll;
    }
}
