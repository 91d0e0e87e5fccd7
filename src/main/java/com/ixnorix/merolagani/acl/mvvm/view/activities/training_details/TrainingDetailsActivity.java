/*
 * Shows the details of one training item that arrives as JSON in the "passValue" intent extra.
 * onCreate inflates and checks the layout, builds a binding, decodes the extra into a
 * DataCollection with Gson, and then sets up the toolbar with an up button. It loads the training
 * image into the banner with Picasso and shows a loading dialog. It then enqueues a details
 * request through the view model's API service, with the device's IPv4 address, Android ID, stored
 * token and user ID. TrainingDetailsCallback gets the result, and TrainingDetailsObserver reacts
 * to the view model's trainingDetails. Back and the home button unwind the fragment back stack
 * before finishing.
 */
package com.ixnorix.merolagani.acl.mvvm.view.activities.training_details;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.TabbedPagerBinding;
import app.portfolio.dialog.LoadingDialogManager;
import app.training.details.TrainingDetailsCallback;
import app.training.details.TrainingDetailsObserver;
import app.training.details.TrainingDetailsViewModel;
import kotlin.LazyKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.training_info.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;
import com.squareup.picasso.Picasso;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Type;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Objects;

public final class TrainingDetailsActivity extends MyBaseActivity {
    public static final int DEFAULT_CODE = 0;

    /*Binding*/
    public TabbedPagerBinding binding;

    /*Passed Data*/
    public DataCollection dataCollection;
    /**
     * Intent extras, required to be non-null in onCreate.
     */
    public Bundle extras;

    /*ViewModels*/
    public final Lazy viewModel52 = LazyKt.lazy(new TrainingDetailsViewModelInitializer());
    /**
     * Lazy initializer: the view model is only created on the first getValue, scoped to this
     * activity's ViewModelStore.
     */
    private final class TrainingDetailsViewModelInitializer extends Lambda implements Function0 {
        TrainingDetailsViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (Object) new ViewModelProvider(TrainingDetailsActivity.this).get(TrainingDetailsViewModel.class);
        }
    }
    /*End Of ViewModels*/

    /*Intent*/
    public String passValue;
    /*End Of Intent*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_training_details, null, false);
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        if (appBarLayout == null) {
            throw missingView(view, R.id.appBarLayout);
        }
        CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbarLayout);
        if (collapsingToolbarLayout == null) {
            throw missingView(view, R.id.collapsingToolbarLayout);
        }
        ImageView imageView = view.findViewById(R.id.image_view_training_details);
        if (imageView == null) {
            throw missingView(view, R.id.image_view_training_details);
        }
        // The inflated root itself is cast, so a layout whose root is not a CoordinatorLayout
        // fails here with ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        ViewPager viewPager = view.findViewById(R.id.myFragment_viewPager);
        if (viewPager == null) {
            throw missingView(view, R.id.myFragment_viewPager);
        }
        Toolbar myToolbar = view.findViewById(R.id.my_tool_bar);
        if (myToolbar == null) {
            throw missingView(view, R.id.my_tool_bar);
        }
        TabLayout tabs = view.findViewById(R.id.tabs);
        if (tabs == null) {
            throw missingView(view, R.id.tabs);
        }
        binding = new TabbedPagerBinding(coordinatorLayout, appBarLayout, collapsingToolbarLayout, imageView, coordinatorLayout, viewPager, myToolbar, tabs);

        /*Get Passed Value*/
        extras = getIntent().getExtras();
        // Starting the activity without extras throws here, before passValue and dataCollection
        // are set.
        Objects.requireNonNull(extras);

        // Defaults to an empty string; Gson returns null for empty input, so dataCollection would
        // then be null when getTrainingImage and getTrainingId are called below.
        passValue = extras.getString("passValue","");

        // getType() yields the DataCollection type that Gson reads the JSON into.
        Type type = new DataCollectionTypeToken().getType();

        dataCollection = new Gson().fromJson(passValue, type);
        /*End Of Get Passed Value*/

        setContentView(binding.rootView);
        // Makes the layout's toolbar the action bar, so getSupportActionBar below returns one
        // backed by it.
        setSupportActionBar(myToolbar);

        /*Action Bar Home Button*/
        ActionBar toolbar = getSupportActionBar();

        // getSupportActionBar can return null, so the up button is only enabled when an action bar
        // exists.
        if (toolbar != null) {
            toolbar.setDisplayHomeAsUpEnabled(true);
            toolbar.setDisplayShowHomeEnabled(true);
        }
        /*End Of Action Bar Home Button*/

        /*Get Banner Image*/
        Picasso.get().load(dataCollection.getTrainingImage()).placeholder(R.drawable.loading).resize(1500,1000).centerCrop().into(binding.image, null);

        // The dialog is shown through the support fragment manager before the details request is
        // enqueued.
        LoadingDialogManager.showDialog(getSupportFragmentManager());

        /*Get Training Details*/
        TrainingDetailsViewModel viewModel = (TrainingDetailsViewModel) viewModel52.getValue();
        // The training ID comes from the decoded extra; the IP address is null when no
        // non-loopback IPv4 address is found.
        String trainingId = dataCollection.getTrainingId();
        String ipAddress = getIpv4Address();
        // Arguments in order are IPv4 address, Android ID, saved token ("" if none), saved user ID
        // (0 if none) and training ID; enqueue runs asynchronously and passes the result to a
        // callback that holds the view model.
        viewModel.apiService.getTrainingDetails(ipAddress,
                Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", ""),
                PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0),
                trainingId).enqueue(new TrainingDetailsCallback(viewModel));

        /*Chain Observer TO Training Details*/
        viewModel.trainingDetails.observe(this,new TrainingDetailsObserver(this));
    }

    /* First non-loopback IPv4 address of the device, or null if there is none */
    private static String getIpv4Address() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A SocketException falls through to the null return.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns rather than throws, so callers write throw missingView(...) and the compiler sees
     * that the branch ends.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // With one entry the activity finishes instead of popping the last fragment; with more it
        // pops one; with none it uses the default back handling.
        if (fm.getBackStackEntryCount() == 1) {
            finish();
        } else if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();

        // The action bar's up button goes through onBackPressed, so it follows the same back stack
        // rules.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
