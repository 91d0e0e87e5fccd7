/*
 * A filter dialog for holdings: the user types a company symbol with suggestions and picks a
 * sector, a portfolio and a shareholder from three spinners. The lists come in pairs of display
 * names and ids that share indexes, and each spinner's selection copies the id at the chosen
 * position into a selected field. Those four fields are the state this dialog shares with
 * ClearClickListener, which blanks them, and SearchClickListener, which resolves the typed symbol
 * to a company id. Both then pass the four ids to the FilterClickListener and close the dialog.
 * onCreateView builds the binding first, and onActivityCreated fills and wires it.
 */
package app.portfolio.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.SpinnerFormBinding2;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HoldingFilterDialog extends DialogFragment {
    /**
     * Receives the four ids when the dialog is cleared or applied; it is null only in the
     * no-argument copy, which closes itself.
     */
    public final HoldingFilterDialog.FilterClickListener clickListener;
    /**
     * Shown as suggestions; companyIds must hold each symbol's id at the same index, because
     * SearchClickListener reads them in pairs.
     */
    public final ArrayList<String> companySymbols;
    public final ArrayList<String> companyIds;
    /**
     * Names feed the sector spinner, and sectorIds is read at the same position on selection, so
     * it must be at least as long as sectorNames.
     */
    public final ArrayList<String> sectorNames;
    public final ArrayList<String> sectorIds;
    /**
     * The same pairing holds for shareholders and portfolios: names are displayed, and ids are
     * read by the position picked.
     */
    public final ArrayList<String> shareholderNames;
    public final ArrayList<String> shareholderIds;
    /**
     * The ids list is declared before the names here, and the constructor takes portfolioId before
     * portfolioName, so callers must keep that order.
     */
    public final ArrayList<String> portfolioIds;
    public final ArrayList<String> portfolioNames;
    /**
     * Each selected id starts as an empty string, changes on a pick or a symbol match, and is
     * blanked again by the clear handler.
     */
    public String selectedCompanyId;
    public String selectedSectorId;
    public String selectedShareholderId;
    public String selectedPortfolioId;
    public SpinnerFormBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.holding_dialogs, null, false);
        // Binds the views by hand; a missing one fails with its resource name.
        int missingId = R.id.cardView;
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        if (cardView != null) {
            missingId = R.id.clearbtn;
            Button clearBtn = (Button) view.findViewById(R.id.clearbtn);
            if (clearBtn != null) {
                missingId = R.id.company_symbol_auto;
                AutoCompleteTextView symbolInput = (AutoCompleteTextView) view.findViewById(R.id.company_symbol_auto);
                if (symbolInput != null) {
                    // The cast assumes the layout root is a RelativeLayout; that view is passed to
                    // the binding twice, as its root and as one of its fields.
                    RelativeLayout root = (RelativeLayout) view;
                    Spinner portfolioSpinner = (Spinner) view.findViewById(R.id.portfolio_spinner);
                    if (portfolioSpinner != null) {
                        Button searchBtn = (Button) view.findViewById(R.id.searchbtn);
                        if (searchBtn != null) {
                            Spinner sectorSpinner = (Spinner) view.findViewById(R.id.sector_spinner);
                            if (sectorSpinner != null) {
                                Spinner shareholderSpinner = (Spinner) view.findViewById(R.id.share_holder_spiiner);
                                if (shareholderSpinner != null) {
                                    TextView filtersTitle = (TextView) view.findViewById(R.id.title_filters);
                                    if (filtersTitle != null) {
                                        SpinnerFormBinding2 inflated = new SpinnerFormBinding2(root, cardView, searchBtn, symbolInput, root,
                                                portfolioSpinner, clearBtn, sectorSpinner, shareholderSpinner, filtersTitle);
                                        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
                                        this.binding = inflated;
                                        return root;
                                    }
                                    // Reached only when the title view is missing; the first three
                                    // lookups set missingId before trying, while the later ones
                                    // set it in the branch where their lookup failed.
                                    missingId = R.id.title_filters;
                                } else {
                                    missingId = R.id.share_holder_spiiner;
                                }
                            } else {
                                missingId = R.id.sector_spinner;
                            }
                        } else {
                            missingId = R.id.searchbtn;
                        }
                    } else {
                        missingId = R.id.portfolio_spinner;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A copy that the system re-creates has no lists or callback, so it closes.
        if (clickListener == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Suggestions come from the symbols only; the typed text is matched to an id when the
        // apply handler runs, not here.
        ArrayAdapter myAutoAdapter = new ArrayAdapter<>(MyApplication.application, R.layout.single_item_search, this.companySymbols);
        SpinnerFormBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Suggestions appear once at least two characters have been typed.
        binding.autoComplete.setThreshold(2);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.autoComplete.setAdapter(myAutoAdapter);
        // Sector names go into binding.secondSpinner, and its listener maps the same position into
        // sectorIds.
        ArrayAdapter sectorAdapter = new ArrayAdapter<>(MyApplication.application, R.layout.single_item_search, this.sectorNames);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.secondSpinner.setAdapter(sectorAdapter);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the ids list directly; picking the third sector name stores
                // sectorIds.get(2), and an ids list shorter than the names throws
                // IndexOutOfBoundsException here.
                Object sectorId = HoldingFilterDialog.this.sectorIds.get(position);
                Intrinsics.checkNotNullExpressionValue(sectorId, "sectorId[position]");
                HoldingFilterDialog.this.selectedSectorId = (String)sectorId;
            }
        });
        // Portfolio names go into binding.firstSpinner, so the first and second spinners hold
        // portfolios and sectors, not the order the fields are declared in.
        ArrayAdapter portfolioAdapter = new ArrayAdapter<>(MyApplication.application, R.layout.single_item_search, this.portfolioNames);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.firstSpinner.setAdapter(portfolioAdapter);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as for sectors: position 0 stores portfolioIds.get(0).
                Object portfolioId = HoldingFilterDialog.this.portfolioIds.get(position);
                Intrinsics.checkNotNullExpressionValue(portfolioId, "portfolioId[position]");
                HoldingFilterDialog.this.selectedPortfolioId = (String)portfolioId;
            }
        });
        // Shareholder names go into binding.thirdSpinner, paired by position with shareholderIds.
        ArrayAdapter shareholderAdapter = new ArrayAdapter<>(MyApplication.application, R.layout.single_item_search, this.shareholderNames);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.thirdSpinner.setAdapter(shareholderAdapter);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.thirdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object shareholderId = HoldingFilterDialog.this.shareholderIds.get(position);
                Intrinsics.checkNotNullExpressionValue(shareholderId, "shareholderId[position]");
                HoldingFilterDialog.this.selectedShareholderId = (String)shareholderId;
            }
        });
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // binding.searchButton gets ClearClickListener, which blanks all four ids, while
        // binding.applyButton gets SearchClickListener, which resolves the symbol and sends the
        // current ids.
        binding.searchButton.setOnClickListener(new ClearClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.applyButton.setOnClickListener(new SearchClickListener(this));
    }

    /**
     * No-argument form for re-creation by the framework: every list and the callback are null and
     * the selected ids are never set, so onActivityCreated closes this copy before any of them is
     * read.
     */
    public HoldingFilterDialog() {
        this.companySymbols = null;
        this.companyIds = null;
        this.sectorNames = null;
        this.sectorIds = null;
        this.shareholderNames = null;
        this.shareholderIds = null;
        this.portfolioIds = null;
        this.portfolioNames = null;
        this.clickListener = null;
    }

    /**
     * Every argument must be non-null or the parameter check throws; the lists are stored as
     * given, and each spinner's names list must not be longer than its ids list.
     */
    public HoldingFilterDialog(ArrayList<String> companySymbol,
                               ArrayList<String> companyId,
                               ArrayList<String> sectorName,
                               ArrayList<String> sectorId,
                               ArrayList<String> shareholderName,
                               ArrayList<String> shareholderId,
                               ArrayList<String> portfolioId,
                               ArrayList<String> portfolioName,
                               FilterClickListener clickListener) {
        Intrinsics.checkNotNullParameter(companySymbol, "companySymbol");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(sectorName, "sectorName");
        Intrinsics.checkNotNullParameter(sectorId, "sectorId");
        Intrinsics.checkNotNullParameter(shareholderName, "shareholderName");
        Intrinsics.checkNotNullParameter(shareholderId, "shareholderId");
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        Intrinsics.checkNotNullParameter(portfolioName, "portfolioName");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.companySymbols = companySymbol;
        this.companyIds = companyId;
        this.sectorNames = sectorName;
        this.sectorIds = sectorId;
        this.shareholderNames = shareholderName;
        this.shareholderIds = shareholderId;
        this.portfolioIds = portfolioId;
        this.portfolioNames = portfolioName;
        this.clickListener = clickListener;
        this.selectedCompanyId = "";
        this.selectedSectorId = "";
        this.selectedShareholderId = "";
        this.selectedPortfolioId = "";
    }

    /**
     * Called with the ids in the order company, sector, shareholder, portfolio; after a clear, all
     * four are empty strings.
     */
    public interface FilterClickListener {
        void onFilter(String companyId, String sectorId, String shareholderId, String portfolioId);
    }
}
