/*
 * Shows the splash layout and leaves navigation to an observer of the splash view model's result.
 * onCreate inflates the layout, checks that the icon and name views exist, wraps them in a binding
 * and sets the root as the content. It then reads an optional "fragment" extra and passes it, with
 * the activity, to SplashRedirectObserver, which reacts to the view model's splash result. When
 * the launching intent carries a true "notification" flag, it also asks the view model to fetch a
 * notification count for the "passValue" extra.
 */
package com.ixnorix.merolagani.acl.mvvm.view.activities.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.RelativeRootBinding;
import app.splash.viewmodel.SplashRedirectObserver;
import app.splash.viewmodel.SplashViewModel;
import kotlin.LazyKt;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashscreenActivity extends MyBaseActivity {
    public static final int DEFAULT_CODE = 0;

    /*Binding*/
    public RelativeRootBinding binding;

    /*ViewModels*/
    public final Lazy viewModel51 = LazyKt.lazy(new SplashViewModelInitializer());
    /**
     * Lazy initializer: the view model is only created on the first getValue, scoped to this
     * activity's ViewModelStore.
     */
    private final class SplashViewModelInitializer extends Lambda implements Function0 {
        SplashViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ViewModelProvider(SplashscreenActivity.this).get(SplashViewModel.class);
        }
    }
    /*End Of ViewModels*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_splashscreen, null, false);
        RelativeLayout root = (RelativeLayout) view;
        ImageView appIcon = view.findViewById(R.id.appIcon);
        // Inflation succeeds even when the layout lacks this id, so the check fails early and
        // reports the resource name.
        if (appIcon == null) {
            throw missingView(view, R.id.appIcon);
        }
        TextView appName = view.findViewById(R.id.appName);
        if (appName == null) {
            throw missingView(view, R.id.appName);
        }
        binding = new RelativeRootBinding(root, root, appIcon, appName);
        setContentView(root);

        // Without extras no target fragment is known, and null is handed to the observer.
        String fragmentToLoad = getIntent().getExtras()==null?null:getIntent().getExtras().getString("fragment");
        ((SplashViewModel) viewModel51.getValue()).getSplashResult().observe(this,new SplashRedirectObserver(fragmentToLoad,this));

        // getBoolean gives false for an absent key, and null extras give null, which
        // Boolean.TRUE.equals rejects, so only an explicit true flag fetches; a missing passValue
        // reaches the view model as the text "null" through String.valueOf.
        if(Boolean.TRUE.equals(getIntent().getExtras()!=null?getIntent().getExtras().getBoolean("notification"):null))
        {
            ((SplashViewModel) viewModel51.getValue()).fetchNotificationCount(String.valueOf(getIntent().getExtras() != null ? getIntent().getExtras().getString("passValue") : null));
        }
    }

    /**
     * Returns rather than throws, so callers write throw missingView(...) and the compiler sees
     * that the branch ends.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
