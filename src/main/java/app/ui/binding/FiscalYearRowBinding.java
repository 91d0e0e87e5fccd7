/*
 * Inflates the dialog_row_fiscal_year row layout, requires its fiscal year, symbol and value
 * TextViews, and keeps them with the LinearLayout root in final fields. Building through inflate
 * fails fast with the resource name of the first view not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

public final class FiscalYearRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView fiscalYearText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView valueText;

  public FiscalYearRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fiscalYearText, @NonNull TextView symbolText,
      @NonNull TextView valueText) {
    this.root = rootView;
    this.fiscalYearText = fiscalYearText;
    this.symbolText = symbolText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FiscalYearRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes the returned root the row itself, while a
    // given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_row_fiscal_year, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run fiscal year, symbol, value; if symbol and value are both absent, only
    // textView_symbol is reported because the first break wins.
    missingId: {
      id = R.id.textView_fiscal_year;
      TextView fiscalYearText = root.findViewById(id);
      if (fiscalYearText == null) {
        break missingId;
      }

      id = R.id.textView_symbol;
      TextView symbolText = root.findViewById(id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.textView_value;
      TextView valueText = root.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new FiscalYearRowBinding((LinearLayout) root, fiscalYearText, symbolText,
          valueText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
