package com.ixnorix.merolagani.acl.mvvm.view.activities.company_details;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import app.companydetails.listeners.CompanyDetailObserver;
import app.companydetails.listeners.CompanyDetailViewModel;
import app.companydetails.listeners.CompanyNameObserver;
import app.portfolio.dialog.CorporateActionDialog;
import app.ui.adapter.TabPagerAdapter;
import app.ui.binding.CompanyDetailsBinding;
import kotlin.LazyKt;

import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Bonu;
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Divident;
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Right;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one company: the symbol lookup fills the header figures and the tabs through
 * CompanyDetailObserver; the company names feed companyNames through CompanyNameObserver.
 */
public final class CompanyDetails extends MyBaseActivity {
    public static int requestCode;

    /*Binding*/
    public CompanyDetailsBinding binding;

    /*Passed Data*/
    public String symbol;

    /*"Name(SYMBOL)" entries, filled by CompanyNameObserver*/
    public final ArrayList<String> companyNames = new ArrayList<>();

    /*ViewModels*/
    public final Lazy<CompanyDetailViewModel> companyDetailViewModel = LazyKt.lazy(new CompanyDetailViewModelInitializer());
    /**
     * Lazy, activity-scoped lookup; first used in onCreate, after super.onCreate.
     */
    private final class CompanyDetailViewModelInitializer extends Lambda<CompanyDetailViewModel> implements Function0<CompanyDetailViewModel> {
        CompanyDetailViewModelInitializer() {
            super(0);
        }

        @Override
        public CompanyDetailViewModel invoke() {
            return new ViewModelProvider(CompanyDetails.this).get(CompanyDetailViewModel.class);
        }
    }
    /*End Of ViewModels*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CompanyDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        /*Get Passed Value*/
        // The stock symbol, put by MyBaseFragment.openCompanyDetails; an absent key reads as "".
        symbol = getIntent().getStringExtra("passValue");
        if (symbol == null) {
            symbol = "";
        }
        /*End Of Get Passed Value*/

        /*Action Bar Home Button*/
        ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setTitle(symbol);
            toolbar.setDisplayHomeAsUpEnabled(true);
            toolbar.setDisplayShowHomeEnabled(true);
        }
        /*End Of Action Bar Home Button*/

        CompanyDetailViewModel viewModel = companyDetailViewModel.getValue();
        /*Get Company Detail*/
        viewModel.loadCompanyDetail(symbol);
        viewModel.companyDetailLiveData.observe(this, new CompanyDetailObserver(this));
        /*Company Names, requested when the view model is built*/
        viewModel.companyName.observe(this, new CompanyNameObserver(this));
    }

    /**
     * A new adapter on the activity's fragment manager; CompanyDetailObserver adds the tabs.
     */
    public final TabPagerAdapter tabPagerAdapter() {
        return new TabPagerAdapter(getSupportFragmentManager());
    }

    /**
     * Shows one corporate-action list in a dialog; the other two lists are null.
     */
    public final void showShareValue(List<Bonu> bonus, List<Divident> dividend, List<Right> right, String title) {
        new CorporateActionDialog(title, bonus, dividend, right).show(getSupportFragmentManager(), "CorporateActionDialog");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Toolbar Up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
