/*
 * Shows one category of new shares as a seven-column table with a row header per item.
 * NewShareFragment fills one of the four input lists before showing it. onActivityCreated rebuilds
 * the column headers, row headers and cell rows from the first non-empty list, in the order
 * tenders, FPOs, IPOs, rights, and hands them to a TableViewAdapter. A string reaching the
 * adapter's callback is forwarded as a CompanyAnnouncement message.
 */
package app.newshare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.StringCallback;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.adapter.TableViewAdapter;
import app.ui.binding.TableBinding;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.layoutmanager.ColumnHeaderLayoutManager;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.new_share.FPO;
import com.ixnorix.merolagani.acl.mvvm.model.new_share.IPO;
import com.ixnorix.merolagani.acl.mvvm.model.new_share.Righst;
import com.ixnorix.merolagani.acl.mvvm.model.new_share.Tender;
import com.ixnorix.merolagani.acl.mvvm.model.table_view.Cell;
import com.ixnorix.merolagani.acl.mvvm.model.table_view.ColumnHeader;
import com.ixnorix.merolagani.acl.mvvm.model.table_view.RowHeader;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NewShareItemFragment
extends MyBaseFragment
{
    /**
     * Inputs copied in by NewShareFragment; only the first non-empty one, in declaration order, is
     * displayed.
     */
    public final ArrayList<Tender> tenders = new ArrayList<>();
    public final ArrayList<FPO> fpos = new ArrayList<>();
    public final ArrayList<IPO> ipos = new ArrayList<>();
    public final ArrayList<Righst> rights = new ArrayList<>();

    /**
     * Table data rebuilt on each onActivityCreated; index i of rowHeaders labels row i of
     * cellRows, and each row holds one cell per column header.
     */
    public final ArrayList<RowHeader> rowHeaders = new ArrayList<>();
    public final ArrayList<ColumnHeader> columnHeaders = new ArrayList<>();
    public ArrayList<ArrayList<Cell>> cellRows = new ArrayList<>();

    /**
     * The string passed to accept goes on to forwardMessage with CompanyAnnouncement as its first
     * argument.
     */
    public final StringCallback cellClickListener = new StringCallback() {
        @Override
        public void accept(String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            NewShareItemFragment.this.forwardMessage("CompanyAnnouncement", item);
        }
    };

    public TableBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root view is cast to LinearLayoutCompat for the binding, so the layout must keep
        // that root type.
        View view = inflater.inflate(R.layout.fragment_ew_share_item, container, false);
        TableView tableView = view.findViewById(R.id.tableView);
        // A missing tableView fails at once with its resource name, so binding is never left unset
        // on return.
        if (tableView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tableView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }else {
            binding = new TableBinding((LinearLayoutCompat) view, tableView);
        }

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cleared first because these fields outlive the view: when the view is recreated, for
        // example on returning from the back stack, this method runs again on the same instance
        // and would otherwise append a second set.
        columnHeaders.clear();
        // Column order here must match the order cells are added in every row below: quantity,
        // type, open date, close date, issue manager, status, details.
        columnHeaders.add(new ColumnHeader("Qty"));
        columnHeaders.add(new ColumnHeader("Type"));
        columnHeaders.add(new ColumnHeader("Open Date"));
        columnHeaders.add(new ColumnHeader("Close Date"));
        columnHeaders.add(new ColumnHeader("Issue Manager"));
        columnHeaders.add(new ColumnHeader("Status"));
        columnHeaders.add(new ColumnHeader("Details"));

        rowHeaders.clear();
        cellRows.clear();

        // The else-if chain shows one category only; if both tenders and ipos held items, only
        // tenders would appear. With all four empty, the table gets headers and no rows.
        if (!tenders.isEmpty()) {
            for (Tender tender : tenders) {
                // The row header and its cell row are added in the same iteration, which keeps
                // them aligned by index.
                addRowHeader(tender.getStockSymbol());

                ArrayList<Cell> cells = new ArrayList<>();

                String qty = String.valueOf(tender.getQuantity());
                // Plain cells carry an empty second value; only the details cell fills it.
                cells.add(new Cell(qty, "", false));

                String type = tender.getShareType();
                cells.add(new Cell(type, "", false));

                String openDate = tender.getOpenDate();
                cells.add(new Cell(openDate, "", false));

                String closeDate = tender.getCLoseDate();
                cells.add(new Cell(closeDate, "", false));

                String issueManager = tender.getIssueManager();
                cells.add(new Cell(issueManager, "", false));

                String status = tender.getStatus();
                cells.add(new Cell(status, "", false));

                // The details cell shows the text view and carries the announcement id as a
                // string; a tender with id 42 gives Cell("view", "42", false).
                String link = String.valueOf(tender.getAnnouncementID());
                cells.add(new Cell("view", link, false));
                cellRows.add(cells);
            }
        } else if (!fpos.isEmpty()) {
            // Same seven cells as the tender branch, read from the FPO getters.
            for (FPO fpo : fpos) {
                addRowHeader(fpo.getStockSymbol());

                ArrayList<Cell> cells = new ArrayList<>();

                String qty = String.valueOf(fpo.getQuantity());
                cells.add(new Cell(qty, "", false));

                String type = fpo.getShareType();
                cells.add(new Cell(type, "", false));

                String openDate = fpo.getOpenDate();
                cells.add(new Cell(openDate, "", false));

                String closeDate = fpo.getCLoseDate();
                cells.add(new Cell(closeDate, "", false));

                String issueManager = fpo.getIssueManager();
                cells.add(new Cell(issueManager, "", false));

                String status = fpo.getStatus();
                cells.add(new Cell(status, "", false));

                String link = String.valueOf(fpo.getAnnouncementID());
                cells.add(new Cell("view", link, false));
                cellRows.add(cells);
            }
        } else if (!ipos.isEmpty()) {
            // Same seven cells again, for IPOs.
            for (IPO ipo : ipos) {
                addRowHeader(ipo.getStockSymbol());

                ArrayList<Cell> cells = new ArrayList<>();

                String qty = String.valueOf(ipo.getQuantity());
                cells.add(new Cell(qty, "", false));

                String type = ipo.getShareType();
                cells.add(new Cell(type, "", false));

                String openDate = ipo.getOpenDate();
                cells.add(new Cell(openDate, "", false));

                String closeDate = ipo.getCLoseDate();
                cells.add(new Cell(closeDate, "", false));

                String issueManager = ipo.getIssueManager();
                cells.add(new Cell(issueManager, "", false));

                String status = ipo.getStatus();
                cells.add(new Cell(status, "", false));

                String link = String.valueOf(ipo.getAnnouncementID());
                cells.add(new Cell("view", link, false));
                cellRows.add(cells);
            }
        } else if (!rights.isEmpty()) {
            // Same seven cells, for rights entries.
            for (Righst right : rights) {
                addRowHeader(right.getStockSymbol());

                ArrayList<Cell> cells = new ArrayList<>();

                String qty = String.valueOf(right.getQuantity());
                cells.add(new Cell(qty, "", false));

                String type = right.getShareType();
                cells.add(new Cell(type, "", false));

                String openDate = right.getOpenDate();
                cells.add(new Cell(openDate, "", false));

                String closeDate = right.getCLoseDate();
                cells.add(new Cell(closeDate, "", false));

                String issueManager = right.getIssueManager();
                cells.add(new Cell(issueManager, "", false));

                String status = right.getStatus();
                cells.add(new Cell(status, "", false));

                String link = String.valueOf(right.getAnnouncementID());
                cells.add(new Cell("view", link, false));
                cellRows.add(cells);
            }
        }

        // binding was set in onCreateView, which the fragment lifecycle runs before this method.
        TableView tableView = binding.tableView;
        ColumnHeaderLayoutManager columnHeaderLayoutManager =
                tableView.getColumnHeaderLayoutManager();
        Intrinsics.checkNotNullExpressionValue(columnHeaderLayoutManager, "columnHeaderLayoutManager");
        LinearLayoutManager rowHeaderLayoutManager =
                tableView.getRowHeaderLayoutManager();
        Intrinsics.checkNotNullExpressionValue(rowHeaderLayoutManager, "rowHeaderLayoutManager");
        StringCallback cellClickLIstener = this.cellClickListener;

        // The adapter is attached before it has any items. setAllItems below then hands it the
        // column headers, row headers and cell rows, in that order.
        TableViewAdapter adapter = new TableViewAdapter(
                columnHeaderLayoutManager,
                rowHeaderLayoutManager,
                cellClickLIstener);
        tableView.setAdapter(adapter);

        List columnHeaders = this.columnHeaders;
        List rowHeaders = this.rowHeaders;
        List cellRows = this.cellRows;

        // The raw List locals are the field lists themselves, widened to raw types for
        // setAllItems.
        adapter.setAllItems(columnHeaders, rowHeaders, cellRows);
    }

    /**
     * Call once per cell row so that headers and rows stay aligned.
     */
    public final void addRowHeader(String title) {
        rowHeaders.add(new RowHeader(title, false));
    }


}
