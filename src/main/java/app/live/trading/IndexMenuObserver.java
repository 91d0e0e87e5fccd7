/*
 * Fills an options menu with one entry per index item and keeps the fragment's name-to-ID map in
 * step with those entries.
 */
package app.live.trading;

import android.view.Menu;

import androidx.lifecycle.Observer;

import com.ixnorix.merolagani.acl.mvvm.model.dashboard.IndexItem;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IndexMenuObserver implements Observer {
    public final TabLiveTradingFragment owner;
    public final Menu menu;

    @Override
    public final void onChanged(Object value) {
        TabLiveTradingFragment owner = this.owner;
        Menu menu = this.menu;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(menu, "$menu");
        // A null or empty list leaves both the menu and the map as they were.
        if (list != null && !list.isEmpty()) {
            // The entries of an earlier emission are removed before they are added again; the
            // host's own items stay. A repeated name overwrites its map entry.
            menu.removeGroup(Menu.FIRST);
            for (IndexItem item : (List<IndexItem>) list) {
                Map indexIdMap = owner.getIndexIdMap();
                String name;
                if (item == null) {
                    name = null;
                } else {
                    name = item.getName();
                }
                // A null item or a null name throws here, after the earlier items of the same list
                // have already been added.
                Intrinsics.checkNotNull(name);
                // Only the map key is trimmed; the menu title keeps the raw name. For example, "
                // Banking " is shown as is but stored under "Banking".
                indexIdMap.put(StringsKt.trim(name).toString(), item.getIndexId());
                menu.add(Menu.FIRST, Menu.NONE, Menu.NONE, item.getName());
            }
        }
    }

    public IndexMenuObserver(TabLiveTradingFragment owner, Menu menu) {
        this.owner = owner;
        this.menu = menu;
    }
}
