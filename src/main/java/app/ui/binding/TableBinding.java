/*
 * Pairs a LinearLayoutCompat root with a TableView from the tableview library, both final and set
 * once in the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evrencoskun.tableview.TableView;

public final class TableBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TableView tableView;

  public TableBinding(@NonNull LinearLayoutCompat rootView, @NonNull TableView tableView) {
    this.rootView = rootView;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
