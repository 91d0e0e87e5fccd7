/*
 * A WebView that, below API level 23, is built with a context from createConfigurationContext with
 * a fresh Configuration instead of the caller's context; from 23 up, the given context is used
 * unchanged.
 */
package com.ixnorix.merolagani.acl.utils.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView
{
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        // Java requires the super call to come first, so the context is swapped in by a static
        // helper in its argument.
        super(getFixedContext(context), attrs);
    }

    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT < 23)  {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

}
